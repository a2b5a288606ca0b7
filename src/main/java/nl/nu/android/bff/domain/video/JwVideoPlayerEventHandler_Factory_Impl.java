/*
 * Adapts JwVideoPlayerEventHandler_Factory to the JwVideoPlayerEventHandler.Factory interface by
 * forwarding each create call, with its listener, to the delegate's get. Both static create
 * methods wrap a new adapter in an InstanceFactory, whose provider returns that same adapter on
 * every get. They differ only in returning a javax.inject or a dagger.internal Provider type.
 */
package nl.nu.android.bff.domain.video;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JwVideoPlayerEventHandler_Factory_Impl implements JwVideoPlayerEventHandler.Factory {
  private final JwVideoPlayerEventHandler_Factory delegateFactory;

  JwVideoPlayerEventHandler_Factory_Impl(JwVideoPlayerEventHandler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public JwVideoPlayerEventHandler create(Function1<? super VideoEvent, Unit> eventListener) {
    // Each call yields a new handler bound to the given listener.
    return delegateFactory.get(eventListener);
  }

  public static Provider<JwVideoPlayerEventHandler.Factory> create(
      JwVideoPlayerEventHandler_Factory delegateFactory) {
    return InstanceFactory.create(new JwVideoPlayerEventHandler_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<JwVideoPlayerEventHandler.Factory> createFactoryProvider(
      JwVideoPlayerEventHandler_Factory delegateFactory) {
    return InstanceFactory.create(new JwVideoPlayerEventHandler_Factory_Impl(delegateFactory));
  }
}
