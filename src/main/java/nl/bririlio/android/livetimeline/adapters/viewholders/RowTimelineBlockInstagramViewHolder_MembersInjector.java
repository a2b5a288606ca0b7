/*
 * Fills the analyticsManager field of an Instagram timeline view holder from a Dagger provider,
 * either through an injector built by create or through the static injectAnalyticsManager helper.
 */
package nl.bririlio.android.livetimeline.adapters.viewholders;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.livetimeline.managers.interfaces.AnalyticsManagerInterface;

public final class RowTimelineBlockInstagramViewHolder_MembersInjector implements MembersInjector<RowTimelineBlockInstagramViewHolder> {
  private final Provider<AnalyticsManagerInterface> analyticsManagerProvider;

  public RowTimelineBlockInstagramViewHolder_MembersInjector(Provider<AnalyticsManagerInterface> analyticsManagerProvider) {  
    assert analyticsManagerProvider != null;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<RowTimelineBlockInstagramViewHolder> create(Provider<AnalyticsManagerInterface> analyticsManagerProvider) {  
      return new RowTimelineBlockInstagramViewHolder_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(RowTimelineBlockInstagramViewHolder instance) {  
    // A null target fails fast with a NullPointerException before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so whether holders share one manager depends on
    // how the provider is bound.
    instance.analyticsManager = analyticsManagerProvider.get();
  }

  /**
   * Does the same assignment as injectMembers for a provider passed per call, but without its null
   * check on the holder.
   */
  public static void injectAnalyticsManager(RowTimelineBlockInstagramViewHolder instance, Provider<AnalyticsManagerInterface> analyticsManagerProvider) {
    instance.analyticsManager = analyticsManagerProvider.get();
  }
}
