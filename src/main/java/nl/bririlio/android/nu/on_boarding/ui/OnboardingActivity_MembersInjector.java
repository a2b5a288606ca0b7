/*
 * Fills the injected fields of an OnboardingActivity from six Dagger providers. injectMembers
 * first sets the fields declared on ThemeActivity and BaseArcActivity through their own injectors.
 * It then sets this activity's tag manager, view model and snackbar factory. The constructor and
 * create only store the providers.
 */
package nl.bririlio.android.nu.on_boarding.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.nu.android.ui.widget.snackbar.SnackbarFactory;
import nl.nu.android.utility.ui.OrientationConfiguration;
import nl.bririlio.android.core.block.manager.tag.TagsManager;
import nl.bririlio.android.nu.ThemeActivity_MembersInjector;
import nl.bririlio.android.nu.activity.abstracts.BaseArcActivity_MembersInjector;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.on_boarding.OnboardingViewModel;
import nl.bririlio.android.nu.theme.ThemeHelper;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<NUSettingsManager> nuSettingsManagerProvider;

  private final Provider<ThemeHelper> themeHelperProvider;

  private final Provider<OrientationConfiguration> orientationConfigurationProvider;

  private final Provider<TagsManager> tagsManagerProvider;

  private final Provider<OnboardingViewModel> viewModelProvider;

  private final Provider<SnackbarFactory> snackbarFactoryProvider;

  // Stores the providers without calling them, so no dependency is obtained until injectMembers
  // runs.
  public OnboardingActivity_MembersInjector(Provider<NUSettingsManager> nuSettingsManagerProvider,
      Provider<ThemeHelper> themeHelperProvider,
      Provider<OrientationConfiguration> orientationConfigurationProvider,
      Provider<TagsManager> tagsManagerProvider, Provider<OnboardingViewModel> viewModelProvider,
      Provider<SnackbarFactory> snackbarFactoryProvider) {
    this.nuSettingsManagerProvider = nuSettingsManagerProvider;
    this.themeHelperProvider = themeHelperProvider;
    this.orientationConfigurationProvider = orientationConfigurationProvider;
    this.tagsManagerProvider = tagsManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.snackbarFactoryProvider = snackbarFactoryProvider;
  }

  // Static factory equal to the constructor, taking the providers in the same order.
  public static MembersInjector<OnboardingActivity> create(
      Provider<NUSettingsManager> nuSettingsManagerProvider,
      Provider<ThemeHelper> themeHelperProvider,
      Provider<OrientationConfiguration> orientationConfigurationProvider,
      Provider<TagsManager> tagsManagerProvider, Provider<OnboardingViewModel> viewModelProvider,
      Provider<SnackbarFactory> snackbarFactoryProvider) {
    return new OnboardingActivity_MembersInjector(nuSettingsManagerProvider, themeHelperProvider, orientationConfigurationProvider, tagsManagerProvider, viewModelProvider, snackbarFactoryProvider);
  }

  // Each call asks every provider for a value, so whether instances are shared between injections
  // depends on each provider. Superclass fields are set before this class's fields.
  @Override
  public void injectMembers(OnboardingActivity instance) {
    ThemeActivity_MembersInjector.injectNuSettingsManager(instance, nuSettingsManagerProvider.get());
    ThemeActivity_MembersInjector.injectThemeHelper(instance, themeHelperProvider.get());
    BaseArcActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfigurationProvider.get());
    injectTagsManager(instance, tagsManagerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSnackbarFactory(instance, snackbarFactoryProvider.get());
  }

  // Writes the field directly. This needs the activity's field to be non-private and this injector
  // to sit in the activity's package, which also holds for the two setters below.
  public static void injectTagsManager(OnboardingActivity instance, TagsManager tagsManager) {
    instance.tagsManager = tagsManager;
  }

  public static void injectViewModel(OnboardingActivity instance, OnboardingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSnackbarFactory(OnboardingActivity instance,
      SnackbarFactory snackbarFactory) {
    instance.snackbarFactory = snackbarFactory;
  }
}
