package nl.bririlio.android.nu.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NUFootballFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NUFootballFragment_GeneratedInjector {
  /**
   * Hilt entry point through which the fragment component injects NUFootballFragment's fields.
   */
  void injectNUFootballFragment(NUFootballFragment nUFootballFragment);
}
