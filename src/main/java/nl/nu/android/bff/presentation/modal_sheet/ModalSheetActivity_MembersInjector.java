/*
 * Fills ModalSheetActivity's orientationConfiguration field after the activity exists, since the
 * Android platform, not Dagger, constructs activities. injectMembers resolves the provider once
 * per call and passes the value to the static setter, which other code can also call directly.
 */
package nl.nu.android.bff.presentation.modal_sheet;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nl.nu.android.utility.ui.OrientationConfiguration;

public final class ModalSheetActivity_MembersInjector implements MembersInjector<ModalSheetActivity> {
  private final Provider<OrientationConfiguration> orientationConfigurationProvider;

  public ModalSheetActivity_MembersInjector(
      Provider<OrientationConfiguration> orientationConfigurationProvider) {
    this.orientationConfigurationProvider = orientationConfigurationProvider;
  }

  public static MembersInjector<ModalSheetActivity> create(
      Provider<OrientationConfiguration> orientationConfigurationProvider) {
    return new ModalSheetActivity_MembersInjector(orientationConfigurationProvider);
  }

  @Override
  public void injectMembers(ModalSheetActivity instance) {
    injectOrientationConfiguration(instance, orientationConfigurationProvider.get());
  }

  public static void injectOrientationConfiguration(ModalSheetActivity instance,
      OrientationConfiguration orientationConfiguration) {
    // Writes straight to the field, so that field must not be private; a null argument is stored
    // as is.
    instance.orientationConfiguration = orientationConfiguration;
  }
}
