/*
 * Sets a CarouselLinkBlockImageViewHolder's action handler field. The value comes from a Dagger
 * provider through injectMembers, or from a ready value passed to the static setter, which the
 * content component uses directly.
 */
package nl.nu.android.content.blocks.viewholders;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.nu.android.navigation.ActionHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarouselLinkBlockImageViewHolder_MembersInjector implements MembersInjector<CarouselLinkBlockImageViewHolder> {
  private final Provider<ActionHandler> actionHandlerProvider;

  public CarouselLinkBlockImageViewHolder_MembersInjector(
      Provider<ActionHandler> actionHandlerProvider) {
    this.actionHandlerProvider = actionHandlerProvider;
  }

  public static MembersInjector<CarouselLinkBlockImageViewHolder> create(
      Provider<ActionHandler> actionHandlerProvider) {
    return new CarouselLinkBlockImageViewHolder_MembersInjector(actionHandlerProvider);
  }

  @Override
  public void injectMembers(CarouselLinkBlockImageViewHolder instance) {
    // Takes a value from the provider on every call and assigns it to the holder's field,
    // replacing any earlier one.
    injectActionHandler(instance, actionHandlerProvider.get());
  }

  public static void injectActionHandler(CarouselLinkBlockImageViewHolder instance,
      ActionHandler actionHandler) {
    instance.actionHandler = actionHandler;
  }
}
