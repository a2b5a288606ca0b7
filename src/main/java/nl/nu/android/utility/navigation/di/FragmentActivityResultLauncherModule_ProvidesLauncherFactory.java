/*
 * Same shape as the Activity-based launcher factory, but the ActivityResultLauncher comes from a
 * Fragment through FragmentActivityResultLauncherModule. Each get() pulls a Fragment from its
 * provider and passes it with the stored module to providesLauncher, which null-checks the result.
 * Both factories yield the same launcher type, each from its own module.
 */
package nl.nu.android.utility.navigation.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.utility.navigation.ActivityResultLauncher;

public final class FragmentActivityResultLauncherModule_ProvidesLauncherFactory implements Factory<ActivityResultLauncher> {
  private final FragmentActivityResultLauncherModule module;

  private final Provider<Fragment> fragmentProvider;

  public FragmentActivityResultLauncherModule_ProvidesLauncherFactory(
      FragmentActivityResultLauncherModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ActivityResultLauncher get() {
    return providesLauncher(module, fragmentProvider.get());
  }

  public static FragmentActivityResultLauncherModule_ProvidesLauncherFactory create(
      FragmentActivityResultLauncherModule module, Provider<Fragment> fragmentProvider) {
    return new FragmentActivityResultLauncherModule_ProvidesLauncherFactory(module, fragmentProvider);
  }

  /**
   * Static so that callers holding a module and a fragment can skip the provider; a null return
   * from the module throws NullPointerException here.
   */
  public static ActivityResultLauncher providesLauncher(
      FragmentActivityResultLauncherModule instance, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.providesLauncher(fragment));
  }
}
