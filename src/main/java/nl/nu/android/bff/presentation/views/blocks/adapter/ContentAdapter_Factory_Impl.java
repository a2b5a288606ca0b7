/*
 * Adapts ContentAdapter_Factory to the ContentAdapter.Factory interface, so a holder of that
 * interface can pass an event handler and get an adapter built with the injected registry. Both
 * static methods wrap one new adapter factory in an InstanceFactory, so every lookup through the
 * returned provider yields that same object.
 */
package nl.nu.android.bff.presentation.views.blocks.adapter;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.nu.android.bff.domain.models.ScreenEvent;

public final class ContentAdapter_Factory_Impl implements ContentAdapter.Factory {
  private final ContentAdapter_Factory delegateFactory;

  ContentAdapter_Factory_Impl(ContentAdapter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ContentAdapter create(Function1<? super ScreenEvent.BlockEvent, Unit> eventHandler) {
    return delegateFactory.get(eventHandler);
  }

  public static Provider<ContentAdapter.Factory> create(
      ContentAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new ContentAdapter_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed against Dagger's internal Provider instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<ContentAdapter.Factory> createFactoryProvider(
      ContentAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new ContentAdapter_Factory_Impl(delegateFactory));
  }
}
