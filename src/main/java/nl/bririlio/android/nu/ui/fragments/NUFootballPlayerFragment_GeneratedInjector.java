/*
 * Hilt's FragmentComponent implements this method to fill the injected fields of a
 * NUFootballPlayerFragment.
 */
package nl.bririlio.android.nu.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NUFootballPlayerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NUFootballPlayerFragment_GeneratedInjector {
  void injectNUFootballPlayerFragment(NUFootballPlayerFragment nUFootballPlayerFragment);
}
