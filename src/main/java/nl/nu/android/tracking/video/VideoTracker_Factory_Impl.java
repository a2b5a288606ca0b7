/*
 * Adapts VideoTracker_Factory to the VideoTracker.Factory interface, so callers can pass a
 * StartingMethod through create and get a new tracker.
 */
package nl.nu.android.tracking.video;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class VideoTracker_Factory_Impl implements VideoTracker.Factory {
  private final VideoTracker_Factory delegateFactory;

  VideoTracker_Factory_Impl(VideoTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VideoTracker create(VideoTracker.StartingMethod startingMethod) {
    return delegateFactory.get(startingMethod);
  }

  /**
   * Wraps one new Impl in an InstanceFactory, so every get on the returned provider gives back
   * that same Impl.
   */
  public static Provider<VideoTracker.Factory> create(VideoTracker_Factory delegateFactory) {
    return InstanceFactory.create(new VideoTracker_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed to Dagger's own Provider interface rather than
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<VideoTracker.Factory> createFactoryProvider(VideoTracker_Factory delegateFactory) {
    return InstanceFactory.create(new VideoTracker_Factory_Impl(delegateFactory));
  }
}
