package nl.bririlio.android.nu.activity;

import android.view.View;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

/**
 * Binds the view with id fragment_webview to NUWebViewActivity's mWebView after the parent binds
 * its own fields, and clears it on unbind.
 */
public class NUWebViewActivity$$ViewBinder<T extends nl.bririlio.android.nu.activity.NUWebViewActivity> extends nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);


    View view;
    // findRequiredView throws when the layout lacks this id, so a missing web view shows up at
    // bind time.
    view = finder.findRequiredView(source, R.id.fragment_webview, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.fragment_webview, "field 'mWebView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mWebView = null;
  }
}
