/*
 * Holds two Dagger modules that register ActionMenuBottomSheetViewModel in maps keyed by its
 * class. BindsModule maps the class to the ViewModel itself, and KeyModule maps the same class key
 * to true.
 */
package nl.nu.android.bff.presentation.action_menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ActionMenuBottomSheetViewModel_HiltModules {
  private ActionMenuBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ActionMenuBottomSheetViewModel.class)
    public abstract ViewModel binds(ActionMenuBottomSheetViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ActionMenuBottomSheetViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
