/*
 * Registers SlideShowViewModel in Hilt's view-model multibinding maps, both under a lazy class
 * key. BindsModule puts the view model itself into a map of ViewModel instances, and KeyModule
 * puts a constant true under the same key to mark the class as present.
 */
package nl.nu.android.bff.presentation.slideshow;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SlideShowViewModel_HiltModules {
  private SlideShowViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SlideShowViewModel.class)
    public abstract ViewModel binds(SlideShowViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SlideShowViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
