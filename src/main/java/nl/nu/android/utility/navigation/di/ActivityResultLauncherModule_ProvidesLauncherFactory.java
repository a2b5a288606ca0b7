/*
 * Exposes ActivityResultLauncherModule.providesLauncher as a Dagger Factory for
 * ActivityResultLauncher. The factory keeps the module instance and an Activity provider. Each
 * get() reads the Activity and asks the module for a launcher, then rejects a null result. How the
 * launcher is built is decided by the module, not here.
 */
package nl.nu.android.utility.navigation.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.utility.navigation.ActivityResultLauncher;

public final class ActivityResultLauncherModule_ProvidesLauncherFactory implements Factory<ActivityResultLauncher> {
  private final ActivityResultLauncherModule module;

  private final Provider<Activity> activityProvider;

  public ActivityResultLauncherModule_ProvidesLauncherFactory(ActivityResultLauncherModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityResultLauncher get() {
    return providesLauncher(module, activityProvider.get());
  }

  public static ActivityResultLauncherModule_ProvidesLauncherFactory create(
      ActivityResultLauncherModule module, Provider<Activity> activityProvider) {
    return new ActivityResultLauncherModule_ProvidesLauncherFactory(module, activityProvider);
  }

  public static ActivityResultLauncher providesLauncher(ActivityResultLauncherModule instance,
      Activity activity) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so this
    // path never hands out a null launcher.
    return Preconditions.checkNotNullFromProvides(instance.providesLauncher(activity));
  }
}
