/*
 * Builds NotificationCenterViewModel instances for Dagger from five providers. The constructor
 * stores the providers. get() resolves each one at call time and passes the values to newInstance,
 * which calls the view model constructor in this order: user repository, data manager, click
 * handler, service, background dispatcher. The click handler provided here is the same
 * NotificationClickHandler type that the item row binding calls on click.
 */
package nl.bririlio.android.notificationcenter.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.account.data.UserRepository;
import nl.bririlio.android.notificationcenter.NotificationCenterDataManager;
import nl.bririlio.android.notificationcenter.api.firebase.NotificationCenterService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCenterViewModel_Factory implements Factory<NotificationCenterViewModel> {
  // Providers are kept instead of values, so nothing is resolved until a view model is requested.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NotificationCenterDataManager> notificationDataManagerProvider;

  // Supplies the NotificationClickHandler that this view model is constructed with.
  private final Provider<NotificationCenterViewModel.NotificationClickHandler> notificationClickHandlerProvider;

  private final Provider<NotificationCenterService> notificationCenterServiceProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  // The parameter order must match the order in which get() reads the providers and the order
  // newInstance expects.
  public NotificationCenterViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationCenterDataManager> notificationDataManagerProvider,
      Provider<NotificationCenterViewModel.NotificationClickHandler> notificationClickHandlerProvider,
      Provider<NotificationCenterService> notificationCenterServiceProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationDataManagerProvider = notificationDataManagerProvider;
    this.notificationClickHandlerProvider = notificationClickHandlerProvider;
    this.notificationCenterServiceProvider = notificationCenterServiceProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public NotificationCenterViewModel get() {
    // Each call draws one value from every provider and returns a new view model. Any sharing of
    // dependencies comes from the providers' own scopes.
    return newInstance(userRepositoryProvider.get(), notificationDataManagerProvider.get(), notificationClickHandlerProvider.get(), notificationCenterServiceProvider.get(), backgroundDispatcherProvider.get());
  }

  // Only wraps the providers; no dependency is created here.
  public static NotificationCenterViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationCenterDataManager> notificationDataManagerProvider,
      Provider<NotificationCenterViewModel.NotificationClickHandler> notificationClickHandlerProvider,
      Provider<NotificationCenterService> notificationCenterServiceProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new NotificationCenterViewModel_Factory(userRepositoryProvider, notificationDataManagerProvider, notificationClickHandlerProvider, notificationCenterServiceProvider, backgroundDispatcherProvider);
  }

  // Creates the view model from ready dependencies. get() also goes through this method, so both
  // paths use one constructor call.
  public static NotificationCenterViewModel newInstance(UserRepository userRepository,
      NotificationCenterDataManager notificationDataManager,
      NotificationCenterViewModel.NotificationClickHandler notificationClickHandler,
      NotificationCenterService notificationCenterService,
      CoroutineDispatcher backgroundDispatcher) {
    return new NotificationCenterViewModel(userRepository, notificationDataManager, notificationClickHandler, notificationCenterService, backgroundDispatcher);
  }
}
