/*
 * Adapts ContentActivityViewModel_Factory to the ContentActivityViewModel.Factory interface.
 * Callers pass a SwipelaneModel, a ScreenLoadingType and a BffPresentationMode to create and get
 * back a ViewModel built by the delegate's get.
 */
package nl.nu.android.bff.presentation.content;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import nl.nu.android.bff.domain.models.SwipelaneModel;
import nl.nu.android.bff.domain.models.actions.BffPresentationMode;
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType;

public final class ContentActivityViewModel_Factory_Impl implements ContentActivityViewModel.Factory {
  private final ContentActivityViewModel_Factory delegateFactory;

  /**
   * Package-private, so outside code obtains an instance through the static create methods.
   */
  ContentActivityViewModel_Factory_Impl(ContentActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ContentActivityViewModel create(SwipelaneModel model, ScreenLoadingType loadingType,
      BffPresentationMode style) {
    // The arguments are forwarded in the same order that the delegate's get expects: model,
    // loading type, style.
    return delegateFactory.get(model, loadingType, style);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so the provider returns that same adapter on
   * every get. This method and createFactoryProvider differ only in which Provider type they
   * return.
   */
  public static Provider<ContentActivityViewModel.Factory> create(
      ContentActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ContentActivityViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ContentActivityViewModel.Factory> createFactoryProvider(
      ContentActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ContentActivityViewModel_Factory_Impl(delegateFactory));
  }
}
