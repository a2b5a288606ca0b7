/*
 * Fills three fields of a DebugOptionsActivity from providers. The constructor, or create, stores
 * one Provider per dependency. injectMembers calls get on each provider only when an activity is
 * injected, not when the injector is built, and hands each value to a static setter. Each setter
 * writes the activity's field directly, so those fields must not be private and must be reachable
 * from this package.
 */
package nl.bririlio.android.nu.debug;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nl.nu.android.configurations.RemoteFeatureStateManager;
import nl.nu.android.utility.images.ImageLoader;
import nl.bririlio.android.nu.debug.actions.DebugOptionsActions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DebugOptionsActivity_MembersInjector implements MembersInjector<DebugOptionsActivity> {
  // Kept unresolved until injectMembers runs, so each injected activity triggers a fresh get on
  // every provider.
  private final Provider<DebugOptionsActions> debugOptionsActionsProvider;

  private final Provider<RemoteFeatureStateManager> remoteFeatureStateManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public DebugOptionsActivity_MembersInjector(Provider<DebugOptionsActions> debugOptionsActionsProvider,
      Provider<RemoteFeatureStateManager> remoteFeatureStateManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.debugOptionsActionsProvider = debugOptionsActionsProvider;
    this.remoteFeatureStateManagerProvider = remoteFeatureStateManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<DebugOptionsActivity> create(
      Provider<DebugOptionsActions> debugOptionsActionsProvider,
      Provider<RemoteFeatureStateManager> remoteFeatureStateManagerProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new DebugOptionsActivity_MembersInjector(debugOptionsActionsProvider, remoteFeatureStateManagerProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(DebugOptionsActivity instance) {
    // The fields are set in this order: debug actions, feature state manager, image loader. If a
    // provider throws, the fields after it stay unset.
    injectDebugOptionsActions(instance, debugOptionsActionsProvider.get());
    injectRemoteFeatureStateManager(instance, remoteFeatureStateManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  // Static so a caller that already holds a value can set this one field without building an
  // injector. No null check is made, so a null is stored as given.
  public static void injectDebugOptionsActions(DebugOptionsActivity instance,
      DebugOptionsActions debugOptionsActions) {
    instance.debugOptionsActions = debugOptionsActions;
  }

  public static void injectRemoteFeatureStateManager(DebugOptionsActivity instance,
      RemoteFeatureStateManager remoteFeatureStateManager) {
    instance.remoteFeatureStateManager = remoteFeatureStateManager;
  }

  public static void injectImageLoader(DebugOptionsActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
