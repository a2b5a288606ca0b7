/*
 * Holds the injectable dependency of UserProfileTracker and leaves the EventsManager to the
 * caller: get combines a ConsentDataProvider from the provider with the EventsManager passed in
 * and builds the tracker through newInstance.
 */
package nl.nu.android.tracking.engine.sdks.userprofile;

import be.pellatix.advertising.userprofile.base.EventsManager;

import javax.inject.Provider;

import nl.nu.android.tracking.consent.provider.ConsentDataProvider;

public final class UserProfileTracker_Factory {
  private final Provider<ConsentDataProvider> consentDataProvider;

  public UserProfileTracker_Factory(Provider<ConsentDataProvider> consentDataProvider) {
    this.consentDataProvider = consentDataProvider;
  }

  /**
   * This is not a Dagger Factory because get needs a runtime argument;
   * UserProfileTracker_UserProfileTrackerFactory_Impl calls it once per create.
   */
  public UserProfileTracker get(EventsManager eventsManager) {
    return newInstance(consentDataProvider.get(), eventsManager);
  }

  public static UserProfileTracker_Factory create(
      Provider<ConsentDataProvider> consentDataProvider) {
    return new UserProfileTracker_Factory(consentDataProvider);
  }

  public static UserProfileTracker newInstance(ConsentDataProvider consentDataProvider,
      EventsManager eventsManager) {
    return new UserProfileTracker(consentDataProvider, eventsManager);
  }
}
