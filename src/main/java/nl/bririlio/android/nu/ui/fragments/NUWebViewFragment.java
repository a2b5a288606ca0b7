/*
 * Hosts a single web view built in code with JavaScript on. The URL and title come from the
 * arguments; after a recreation the saved web view state is restored instead of loading the URL
 * again, and the web view is destroyed together with the fragment's view.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;

/**
 * A page that shows the web page at the "extra_webview_url" argument, under the "extra_webview_title"
 * argument in the toolbar; links open in the same view.
 */
public class NUWebViewFragment extends Fragment {

    private WebView webView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        return webView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Restored state wins, so the history and current page come back instead of a fresh load
        // of the argument URL.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else if (args != null && args.getString("extra_webview_url") != null) {
            webView.loadUrl(args.getString("extra_webview_url"));
        }
        Activity activity = getActivity();
        // The title is set on each view creation, including after a restore.
        if (args != null && activity instanceof NUToolbarActivity) {
            ((NUToolbarActivity) activity).setToolbarTitle(args.getString("extra_webview_title"));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The field is null once the view is destroyed, and state can be saved after that, so the
        // check is needed.
        if (webView != null) {
            webView.saveState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // The field is cleared after destroy so a later onSaveInstanceState skips the web
            // view.
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
