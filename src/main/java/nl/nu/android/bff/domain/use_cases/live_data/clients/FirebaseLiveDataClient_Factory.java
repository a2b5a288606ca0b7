/*
 * Builds FirebaseLiveDataClient objects that need two values known only at call time, a Firebase
 * connection type and an update callback, plus a FirebaseConnection taken from a provider. It does
 * not implement Factory. Callers reach it through FirebaseLiveDataClient_Factory_Impl, which
 * forwards its create() arguments to get().
 */
package nl.nu.android.bff.domain.use_cases.live_data.clients;

import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.nu.android.bff.domain.models.LiveDataConnectionType;
import nl.nu.android.bff.domain.models.actions.Action;

public final class FirebaseLiveDataClient_Factory {
  private final Provider<FirebaseConnection> firebaseConnectionProvider;

  public FirebaseLiveDataClient_Factory(
      Provider<FirebaseConnection> firebaseConnectionProvider) {
    this.firebaseConnectionProvider = firebaseConnectionProvider;
  }

  /**
   * Each call resolves the connection provider again and combines the result with the caller's
   * type and callback; the callback takes an Action and returns Unit.
   */
  public FirebaseLiveDataClient get(LiveDataConnectionType.Firebase type,
      Function1<? super Action, Unit> onLiveDataUpdate) {
    return newInstance(type, onLiveDataUpdate, firebaseConnectionProvider.get());
  }

  public static FirebaseLiveDataClient_Factory create(
      Provider<FirebaseConnection> firebaseConnectionProvider) {
    return new FirebaseLiveDataClient_Factory(firebaseConnectionProvider);
  }

  public static FirebaseLiveDataClient newInstance(LiveDataConnectionType.Firebase type,
      Function1<? super Action, Unit> onLiveDataUpdate, FirebaseConnection firebaseConnection) {
    return new FirebaseLiveDataClient(type, onLiveDataUpdate, firebaseConnection);
  }
}
