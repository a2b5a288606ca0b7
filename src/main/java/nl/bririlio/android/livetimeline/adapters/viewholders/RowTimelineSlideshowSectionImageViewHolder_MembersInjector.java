/*
 * Supplies the analytics manager to a RowTimelineSlideshowSectionImageViewHolder through Dagger
 * member injection; create builds an injector around a provider, and injectMembers pulls one value
 * per holder and assigns it via injectAnalyticsManager.
 */
package nl.bririlio.android.livetimeline.adapters.viewholders;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.livetimeline.managers.interfaces.AnalyticsManagerInterface;

public final class RowTimelineSlideshowSectionImageViewHolder_MembersInjector implements MembersInjector<RowTimelineSlideshowSectionImageViewHolder> {
  private final Provider<AnalyticsManagerInterface> analyticsManagerProvider;

  public RowTimelineSlideshowSectionImageViewHolder_MembersInjector(
      Provider<AnalyticsManagerInterface> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<RowTimelineSlideshowSectionImageViewHolder> create(
      Provider<AnalyticsManagerInterface> analyticsManagerProvider) {
    return new RowTimelineSlideshowSectionImageViewHolder_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(RowTimelineSlideshowSectionImageViewHolder instance) {
    // The holder's field stays unset until this runs, so holder code that uses the analytics
    // manager must run after injection.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(RowTimelineSlideshowSectionImageViewHolder instance,
      AnalyticsManagerInterface analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
