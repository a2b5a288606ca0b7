/*
 * Hilt entry point in the activity component; Hilt_AppThemeSettingsActivity casts the component to
 * this interface and calls its one method to fill the activity's injected members.
 */
package nl.bririlio.android.nu.darktheme;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppThemeSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AppThemeSettingsActivity_GeneratedInjector {
  void injectAppThemeSettingsActivity(AppThemeSettingsActivity appThemeSettingsActivity);
}
