/*
 * Hilt entry point in the fragment component that exposes the method through which this fragment's
 * fields get injected.
 */
package nl.bririlio.android.nu.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NUFootballCompetitionFragment_GeneratedInjector {
  void injectNUFootballCompetitionFragment(NUFootballCompetitionFragment nUFootballCompetitionFragment);
}
