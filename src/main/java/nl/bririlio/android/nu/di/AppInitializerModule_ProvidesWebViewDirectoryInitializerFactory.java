/*
 * Provides the Initializer for the WebView directory, built from a Context and
 * WebViewDirectoryPreferences. get() resolves both providers each time it is called and hands them
 * to the module's providesWebViewDirectoryInitializer. The static helper applies the null check to
 * the result, so a null initializer is rejected when it is injected.
 */
package nl.bririlio.android.nu.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.initializer.Initializer;
import nl.nu.android.utility.webview.initializer.WebViewDirectoryPreferences;

public final class AppInitializerModule_ProvidesWebViewDirectoryInitializerFactory implements Factory<Initializer> {
  private final AppInitializerModule module;

  private final Provider<Context> contextProvider;

  /**
   * Fetched through get() only when an initializer is built, not when the factory is constructed.
   */
  private final Provider<WebViewDirectoryPreferences> webViewDirectoryPreferencesProvider;

  public AppInitializerModule_ProvidesWebViewDirectoryInitializerFactory(
      AppInitializerModule module, Provider<Context> contextProvider,
      Provider<WebViewDirectoryPreferences> webViewDirectoryPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.webViewDirectoryPreferencesProvider = webViewDirectoryPreferencesProvider;
  }

  @Override
  public Initializer get() {
    // The Context is resolved before the preferences. If either provider throws, no initializer is
    // created.
    return providesWebViewDirectoryInitializer(module, contextProvider.get(), webViewDirectoryPreferencesProvider.get());
  }

  public static AppInitializerModule_ProvidesWebViewDirectoryInitializerFactory create(
      AppInitializerModule module, Provider<Context> contextProvider,
      Provider<WebViewDirectoryPreferences> webViewDirectoryPreferencesProvider) {
    return new AppInitializerModule_ProvidesWebViewDirectoryInitializerFactory(module, contextProvider, webViewDirectoryPreferencesProvider);
  }

  public static Initializer providesWebViewDirectoryInitializer(AppInitializerModule instance,
      Context context, WebViewDirectoryPreferences webViewDirectoryPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.providesWebViewDirectoryInitializer(context, webViewDirectoryPreferences));
  }
}
