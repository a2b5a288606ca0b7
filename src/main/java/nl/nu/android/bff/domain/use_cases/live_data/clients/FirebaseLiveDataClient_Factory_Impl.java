/*
 * Adapts FirebaseLiveDataClient_Factory to the FirebaseLiveDataClient.Factory interface, so
 * callers can ask for a client with only a type and a callback. Both static methods wrap one new
 * adapter in an InstanceFactory and return it as either a javax.inject or a dagger.internal
 * Provider. That provider hands back the same adapter on every get().
 */
package nl.nu.android.bff.domain.use_cases.live_data.clients;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.nu.android.bff.domain.models.LiveDataConnectionType;
import nl.nu.android.bff.domain.models.actions.Action;

public final class FirebaseLiveDataClient_Factory_Impl implements FirebaseLiveDataClient.Factory {
  private final FirebaseLiveDataClient_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains an adapter only through the static
   * wrappers.
   */
  FirebaseLiveDataClient_Factory_Impl(FirebaseLiveDataClient_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FirebaseLiveDataClient create(LiveDataConnectionType.Firebase type,
      Function1<? super Action, Unit> onLiveDataUpdate) {
    // Arguments are forwarded unchanged; the delegate resolves a FirebaseConnection on each call.
    return delegateFactory.get(type, onLiveDataUpdate);
  }

  public static Provider<FirebaseLiveDataClient.Factory> create(
      FirebaseLiveDataClient_Factory delegateFactory) {
    return InstanceFactory.create(new FirebaseLiveDataClient_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FirebaseLiveDataClient.Factory> createFactoryProvider(
      FirebaseLiveDataClient_Factory delegateFactory) {
    return InstanceFactory.create(new FirebaseLiveDataClient_Factory_Impl(delegateFactory));
  }
}
