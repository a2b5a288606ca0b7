/*
 * Shows a web page inside the app for a button's data. prepareLaunchWithData serializes a Button
 * to JSON and puts it in the launch Intent. onCreate inflates the layout and calls initWebView
 * before loadPageFromExtras, so the settings and clients are in place before any URL loads. The
 * URL is read back from that JSON. Missing data or an empty URL falls back to about:blank.
 */
package fi.fenravo.kit.sanomakit_fue.screen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import fi.fenravo.kit.sanomakit_fue.FUE;
import fi.fenravo.kit.sanomakit_fue.R;
import fi.fenravo.kit.sanomakit_fue.model.Button;

public class InternalWebView extends AppCompatActivity {
    private WebView mWebView;
    /**
     * Used whenever there are no extras, no Button or an empty URL.
     */
    private String DEFAULT_URL = "about:blank";
    public static Intent prepareLaunchWithData(Context context, Button buttonData) {
        Intent intent = new Intent(context, InternalWebView.class);
        Gson gson = FUE.getGson();
        // The JSON goes under the key "fueButtonData", which loadPageFromExtras reads back with
        // the same Gson from FUE.getGson().
        intent.putExtra("fueButtonData", !(gson instanceof Gson) ? gson.toJson(buttonData) : GsonInstrumentation.toJson(gson, buttonData));
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.internal_webview);
        mWebView = (WebView) findViewById(R.id.webview);
        // Shows the up arrow, which onOptionsItemSelected handles as the home item.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initWebView();
        loadPageFromExtras(getIntent().getExtras());
    }
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.setDrawingCacheEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mWebView.getSettings().setDisplayZoomControls(false);
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http subresources.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every link in this same WebView and returns true, so navigation stays
                // inside this activity instead of going to another app.
                mWebView.loadUrl(url);
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient());
    }
    private void loadPageFromExtras(Bundle extras) {
        if (extras == null)
            mWebView.loadUrl(DEFAULT_URL);
        else {
            String data = extras.getString("fueButtonData");
            Gson gson = FUE.getGson();
            Button buttonData = !(gson instanceof Gson) ? gson.fromJson(data, Button.class) : GsonInstrumentation.fromJson(gson, data, Button.class);
            if (getSupportActionBar() != null && buttonData != null)
                getSupportActionBar().setTitle(buttonData.getTitle());
            String url = buttonData != null ? buttonData.getUrl() : "";
            if(!TextUtils.isEmpty(url) && url.startsWith("www")){
                url = "http://" + url;
            }
            mWebView.loadUrl(TextUtils.isEmpty(url) ? DEFAULT_URL : url);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up behaves like the back button, which finishes this activity.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
