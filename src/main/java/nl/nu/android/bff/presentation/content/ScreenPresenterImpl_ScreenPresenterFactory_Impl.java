/*
 * Implements ScreenPresenterImpl.ScreenPresenterFactory by passing the caller's addFragmentToLane
 * callback to a ScreenPresenterImpl_Factory, which adds the injected mapper and dispatcher. Each
 * static method builds one new instance and wraps it in an InstanceFactory. The provider each
 * returns therefore hands out that same factory object on every get.
 */
package nl.nu.android.bff.presentation.content;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.nu.android.bff.presentation.models.ScreenPresentationModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenPresenterImpl_ScreenPresenterFactory_Impl implements ScreenPresenterImpl.ScreenPresenterFactory {
  private final ScreenPresenterImpl_Factory delegateFactory;

  // Package-private, so code outside this package obtains instances only through the static create
  // methods.
  ScreenPresenterImpl_ScreenPresenterFactory_Impl(ScreenPresenterImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ScreenPresenterImpl create(
      Function1<? super ScreenPresentationModel, Unit> addFragmentToLane) {
    return delegateFactory.get(addFragmentToLane);
  }

  // Returns the javax.inject Provider type. createFactoryProvider below does the same work but
  // returns dagger.internal.Provider.
  public static Provider<ScreenPresenterImpl.ScreenPresenterFactory> create(
      ScreenPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ScreenPresenterImpl_ScreenPresenterFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ScreenPresenterImpl.ScreenPresenterFactory> createFactoryProvider(
      ScreenPresenterImpl_Factory delegateFactory) {
    return InstanceFactory.create(new ScreenPresenterImpl_ScreenPresenterFactory_Impl(delegateFactory));
  }
}
