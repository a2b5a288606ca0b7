/*
 * Exposes UtilModule.providesUpdateUtil as a Dagger Factory. The constructor and create store the
 * module and three providers without calling them. get() resolves the providers and then routes
 * through the static proxy, so the null check lives in one place and both paths behave the same.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.update.AppUpdateUtil;
import nl.bririlio.android.nu.update.analytics.UpdateFlowTracker;
import nl.nu.android.utility.url.UrlHandler;

/**
 * Supplies AppUpdateUtil from UtilModule, built from the update flow tracker, the settings manager and
 * the URL handler.
 */
public final class UtilModule_ProvidesUpdateUtilFactory implements Factory<AppUpdateUtil> {
  private final UtilModule module;

  private final Provider<UpdateFlowTracker> updateFlowTrackerProvider;

  private final Provider<NUSettingsManager> nuSettingsManagerProvider;

  private final Provider<UrlHandler> urlHandlerProvider;

  public UtilModule_ProvidesUpdateUtilFactory(UtilModule module, Provider<UpdateFlowTracker> updateFlowTrackerProvider, Provider<NUSettingsManager> nuSettingsManagerProvider, Provider<UrlHandler> urlHandlerProvider) {
    this.module = module;
    this.updateFlowTrackerProvider = updateFlowTrackerProvider;
    this.nuSettingsManagerProvider = nuSettingsManagerProvider;
    this.urlHandlerProvider = urlHandlerProvider;
  }

  @Override
  public AppUpdateUtil get() {
    // Provider arguments are evaluated left to right, tracker first, before the proxy runs. Any
    // exception they throw propagates, and the module is not called.
    return proxyProvidesUpdateUtil(module, updateFlowTrackerProvider.get(), nuSettingsManagerProvider.get(), urlHandlerProvider.get());
  }

  public static UtilModule_ProvidesUpdateUtilFactory create(UtilModule module, Provider<UpdateFlowTracker> updateFlowTrackerProvider, Provider<NUSettingsManager> nuSettingsManagerProvider, Provider<UrlHandler> urlHandlerProvider) {
    return new UtilModule_ProvidesUpdateUtilFactory(module, updateFlowTrackerProvider, nuSettingsManagerProvider, urlHandlerProvider);
  }

  public static AppUpdateUtil proxyProvidesUpdateUtil(UtilModule instance, UpdateFlowTracker updateFlowTracker, NUSettingsManager nuSettingsManager, UrlHandler urlHandler) {
    // Throws NullPointerException with this message when the module returns null. Because get()
    // delegates here, injection through the factory fails the same way.
    return Preconditions.checkNotNull(
        instance.providesUpdateUtil(updateFlowTracker, nuSettingsManager, urlHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
