/*
 * Declares the one method through which a component fills the injected fields of a
 * NUFootballCompetitionsFragment.
 */
package nl.bririlio.android.nu.ui.fragments;

public interface NUFootballCompetitionsFragment_GeneratedInjector {
  void injectNUFootballCompetitionsFragment(NUFootballCompetitionsFragment nUFootballCompetitionsFragment);
}
