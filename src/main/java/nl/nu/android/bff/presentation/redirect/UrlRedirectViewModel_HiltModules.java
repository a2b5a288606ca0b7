/*
 * Registers UrlRedirectViewModel in two class-keyed maps through Dagger multibinding. KeyModule
 * adds a true entry for the class, and BindsModule maps the same key to the instance typed as
 * ViewModel.
 */
package nl.nu.android.bff.presentation.redirect;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UrlRedirectViewModel_HiltModules {
  private UrlRedirectViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UrlRedirectViewModel.class)
    public static boolean provide() {
      // The value is only a presence marker; the key carries the information.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UrlRedirectViewModel.class)
    public abstract ViewModel binds(UrlRedirectViewModel vm);
  }
}
