package nl.bririlio.android.nu.ui.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

import nl.bririlio.android.nu.R;

/**
 * Minimal implementation of {@link WebView}.
 */
public class NUWebView extends WebView {

    public NUWebView(Context context) {
        super(context);
        enableDebug();
    }

    public NUWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        enableDebug();
    }

    public NUWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        enableDebug();
    }

    /**
     * Read the web-contents-debugging-enabled from the resources and enable the debug statement if this feature is available on the device
     */
    private void enableDebug() {
        // setWebContentsDebuggingEnabled exists from API 19 on.
        if (Build.VERSION.SDK_INT >= 19) {
            // WebContents debugging enabled/disabled flag is defined from resources
            boolean debugEnabled = getResources().getBoolean(R.bool.web_contents_debugging_enabled);
            // This is a static, app-wide WebView setting, reapplied each time a view is
            // constructed.
            setWebContentsDebuggingEnabled(debugEnabled);
        }
    }

}
