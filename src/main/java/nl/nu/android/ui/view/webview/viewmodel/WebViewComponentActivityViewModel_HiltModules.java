/*
 * Registers WebViewComponentActivityViewModel with Hilt's view model lookup through two map
 * bindings, each keyed lazily by the view model's class. One binding supplies the instance, and
 * the other only marks the class as a Hilt view model.
 */
package nl.nu.android.ui.view.webview.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WebViewComponentActivityViewModel_HiltModules {
  /**
   * Only holds the two modules and is never instantiated.
   */
  private WebViewComponentActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the Dagger-built view model into the view model map under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WebViewComponentActivityViewModel.class)
    public abstract ViewModel binds(WebViewComponentActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A key-only entry that marks WebViewComponentActivityViewModel as a Hilt view model. The value true carries
     * no data.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WebViewComponentActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
