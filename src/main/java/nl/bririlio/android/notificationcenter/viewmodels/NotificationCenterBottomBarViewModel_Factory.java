/*
 * Builds NotificationCenterBottomBarViewModel instances for Dagger from four providers. The
 * constructor only stores the providers. get() asks each provider for a value and hands the values
 * to newInstance, which calls the view model constructor in this order: connection monitor, user
 * repository, data manager, dispatcher.
 */
package nl.bririlio.android.notificationcenter.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.account.data.UserRepository;
import nl.bririlio.android.notificationcenter.FirestoreConnectionMonitor;
import nl.bririlio.android.notificationcenter.NotificationCenterDataManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCenterBottomBarViewModel_Factory implements Factory<NotificationCenterBottomBarViewModel> {
  // Providers are held, not values, so each dependency is resolved only when get() runs.
  private final Provider<FirestoreConnectionMonitor> firestoreConnectionMonitorProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NotificationCenterDataManager> notificationDataManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public NotificationCenterBottomBarViewModel_Factory(
      Provider<FirestoreConnectionMonitor> firestoreConnectionMonitorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationCenterDataManager> notificationDataManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.firestoreConnectionMonitorProvider = firestoreConnectionMonitorProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationDataManagerProvider = notificationDataManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NotificationCenterBottomBarViewModel get() {
    // Each call builds a new view model and draws a value from every provider. Whether those
    // values are shared between view models depends on each provider's own scope.
    return newInstance(firestoreConnectionMonitorProvider.get(), userRepositoryProvider.get(), notificationDataManagerProvider.get(), dispatcherProvider.get());
  }

  // Only wraps the four providers; nothing is resolved until get() is called.
  public static NotificationCenterBottomBarViewModel_Factory create(
      Provider<FirestoreConnectionMonitor> firestoreConnectionMonitorProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationCenterDataManager> notificationDataManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new NotificationCenterBottomBarViewModel_Factory(firestoreConnectionMonitorProvider, userRepositoryProvider, notificationDataManagerProvider, dispatcherProvider);
  }

  // Builds the view model directly from ready dependencies, without going through providers. get()
  // also uses it, so both paths share one constructor call.
  public static NotificationCenterBottomBarViewModel newInstance(
      FirestoreConnectionMonitor firestoreConnectionMonitor, UserRepository userRepository,
      NotificationCenterDataManager notificationDataManager, CoroutineDispatcher dispatcher) {
    return new NotificationCenterBottomBarViewModel(firestoreConnectionMonitor, userRepository, notificationDataManager, dispatcher);
  }
}
