/*
 * Declares the single call a Hilt component uses to inject an InlineWebView.
 */
package nl.nu.android.bff.presentation.views.webview;

public interface InlineWebView_GeneratedInjector {
  void injectInlineWebView(InlineWebView inlineWebView);
}
