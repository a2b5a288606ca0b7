/*
 * Binds NUWidgetFragment's annotated fields to views found in the given root view, and sets them
 * back to null on unbind. Optional views may come back null; a missing required view makes the
 * constructor throw.
 */
package nl.bririlio.android.nu.ui.phone;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.ui.views.NUBannerView;
import nl.bririlio.android.nu.ui.views.NUWebView;

/**
 * Instantiated by ButterKnife.bind(this, view), which returns it as the Unbinder that
 * NUWidgetFragment keeps.
 */
public class NUWidgetFragment_ViewBinding implements Unbinder {
  private NUWidgetFragment target;

  @UiThread
  public NUWidgetFragment_ViewBinding(NUWidgetFragment target, View source) {
    this.target = target;

    // Optional lookups leave the field null when the layout has no view with that id.
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.widget_webview_progressbar, "field 'progressBar'", ProgressBar.class);
    target.progressLabel = Utils.findOptionalViewAsType(source, R.id.widget_webview_label_progressbar, "field 'progressLabel'", TextView.class);
    target.scrollView = Utils.findOptionalViewAsType(source, R.id.widget_scrollview, "field 'scrollView'", ScrollView.class);
    // Required lookups throw IllegalStateException when the view is missing or has another type,
    // so the layout must contain both of these ids.
    target.webView = Utils.findRequiredViewAsType(source, R.id.widget_webview, "field 'webView'", NUWebView.class);
    target.bottomBanner = Utils.findRequiredViewAsType(source, R.id.banner_view_top, "field 'bottomBanner'", NUBannerView.class);
  }

  @Override
  public void unbind() {
    NUWidgetFragment target = this.target;
    // A second unbind throws. NUWidgetFragment sets its unbinder to null after calling it, so it
    // calls unbind only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.progressLabel = null;
    target.scrollView = null;
    target.webView = null;
    target.bottomBanner = null;
  }
}
