/*
 * Two Dagger modules keyed by ContentActivityViewModel's class. BindsModule maps that class to the
 * ContentActivityViewModel.Factory, and KeyModule maps the same class key to true.
 */
package nl.nu.android.bff.presentation.content;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContentActivityViewModel_HiltModules {
  private ContentActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The bound value is the factory that takes runtime arguments rather than a ViewModel, so the
     * map value type is Object.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ContentActivityViewModel.class)
    public abstract Object bind(ContentActivityViewModel.Factory factory);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ContentActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
