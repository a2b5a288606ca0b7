/*
 * Dagger factory for NotificationCenterDataManager. It holds providers for the Firestore
 * connection collection and the Firebase token fetcher, and builds a new manager from their values
 * on each get().
 */
package nl.bririlio.android.notificationcenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.bririlio.android.di.FirebaseTokenFetcher;
import nl.bririlio.android.firestore.FirestoreConnectionCollection;

public final class NotificationCenterDataManager_Factory implements Factory<NotificationCenterDataManager> {
  private final Provider<FirestoreConnectionCollection> notificationConnectionProvider;

  private final Provider<FirebaseTokenFetcher> firebaseTokenFetcherProvider;

  public NotificationCenterDataManager_Factory(
      Provider<FirestoreConnectionCollection> notificationConnectionProvider,
      Provider<FirebaseTokenFetcher> firebaseTokenFetcherProvider) {
    this.notificationConnectionProvider = notificationConnectionProvider;
    this.firebaseTokenFetcherProvider = firebaseTokenFetcherProvider;
  }

  @Override
  public NotificationCenterDataManager get() {
    // Both providers are queried on every call, the connection first and then the token fetcher,
    // to match the constructor order.
    return newInstance(notificationConnectionProvider.get(), firebaseTokenFetcherProvider.get());
  }

  /**
   * Wraps the providers without calling them.
   */
  public static NotificationCenterDataManager_Factory create(
      Provider<FirestoreConnectionCollection> notificationConnectionProvider,
      Provider<FirebaseTokenFetcher> firebaseTokenFetcherProvider) {
    return new NotificationCenterDataManager_Factory(notificationConnectionProvider, firebaseTokenFetcherProvider);
  }

  /**
   * Builds the manager straight from dependencies the caller already has.
   */
  public static NotificationCenterDataManager newInstance(
      FirestoreConnectionCollection notificationConnection,
      FirebaseTokenFetcher firebaseTokenFetcher) {
    return new NotificationCenterDataManager(notificationConnection, firebaseTokenFetcher);
  }
}
