/*
 * Supplies a NUPushNotificationBuilder with its push tracker, feature state manager and image
 * loader by writing them straight into its fields. The constructor, or create, keeps one Provider
 * for each dependency. When injectMembers runs, it asks each provider for an instance and passes
 * it to the matching static inject method, which assigns the field. The static methods can also be
 * called directly to set a single field without going through the providers.
 */
package nl.bririlio.android.nu.push;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.tracker.push.PushTracker;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.util.ImageLoaderUtil;

public final class NUPushNotificationBuilder_MembersInjector implements MembersInjector<NUPushNotificationBuilder> {
  private final Provider<PushTracker> pushTrackerProvider;

  private final Provider<FeatureStateManager> featureStateManagerProvider;

  private final Provider<ImageLoaderUtil> imageLoaderUtilProvider;

  public NUPushNotificationBuilder_MembersInjector(Provider<PushTracker> pushTrackerProvider,
      Provider<FeatureStateManager> featureStateManagerProvider,
      Provider<ImageLoaderUtil> imageLoaderUtilProvider) {
    this.pushTrackerProvider = pushTrackerProvider;
    this.featureStateManagerProvider = featureStateManagerProvider;
    this.imageLoaderUtilProvider = imageLoaderUtilProvider;
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static MembersInjector<NUPushNotificationBuilder> create(
      Provider<PushTracker> pushTrackerProvider,
      Provider<FeatureStateManager> featureStateManagerProvider,
      Provider<ImageLoaderUtil> imageLoaderUtilProvider) {
    return new NUPushNotificationBuilder_MembersInjector(pushTrackerProvider, featureStateManagerProvider, imageLoaderUtilProvider);
  }

  @Override
  public void injectMembers(NUPushNotificationBuilder instance) {
    // get() is called again on every injection, so whether builders share one tracker depends only
    // on how the provider is scoped.
    injectPushTracker(instance, pushTrackerProvider.get());
    injectFeatureStateManager(instance, featureStateManagerProvider.get());
    injectImageLoaderUtil(instance, imageLoaderUtilProvider.get());
  }

  public static void injectPushTracker(NUPushNotificationBuilder instance, PushTracker pushTracker) {
    // Plain field assignment with no null check: a null argument leaves the field null, and the
    // field must be visible from this package.
    instance.pushTracker = pushTracker;
  }

  public static void injectFeatureStateManager(NUPushNotificationBuilder instance,
      FeatureStateManager featureStateManager) {
    instance.featureStateManager = featureStateManager;
  }

  public static void injectImageLoaderUtil(NUPushNotificationBuilder instance,
      ImageLoaderUtil imageLoaderUtil) {
    instance.imageLoaderUtil = imageLoaderUtil;
  }
}
