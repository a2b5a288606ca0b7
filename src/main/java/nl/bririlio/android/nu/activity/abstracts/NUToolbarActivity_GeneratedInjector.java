/*
 * Hilt entry point installed in the activity component; its one method lets that component inject
 * the fields of a NUToolbarActivity.
 */
package nl.bririlio.android.nu.activity.abstracts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NUToolbarActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NUToolbarActivity_GeneratedInjector {
  void injectNUToolbarActivity(NUToolbarActivity nuToolbarActivity);
}
