/*
 * Sets a WidgetBarBlockItemViewHolder's action handler field. The value comes from a Dagger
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
public final class WidgetBarBlockItemViewHolder_MembersInjector implements MembersInjector<WidgetBarBlockItemViewHolder> {
  private final Provider<ActionHandler> actionHandlerProvider;

  public WidgetBarBlockItemViewHolder_MembersInjector(
      Provider<ActionHandler> actionHandlerProvider) {
    this.actionHandlerProvider = actionHandlerProvider;
  }

  public static MembersInjector<WidgetBarBlockItemViewHolder> create(
      Provider<ActionHandler> actionHandlerProvider) {
    return new WidgetBarBlockItemViewHolder_MembersInjector(actionHandlerProvider);
  }

  @Override
  public void injectMembers(WidgetBarBlockItemViewHolder instance) {
    // Each call gets a value from the provider and overwrites the holder's field with it.
    injectActionHandler(instance, actionHandlerProvider.get());
  }

  public static void injectActionHandler(WidgetBarBlockItemViewHolder instance,
      ActionHandler actionHandler) {
    instance.actionHandler = actionHandler;
  }
}
