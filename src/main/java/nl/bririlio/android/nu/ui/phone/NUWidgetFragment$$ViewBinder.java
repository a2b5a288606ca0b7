/*
 * Binds the widget fragment's views for ButterKnife. The progress bar, progress label and scroll
 * view are optional lookups, so their fields stay null when the layout lacks those ids. The web
 * view and the banner are required, so bind throws if either is missing. unbind sets all five
 * fields to null.
 */
package nl.bririlio.android.nu.ui.phone;

import butterknife.ButterKnife;

import nl.bririlio.android.nu.R;

public class NUWidgetFragment$$ViewBinder<T extends NUWidgetFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // An optional view that is absent gives null, and castView passes that null on into the
        // field.
        target.progressBar = finder.castView(finder.findOptionalView(source,
                R.id.widget_webview_progressbar, null), R.id.widget_webview_progressbar, "field 'progressBar'");
        target.progressLabel = finder.castView(finder.findOptionalView(source,
                R.id.widget_webview_label_progressbar, null), R.id.widget_webview_label_progressbar, "field 'progressLabel'");
        target.scrollView = finder.castView(finder.findOptionalView(source,
                R.id.widget_scrollview, null), R.id.widget_scrollview, "field 'scrollView'");
        // Unlike the three lookups above, a missing web view makes bind throw.
        target.webView = finder.castView(finder.findRequiredView(source,
                R.id.widget_webview, "field 'webView'"), R.id.widget_webview, "field 'webView'");
        target.bottomBanner = finder.castView(finder.findRequiredView(source,
                R.id.banner_view_top, "field 'bottomBanner'"), R.id.banner_view_top, "field 'bottomBanner'");
    }

    @Override
    public void unbind(T target) {
        target.progressBar = null;
        target.progressLabel = null;
        target.scrollView = null;
        target.webView = null;
        target.bottomBanner = null;
    }
}
