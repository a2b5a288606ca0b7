/*
 * Builds EventProcessor objects from an ActivityResultLauncher provider and a Fragment provider.
 * get() asks each provider for a value and passes both to newInstance, which calls the
 * EventProcessor constructor. create and the constructor only store the providers.
 */
package nl.nu.android.bff.presentation.content;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.utility.navigation.ActivityResultLauncher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventProcessor_Factory implements Factory<EventProcessor> {
  private final Provider<ActivityResultLauncher> launcherProvider;

  private final Provider<Fragment> fragmentProvider;

  public EventProcessor_Factory(Provider<ActivityResultLauncher> launcherProvider,
      Provider<Fragment> fragmentProvider) {
    this.launcherProvider = launcherProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public EventProcessor get() {
    // The launcher is fetched before the fragment, and each call yields a new EventProcessor with
    // no caching here.
    return newInstance(launcherProvider.get(), fragmentProvider.get());
  }

  public static EventProcessor_Factory create(Provider<ActivityResultLauncher> launcherProvider,
      Provider<Fragment> fragmentProvider) {
    return new EventProcessor_Factory(launcherProvider, fragmentProvider);
  }

  // Static entry for callers that already hold both values and need no providers.
  public static EventProcessor newInstance(ActivityResultLauncher launcher, Fragment fragment) {
    return new EventProcessor(launcher, fragment);
  }
}
