/*
 * Shows one widget's page in a web view inside a layout bound with ButterKnife. onCreateView binds
 * the views, then either restores a saved web view state or loads the URL for the widget type
 * taken from the arguments. The progress views disappear when the page finishes, on a restore, or
 * when no URL exists. onSaveInstanceState stores the web view state for the next onCreateView, and
 * onDestroyView destroys the web view before releasing the bindings.
 */
package nl.bririlio.android.nu.ui.phone;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.ui.views.NUBannerView;
import nl.bririlio.android.nu.ui.views.NUWebView;
import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.android.configurations.environments.configurations.api.ApiUrls;

/**
 * The web page of one widget (100 weather, 110 football, 120 traffic, 130 stocks, 140 TV guide),
 * from the active environment's URLs. The progress views show until the page has loaded.
 */
public class NUWidgetFragment extends Fragment {

    /**
     * Argument key for the widget type read in onCreateView.
     */
    private static final String ARG_WIDGET_TYPE = "NUWidgetFragment.widgetType";

    /**
     * The three optional views may be absent from the layout and bound as null.
     * setProgressVisibility checks both progress views for that.
     */
    @Nullable @BindView(R.id.widget_webview_progressbar) ProgressBar progressBar;
    @Nullable @BindView(R.id.widget_webview_label_progressbar) TextView progressLabel;
    @Nullable @BindView(R.id.widget_scrollview) ScrollView scrollView;
    @BindView(R.id.widget_webview) NUWebView webView;
    @BindView(R.id.banner_view_top) NUBannerView bottomBanner;

    private Unbinder unbinder;

    public static NUWidgetFragment newInstance(int widgetType) {
        Bundle args = new Bundle();
        args.putInt(ARG_WIDGET_TYPE, widgetType);

        NUWidgetFragment fragment = new NUWidgetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_widget, container, false);
        // Binding has to come before any use of webView. The unbinder is kept so onDestroyView can
        // clear the bindings.
        unbinder = ButterKnife.bind(this, view);

        webView.getSettings().setJavaScriptEnabled(true);
        // The progress views are hidden once the page has loaded.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                setProgressVisibility(View.GONE);
            }
        });

        // On recreation the saved history is restored instead of loading the URL again. The
        // progress views are hidden right away rather than after a page load.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
            setProgressVisibility(View.GONE);
        } else {
            // Without arguments the type is 0, which getWidgetUrl maps to null. Nothing loads and
            // the progress views are hidden. Type 130 instead loads the stocks URL.
            String url = getWidgetUrl(inflater.getContext(), getArguments() != null ? getArguments().getInt(ARG_WIDGET_TYPE) : 0);
            if (url != null) {
                webView.loadUrl(url);
            } else {
                setProgressVisibility(View.GONE);
            }
        }
        return view;
    }

    private void setProgressVisibility(int visibility) {
        if (progressBar != null) {
            progressBar.setVisibility(visibility);
        }
        if (progressLabel != null) {
            progressLabel.setVisibility(visibility);
        }
    }

    /**
     * The page of the given widget type in the active environment; null for a type without one.
     */
    private static String getWidgetUrl(Context context, int widgetType) {
        // A new EnvironmentController is made on each call, so the URLs come from whichever
        // environment is active at that moment.
        ApiUrls apiUrls = new EnvironmentController(context).getApiUrls();
        switch (widgetType) {
            case 100:
                return apiUrls.getWeatherUrl();
            case 110:
                return apiUrls.getFootballUrl();
            case 120:
                return apiUrls.getTrafficUrl();
            case 130:
                return apiUrls.getStocksUrl();
            case 140:
                return apiUrls.getTvguideUrl();
            default:
                return null;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the web view state in the fragment's bundle, which onCreateView passes to
        // restoreState.
        if (webView != null) {
            webView.saveState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        // Destroying must come before unbind, because unbind sets webView to null.
        if (webView != null) {
            webView.destroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
