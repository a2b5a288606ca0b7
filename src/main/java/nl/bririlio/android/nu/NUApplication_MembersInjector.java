/*
 * Fills the injectable fields of an NUApplication from seven providers that it holds from
 * construction on. The constructor and create only store the providers. injectMembers then
 * resolves each provider with get() and writes the result through one static setter per field, in
 * a fixed order: app initializer, legacy initializer, connection monitor, lifecycle listener,
 * binding component, audio tracker, image loader. The binding component is the exception: the
 * provider itself is stored on the application rather than a resolved value, so the application
 * asks for instances later. Each static setter can also be called on its own to set a single
 * field.
 */
package nl.bririlio.android.nu;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nl.nu.android.di.scopes.CustomBindingComponentBuilder;
import nl.nu.android.initializer.AppInitializer;
import nl.nu.android.utility.images.ImageLoader;
import nl.bririlio.android.notificationcenter.FirestoreConnectionMonitor;
import nl.bririlio.android.nu.di.LegacyDependencyInjectionInitializer;
import nl.bririlio.android.nu.manager.AppStateLifecycleListener;
import nl.bririlio.android.player.analytics.AudioEventTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NUApplication_MembersInjector implements MembersInjector<NUApplication> {
  // Each provider field is final and assigned once in the constructor. No null check is made, so a
  // null provider only fails when injectMembers calls it.
  private final Provider<AppInitializer> appInitializerProvider;

  private final Provider<LegacyDependencyInjectionInitializer> legacyDependencyInjectionInitializerProvider;

  private final Provider<FirestoreConnectionMonitor> firestoreConnectionMonitorProvider;

  private final Provider<AppStateLifecycleListener> appStateLifecycleListenerProvider;

  // Unlike the other providers, this one is handed over as a provider, and its get() is never
  // called in this class.
  private final Provider<CustomBindingComponentBuilder> bindingComponentProvider;

  private final Provider<AudioEventTracker> audioEventTrackerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  // Stores the providers without calling them, so no dependency is created until injectMembers
  // runs.
  public NUApplication_MembersInjector(Provider<AppInitializer> appInitializerProvider,
      Provider<LegacyDependencyInjectionInitializer> legacyDependencyInjectionInitializerProvider,
      Provider<FirestoreConnectionMonitor> firestoreConnectionMonitorProvider,
      Provider<AppStateLifecycleListener> appStateLifecycleListenerProvider,
      Provider<CustomBindingComponentBuilder> bindingComponentProvider,
      Provider<AudioEventTracker> audioEventTrackerProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.appInitializerProvider = appInitializerProvider;
    this.legacyDependencyInjectionInitializerProvider = legacyDependencyInjectionInitializerProvider;
    this.firestoreConnectionMonitorProvider = firestoreConnectionMonitorProvider;
    this.appStateLifecycleListenerProvider = appStateLifecycleListenerProvider;
    this.bindingComponentProvider = bindingComponentProvider;
    this.audioEventTrackerProvider = audioEventTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  // Works the same as the constructor and takes the same parameter order. All seven provider types
  // differ, so passing two of them in the wrong order fails to compile.
  public static MembersInjector<NUApplication> create(
      Provider<AppInitializer> appInitializerProvider,
      Provider<LegacyDependencyInjectionInitializer> legacyDependencyInjectionInitializerProvider,
      Provider<FirestoreConnectionMonitor> firestoreConnectionMonitorProvider,
      Provider<AppStateLifecycleListener> appStateLifecycleListenerProvider,
      Provider<CustomBindingComponentBuilder> bindingComponentProvider,
      Provider<AudioEventTracker> audioEventTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new NUApplication_MembersInjector(appInitializerProvider, legacyDependencyInjectionInitializerProvider, firestoreConnectionMonitorProvider, appStateLifecycleListenerProvider, bindingComponentProvider, audioEventTrackerProvider, imageLoaderProvider);
  }

  // Every get() here runs again on each call. Injecting the same application twice fetches the
  // values anew and overwrites the fields; whether those objects are new or shared depends on the
  // providers. If a get() throws, the fields after it are left unset.
  @Override
  public void injectMembers(NUApplication instance) {
    injectAppInitializer(instance, appInitializerProvider.get());
    injectLegacyDependencyInjectionInitializer(instance, legacyDependencyInjectionInitializerProvider.get());
    injectFirestoreConnectionMonitor(instance, firestoreConnectionMonitorProvider.get());
    injectAppStateLifecycleListener(instance, appStateLifecycleListenerProvider.get());
    // Passes the provider rather than provider.get(), so no binding component is built during
    // injection.
    injectBindingComponentProvider(instance, bindingComponentProvider);
    injectAudioEventTracker(instance, audioEventTrackerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  // The static setters assign the field directly, so these fields must be reachable from this
  // package. Calling a setter twice just replaces the earlier value.
  public static void injectAppInitializer(NUApplication instance, AppInitializer appInitializer) {
    instance.appInitializer = appInitializer;
  }

  public static void injectLegacyDependencyInjectionInitializer(NUApplication instance,
      LegacyDependencyInjectionInitializer legacyDependencyInjectionInitializer) {
    instance.legacyDependencyInjectionInitializer = legacyDependencyInjectionInitializer;
  }

  public static void injectFirestoreConnectionMonitor(NUApplication instance,
      FirestoreConnectionMonitor firestoreConnectionMonitor) {
    instance.firestoreConnectionMonitor = firestoreConnectionMonitor;
  }

  public static void injectAppStateLifecycleListener(NUApplication instance,
      AppStateLifecycleListener appStateLifecycleListener) {
    instance.appStateLifecycleListener = appStateLifecycleListener;
  }

  // The parameter is typed as javax.inject.Provider, and the dagger.internal.Provider field that
  // injectMembers passes is accepted as one. The application receives the provider object itself.
  public static void injectBindingComponentProvider(NUApplication instance,
      javax.inject.Provider<CustomBindingComponentBuilder> bindingComponentProvider) {
    instance.bindingComponentProvider = bindingComponentProvider;
  }

  public static void injectAudioEventTracker(NUApplication instance,
      AudioEventTracker audioEventTracker) {
    instance.audioEventTracker = audioEventTracker;
  }

  public static void injectImageLoader(NUApplication instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
