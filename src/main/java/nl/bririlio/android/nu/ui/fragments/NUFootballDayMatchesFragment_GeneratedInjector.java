/*
 * Declares the one method through which a component fills the injected fields of a
 * NUFootballDayMatchesFragment.
 */
package nl.bririlio.android.nu.ui.fragments;

public interface NUFootballDayMatchesFragment_GeneratedInjector {
  void injectNUFootballDayMatchesFragment(NUFootballDayMatchesFragment nUFootballDayMatchesFragment);
}
