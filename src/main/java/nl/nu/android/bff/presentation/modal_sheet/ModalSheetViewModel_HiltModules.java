/*
 * Registers ModalSheetViewModel in Hilt's view model maps, keyed lazily by class name. KeyModule
 * puts a true marker under that key, and BindsModule maps the same key to the ModalSheetViewModel
 * instance as a ViewModel.
 */
package nl.nu.android.bff.presentation.modal_sheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ModalSheetViewModel_HiltModules {
  private ModalSheetViewModel_HiltModules() {}

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ModalSheetViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(ModalSheetViewModel.class)
    public abstract ViewModel binds(ModalSheetViewModel vm);
  }
}
