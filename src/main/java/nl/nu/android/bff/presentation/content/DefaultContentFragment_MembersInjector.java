/*
 * Fills the injectable fields of a DefaultContentFragment from two providers that are stored at
 * construction. injectMembers asks each provider for a fresh value on every call. It hands the
 * event processor to ContentFragment_MembersInjector and then sets defaultNavigator directly.
 */
package nl.nu.android.bff.presentation.content;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nl.nu.android.bff.presentation.navigation.DefaultFragmentNavigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultContentFragment_MembersInjector implements MembersInjector<DefaultContentFragment> {
  private final Provider<EventProcessor> eventProcessorProvider;

  private final Provider<DefaultFragmentNavigator> defaultNavigatorProvider;

  public DefaultContentFragment_MembersInjector(Provider<EventProcessor> eventProcessorProvider,
      Provider<DefaultFragmentNavigator> defaultNavigatorProvider) {
    this.eventProcessorProvider = eventProcessorProvider;
    this.defaultNavigatorProvider = defaultNavigatorProvider;
  }

  public static MembersInjector<DefaultContentFragment> create(
      Provider<EventProcessor> eventProcessorProvider,
      Provider<DefaultFragmentNavigator> defaultNavigatorProvider) {
    return new DefaultContentFragment_MembersInjector(eventProcessorProvider, defaultNavigatorProvider);
  }

  @Override
  public void injectMembers(DefaultContentFragment instance) {
    // The event processor is set through ContentFragment_MembersInjector's static helper, so that
    // field's injection step lives with ContentFragment. It runs before the navigator is assigned.
    ContentFragment_MembersInjector.injectEventProcessor(instance, eventProcessorProvider.get());
    injectDefaultNavigator(instance, defaultNavigatorProvider.get());
  }

  // Static, so callers can set the navigator without building an injector. It writes the field
  // directly, so defaultNavigator must be visible to this package.
  public static void injectDefaultNavigator(DefaultContentFragment instance,
      DefaultFragmentNavigator defaultNavigator) {
    instance.defaultNavigator = defaultNavigator;
  }
}
