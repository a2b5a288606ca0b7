/*
 * Sets the sac field of an existing AnalyticsModule.EagerObjects to an EventLogger from its
 * provider. This happens either per instance through injectMembers or directly through the static
 * injectSac, which the factory also uses.
 */
package nl.bririlio.android.nu.dagger;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;

public final class AnalyticsModule_EagerObjects_MembersInjector implements MembersInjector<AnalyticsModule.EagerObjects> {
  private final Provider<EventLogger> sacProvider;

  public AnalyticsModule_EagerObjects_MembersInjector(Provider<EventLogger> sacProvider) {
    this.sacProvider = sacProvider;
  }

  public static MembersInjector<AnalyticsModule.EagerObjects> create(Provider<EventLogger> sacProvider) {
    return new AnalyticsModule_EagerObjects_MembersInjector(sacProvider);
  }

  @Override
  public void injectMembers(AnalyticsModule.EagerObjects instance) {
    injectSac(instance, sacProvider.get());
  }

  public static void injectSac(AnalyticsModule.EagerObjects instance, EventLogger sac) {
    // A direct field write, so sac must stay visible to this package; injecting again overwrites
    // the earlier logger.
    instance.sac = sac;
  }
}
