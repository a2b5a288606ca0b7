/*
 * Hilt entry point whose single method injects the settings manager and image loader into the
 * timeline fragment.
 */
package nl.bririlio.android.nu.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NUFootballTimelineFragment_GeneratedInjector {
  void injectNUFootballTimelineFragment(NUFootballTimelineFragment nUFootballTimelineFragment);
}
