/*
 * Declares the hook through which a SearchActivity instance receives its injected dependencies.
 */
package nl.nu.android.bff.presentation.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
