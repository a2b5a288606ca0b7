/*
 * Injects the EventProcessor field of a ContentFragment of any ContentViewModel type.
 * injectMembers asks the provider on each call and writes the value through the static setter.
 */
package nl.nu.android.bff.presentation.content;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ContentFragment_MembersInjector<T extends ContentViewModel> implements MembersInjector<ContentFragment<T>> {
  private final Provider<EventProcessor> eventProcessorProvider;

  public ContentFragment_MembersInjector(Provider<EventProcessor> eventProcessorProvider) {
    this.eventProcessorProvider = eventProcessorProvider;
  }

  /**
   * Generic over T, so one injector class serves ContentFragment with any view model parameter. T
   * appears only in the signatures and plays no part in the injection itself.
   */
  public static <T extends ContentViewModel> MembersInjector<ContentFragment<T>> create(
      Provider<EventProcessor> eventProcessorProvider) {
    return new ContentFragment_MembersInjector<T>(eventProcessorProvider);
  }

  @Override
  public void injectMembers(ContentFragment<T> instance) {
    injectEventProcessor(instance, eventProcessorProvider.get());
  }

  public static <T extends ContentViewModel> void injectEventProcessor(ContentFragment<T> instance,
      EventProcessor eventProcessor) {
    // Direct field write, so eventProcessor must stay non-private in ContentFragment.
    instance.eventProcessor = eventProcessor;
  }
}
