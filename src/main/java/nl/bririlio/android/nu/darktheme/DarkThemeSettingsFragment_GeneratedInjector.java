/*
 * Hilt entry point in the fragment component whose one method fills a DarkThemeSettingsFragment's
 * injected fields.
 */
package nl.bririlio.android.nu.darktheme;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DarkThemeSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DarkThemeSettingsFragment_GeneratedInjector {
  void injectDarkThemeSettingsFragment(DarkThemeSettingsFragment darkThemeSettingsFragment);
}
