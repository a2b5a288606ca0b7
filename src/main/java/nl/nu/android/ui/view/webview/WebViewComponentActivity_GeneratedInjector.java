/*
 * Declares the method Dagger uses to fill a WebViewComponentActivity's fields.
 */
package nl.nu.android.ui.view.webview;

public interface WebViewComponentActivity_GeneratedInjector {
    void injectWebViewComponentActivity(WebViewComponentActivity webViewComponentActivity);
}
