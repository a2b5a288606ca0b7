/*
 * Implements UserProfileTracker.UserProfileTrackerFactory by forwarding each create(EventsManager)
 * call to a UserProfileTracker_Factory, which adds the injected ConsentDataProvider. The static
 * create and createFactoryProvider methods each wrap one new Impl in InstanceFactory, so the
 * provider they return gives that same Impl on every get.
 */
package nl.nu.android.tracking.engine.sdks.userprofile;

import be.pellatix.advertising.userprofile.base.EventsManager;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UserProfileTracker_UserProfileTrackerFactory_Impl implements UserProfileTracker.UserProfileTrackerFactory {
  private final UserProfileTracker_Factory delegateFactory;

  UserProfileTracker_UserProfileTrackerFactory_Impl(UserProfileTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserProfileTracker create(EventsManager eventsManager) {
    return delegateFactory.get(eventsManager);
  }

  public static Provider<UserProfileTracker.UserProfileTrackerFactory> create(
      UserProfileTracker_Factory delegateFactory) {
    return InstanceFactory.create(new UserProfileTracker_UserProfileTrackerFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<UserProfileTracker.UserProfileTrackerFactory> createFactoryProvider(
      UserProfileTracker_Factory delegateFactory) {
    return InstanceFactory.create(new UserProfileTracker_UserProfileTrackerFactory_Impl(delegateFactory));
  }
}
