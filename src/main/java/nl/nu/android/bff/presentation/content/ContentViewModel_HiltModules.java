/*
 * Two Dagger modules keyed by ContentViewModel's class. BindsModule maps that class to the
 * ContentViewModel instance, and KeyModule maps the same class key to true.
 */
package nl.nu.android.bff.presentation.content;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContentViewModel_HiltModules {
  private ContentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ContentViewModel.class)
    public abstract ViewModel binds(ContentViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ContentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
