/*
 * Declares the one method used to inject the fields of a ContentActivity.
 */
package nl.nu.android.bff.presentation.content;

public interface ContentActivity_GeneratedInjector {
  void injectContentActivity(ContentActivity contentActivity);
}
