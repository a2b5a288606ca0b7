/*
 * Builds VideoActivityLifecycleListener around a JwPlayerGlobalController taken from the stored
 * provider on every get. Whether listeners share one global controller depends on that provider's
 * scoping, since this factory resolves it anew for each listener.
 */
package nl.nu.android.bff.domain.video;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoActivityLifecycleListener_Factory implements Factory<VideoActivityLifecycleListener> {
  private final Provider<JwPlayerGlobalController> globalControllerProvider;

  private VideoActivityLifecycleListener_Factory(
      Provider<JwPlayerGlobalController> globalControllerProvider) {
    this.globalControllerProvider = globalControllerProvider;
  }

  @Override
  public VideoActivityLifecycleListener get() {
    return newInstance(globalControllerProvider.get());
  }

  public static VideoActivityLifecycleListener_Factory create(
      Provider<JwPlayerGlobalController> globalControllerProvider) {
    return new VideoActivityLifecycleListener_Factory(globalControllerProvider);
  }

  public static VideoActivityLifecycleListener newInstance(
      JwPlayerGlobalController globalController) {
    return new VideoActivityLifecycleListener(globalController);
  }
}
