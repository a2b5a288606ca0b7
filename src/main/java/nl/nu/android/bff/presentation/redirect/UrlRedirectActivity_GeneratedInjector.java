/*
 * Declares the method a component implements to inject an UrlRedirectActivity's fields.
 */
package nl.nu.android.bff.presentation.redirect;

public interface UrlRedirectActivity_GeneratedInjector {
  void injectUrlRedirectActivity(UrlRedirectActivity urlRedirectActivity);
}
