/*
 * Shows one web page inside the app, taking the URL, toolbar title and analytics type from intent
 * extras. onCreate reads the extras, binds the NUWebView through ButterKnife and loads the URL. It
 * then attaches a progress dialog that follows page loading, and cancelling that dialog closes the
 * activity. onResume reports the type as a settings subpage view, and onDestroy dismisses the
 * dialog if it is still showing.
 */
package nl.bririlio.android.nu.activity;

import androidx.core.content.ContextCompat;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.manager.NUAnalyticsManager;
import nl.bririlio.android.nu.ui.views.NUWebView;
import nl.bririlio.android.nu.util.NUTheme;

public class NUWebViewActivity extends NUToolbarActivity {

    public static final String EXTRA_WEBVIEW_URL = "extra_webview_url";
    public static final String EXTRA_WEBVIEW_TITLE = "extra_webview_title";
    public static final String EXTRA_WEBVIEW_TYPE = "extra_webview_type";

    @BindView(R.id.fragment_webview) NUWebView mWebView;

    private String mUrl;
    private ProgressDialog mProgressDialog;
    /**
     * These defaults apply when an extra is missing: an empty title and type 0.
     */
    private String mTitle = "";
    private int mType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar is themed here and again after loading starts, with white and the front page
        // icon; that later call is applied last.
        themeToolbar(NUTheme.NU, false);

        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            if (arguments.containsKey(EXTRA_WEBVIEW_URL)) {
                mUrl = arguments.getString(EXTRA_WEBVIEW_URL);
            }

            if (arguments.containsKey(EXTRA_WEBVIEW_TITLE)) {
                mTitle = arguments.getString(EXTRA_WEBVIEW_TITLE);
            }

            if (arguments.containsKey(EXTRA_WEBVIEW_TYPE)) {
                mType = arguments.getInt(EXTRA_WEBVIEW_TYPE, 0);
            }
        }

        // Show the Up button in the action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getActionBarTitle());
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Must come before any use of mWebView, which stays null until the binder assigns it.
        ButterKnife.bind(this);

        // JavaScript is switched on before loadUrl, so the first page already runs its scripts.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(mUrl);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        themeToolbar(ContextCompat.getColor(this, R.color.white), NUTheme.FRONTPAGE.getIconId(), false);

        attachProgressToWebView();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_webview;
    }

    protected String getActionBarTitle() {
        return mTitle;
    }

    private void attachProgressToWebView() {

        final ProgressDialog progressDialog = new ProgressDialog(this);
        mProgressDialog = progressDialog;
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(true);

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing URLs
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Skips the dialog once the activity is finishing, so no dialog window is attached
                // to a closing activity.
                if (!isFinishing()) {
                    progressDialog.show();
                    // Each callback resets the dialog bar to 0 and then adds the reported
                    // percentage. For a report of 40, the bar goes to 0 and then up by 40, so it
                    // shows 40. At 100 the dialog is dismissed.
                    progressDialog.setProgress(0);
                    setProgress(progress * 1000);

                    progressDialog.incrementProgressBy(progress);

                    if (progress == 100 && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }
        });

        // The dialog is cancelable, so backing out of it while the page loads leaves the whole
        // screen.
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                NUWebViewActivity.this.finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        NUAnalyticsManager.getInstance().getPageNameTracker().displaySettingsSubPage(this, mType);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here stops a dialog that is still showing from outliving the activity's
        // window.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean result;

        // Up finishes this activity directly; every other item goes to the superclass.
        if (menuItem != null && menuItem.getItemId() == android.R.id.home) {

            finish();

            result = true;
        } else {
            result = super.onOptionsItemSelected(menuItem);
        }

        return result;
    }
}
