/*
 * Injects a ModalSheetFragment's two fields: the event processor and the navigator factory. The
 * event processor goes through ContentFragment_MembersInjector's static setter, and the navigator
 * factory is assigned here. Each injectMembers call asks both providers for fresh values.
 */
package nl.nu.android.bff.presentation.modal_sheet;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nl.nu.android.bff.presentation.content.ContentFragment_MembersInjector;
import nl.nu.android.bff.presentation.content.EventProcessor;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetNavigator.ModalSheetNavigatorFactory;

public final class ModalSheetFragment_MembersInjector implements MembersInjector<ModalSheetFragment> {
  private final Provider<EventProcessor> eventProcessorProvider;

  private final Provider<ModalSheetNavigatorFactory> navigatorFactoryProvider;

  public ModalSheetFragment_MembersInjector(Provider<EventProcessor> eventProcessorProvider,
      Provider<ModalSheetNavigatorFactory> navigatorFactoryProvider) {
    this.eventProcessorProvider = eventProcessorProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
  }

  public static MembersInjector<ModalSheetFragment> create(
      Provider<EventProcessor> eventProcessorProvider,
      Provider<ModalSheetNavigatorFactory> navigatorFactoryProvider) {
    return new ModalSheetFragment_MembersInjector(eventProcessorProvider, navigatorFactoryProvider);
  }

  @Override
  public void injectMembers(ModalSheetFragment instance) {
    // Reuses ContentFragment_MembersInjector's setter instead of assigning the field here, so how
    // that field is injected is defined in one place.
    ContentFragment_MembersInjector.injectEventProcessor(instance, eventProcessorProvider.get());
    injectNavigatorFactory(instance, navigatorFactoryProvider.get());
  }

  public static void injectNavigatorFactory(ModalSheetFragment instance,
      ModalSheetNavigatorFactory navigatorFactory) {
    // Plain field assignment; the stored factory is what turns a view model and a result launcher
    // into a ModalSheetNavigator.
    instance.navigatorFactory = navigatorFactory;
  }
}
