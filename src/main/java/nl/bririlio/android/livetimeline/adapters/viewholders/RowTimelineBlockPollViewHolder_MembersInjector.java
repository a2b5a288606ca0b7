/*
 * Dagger members injector that sets the pollService field of RowTimelineBlockPollViewHolder.
 * injectMembers takes a PollService from the provider and passes it to injectPollService, which
 * writes the package-visible field directly.
 */
package nl.bririlio.android.livetimeline.adapters.viewholders;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.livetimeline.api2.services.PollService;

public final class RowTimelineBlockPollViewHolder_MembersInjector
    implements MembersInjector<RowTimelineBlockPollViewHolder> {
  private final Provider<PollService> pollServiceProvider;

  public RowTimelineBlockPollViewHolder_MembersInjector(
      Provider<PollService> pollServiceProvider) {
    this.pollServiceProvider = pollServiceProvider;
  }

  public static MembersInjector<RowTimelineBlockPollViewHolder> create(
      Provider<PollService> pollServiceProvider) {
    return new RowTimelineBlockPollViewHolder_MembersInjector(pollServiceProvider);
  }

  @Override
  public void injectMembers(RowTimelineBlockPollViewHolder instance) {
    // The provider is asked again on each call, so each instance gets whatever the provider
    // returns at that moment.
    injectPollService(instance, pollServiceProvider.get());
  }

  public static void injectPollService(
      RowTimelineBlockPollViewHolder instance, PollService pollService) {
    instance.pollService = pollService;
  }
}
