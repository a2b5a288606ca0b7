/*
 * Registers BottomBarActivityViewModel with Dagger through two map entries under the same class
 * key: KeyModule adds a true flag to a map of booleans, and BindsModule adds the view model itself
 * to a map of ViewModel. LazyClassKey keys each entry by class name, so the class is not loaded
 * until the entry is looked up.
 */
package nl.bririlio.android.nu.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BottomBarActivityViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two modules from being instantiated.
   */
  private BottomBarActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BottomBarActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BottomBarActivityViewModel.class)
    public abstract ViewModel binds(BottomBarActivityViewModel vm);
  }
}
