/*
 * Dagger factory for FirestoreConnectionMonitor. It keeps providers for the notification-center
 * data manager, the user repository and a coroutine dispatcher, and resolves them only when an
 * instance is requested.
 */
package nl.bririlio.android.notificationcenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.account.data.UserRepository;

public final class FirestoreConnectionMonitor_Factory implements Factory<FirestoreConnectionMonitor> {
  private final Provider<NotificationCenterDataManager> notificationCenterDataManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public FirestoreConnectionMonitor_Factory(
      Provider<NotificationCenterDataManager> notificationCenterDataManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.notificationCenterDataManagerProvider = notificationCenterDataManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FirestoreConnectionMonitor get() {
    // Each call resolves all three providers afresh, in constructor order, and builds a new
    // monitor. Whether the dependencies are shared depends on the providers' scope.
    return newInstance(notificationCenterDataManagerProvider.get(), userRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until get().
   */
  public static FirestoreConnectionMonitor_Factory create(
      Provider<NotificationCenterDataManager> notificationCenterDataManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FirestoreConnectionMonitor_Factory(notificationCenterDataManagerProvider, userRepositoryProvider, dispatcherProvider);
  }

  /**
   * For callers that already hold the dependencies: builds the monitor directly, with no providers
   * involved.
   */
  public static FirestoreConnectionMonitor newInstance(
      NotificationCenterDataManager notificationCenterDataManager, UserRepository userRepository,
      CoroutineDispatcher dispatcher) {
    return new FirestoreConnectionMonitor(notificationCenterDataManager, userRepository, dispatcher);
  }
}
