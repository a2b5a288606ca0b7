/*
 * Groups two Hilt modules that register NotificationCenterBottomBarViewModel under its class key.
 * KeyModule adds a true entry to a map of booleans. BindsModule adds the view model itself to a
 * map of ViewModel under the same key.
 */
package nl.bririlio.android.notificationcenter.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationCenterBottomBarViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; the class only holds the nested modules.
   */
  private NotificationCenterBottomBarViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationCenterBottomBarViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationCenterBottomBarViewModel.class)
    public abstract ViewModel binds(
        NotificationCenterBottomBarViewModel notificationCenterBottomBarViewModel);
  }
}
