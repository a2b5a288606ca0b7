package nl.bririlio.android.nu.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen holding one WebView for the page at extra_webview_url, or the HTML of
 * extra_webview_source; the subclass loads it.
 */
public class SMInternalWebViewActivity extends AppCompatActivity {

    protected WebView webView;
    protected String url;
    protected String source;
    /**
     * Extra headers sent with the page request.
     */
    protected Map<String, String> mraidBridge = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("extra_webview_url");
        source = getIntent().getStringExtra("extra_webview_source");
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }
}
