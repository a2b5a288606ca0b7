/*
 * Declares the hook through which a SearchFragment instance receives its injected dependencies.
 */
package nl.nu.android.bff.presentation.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
