/*
 * Hilt entry point installed in FragmentComponent, whose single method Hilt uses to inject
 * dependencies into an NUVideoContentFragment instance.
 */
package nl.bririlio.android.nu.video.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NUVideoContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NUVideoContentFragment_GeneratedInjector {
  void injectNUVideoContentFragment(NUVideoContentFragment nUVideoContentFragment);
}
