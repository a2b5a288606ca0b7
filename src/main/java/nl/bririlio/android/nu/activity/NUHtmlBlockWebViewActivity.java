/*
 * Shows an HTML fragment, passed in the "source" extra, inside a themed web view with an up
 * button. A blocking progress dialog stays up until each page finishes loading, including pages
 * opened from links. Fixed numeric height and width attributes are rewritten to 100% before
 * loading. The fragment is loaded against the configured API URL and is kept in the saved state so
 * a recreated activity can show it again.
 */
package nl.bririlio.android.nu.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.manager.NUFontManager;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.ui.views.NUWebView;
import nl.bririlio.android.nu.util.NUTheme;

public class NUHtmlBlockWebViewActivity extends NUToolbarActivity {

    /**
     * Taken from the saved state first and the intent extra second. It must be non-null by the
     * time the size attributes are rewritten.
     */
    private String source;

    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Theme the toolbar
        themeToolbar(NUTheme.NU, false);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        if (savedInstanceState != null) {
            source = savedInstanceState.getString("source");
        } else {
            source = getIntent().getStringExtra("source");
        }

        NUWebView webView = (NUWebView) findViewById(R.id.web_view);
        // Indeterminate and not cancelable. It is dismissed only in onPageFinished.
        progressDialog = ProgressDialog.show(this, "Laden", "Een moment geduld aub...", true);
        progressDialog.setCancelable(false);

        // The default font size comes from the font manager entry for article-detail web views.
        int fontSize = NUFontManager.getInstance().getSize("font_size_article_detail_webview");
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultFontSize(fontSize);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);

        webView.setBackgroundColor(getResources().getColor(R.color.global_background_color));
        webView.setWebChromeClient(new WebChromeClient());
        // Link taps load in this same view, and the progress dialog is shown again until that page
        // finishes.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                progressDialog.show();
                view.loadUrl(url);   //NOTE: progress does not disappear here but in onPageFinished
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressDialog.dismiss();
            }
        });



        // Only double-quoted, all-digit values change. For example, height="315" becomes
        // height="100%", while height="50%" or height='315' stay as they are.
        source = source.replaceAll("height=\"\\d+\"","height=\"100%\"");
        source = source.replaceAll("width=\"\\d+\"", "width=\"100%\"" );
        // The API URL is the base, so relative links and resources in the fragment resolve against
        // it.
        webView.loadDataWithBaseURL(NUApplicationConfigurationModel.getInstance().getApiUrl(), source, "text/html", "UTF-8", null);


    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("source", source);
    }
}
