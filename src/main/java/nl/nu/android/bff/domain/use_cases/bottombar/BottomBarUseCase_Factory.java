/*
 * Builds BottomBarUseCase objects for Dagger from five providers: the screen data store, item
 * factory, user repository, notification count use case and remote feature state manager. create
 * stores the providers, and get pulls one value from each and hands them to newInstance, which
 * calls the constructor. Every get yields a new BottomBarUseCase; whether the dependencies inside
 * are shared depends on how each provider is bound.
 */
package nl.nu.android.bff.domain.use_cases.bottombar;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.bff.domain.CurrentScreenDataStore;
import nl.nu.android.configurations.RemoteFeatureStateManager;

public final class BottomBarUseCase_Factory implements Factory<BottomBarUseCase> {
  private final Provider<CurrentScreenDataStore> currentScreenDataStoreProvider;

  private final Provider<BottomBarItemFactory> bottomBarFactoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NotificationCountUseCase> notificationCountUseCaseProvider;

  private final Provider<RemoteFeatureStateManager> remoteFeatureStateManagerProvider;

  /**
   * Providers are stored without null checks, so a null provider only fails later, with a
   * NullPointerException when get runs.
   */
  public BottomBarUseCase_Factory(Provider<CurrentScreenDataStore> currentScreenDataStoreProvider,
      Provider<BottomBarItemFactory> bottomBarFactoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationCountUseCase> notificationCountUseCaseProvider,
      Provider<RemoteFeatureStateManager> remoteFeatureStateManagerProvider) {
    this.currentScreenDataStoreProvider = currentScreenDataStoreProvider;
    this.bottomBarFactoryProvider = bottomBarFactoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationCountUseCaseProvider = notificationCountUseCaseProvider;
    this.remoteFeatureStateManagerProvider = remoteFeatureStateManagerProvider;
  }

  /**
   * Each call asks all five providers in argument order, so any provider that builds a new object
   * per request gives this use case its own copy.
   */
  @Override
  public BottomBarUseCase get() {
    return newInstance(currentScreenDataStoreProvider.get(), bottomBarFactoryProvider.get(), userRepositoryProvider.get(), notificationCountUseCaseProvider.get(), remoteFeatureStateManagerProvider.get());
  }

  public static BottomBarUseCase_Factory create(
      Provider<CurrentScreenDataStore> currentScreenDataStoreProvider,
      Provider<BottomBarItemFactory> bottomBarFactoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationCountUseCase> notificationCountUseCaseProvider,
      Provider<RemoteFeatureStateManager> remoteFeatureStateManagerProvider) {
    return new BottomBarUseCase_Factory(currentScreenDataStoreProvider, bottomBarFactoryProvider, userRepositoryProvider, notificationCountUseCaseProvider, remoteFeatureStateManagerProvider);
  }

  /**
   * Builds the use case directly from ready objects, skipping the providers; the argument order
   * must match the constructor.
   */
  public static BottomBarUseCase newInstance(CurrentScreenDataStore currentScreenDataStore,
      BottomBarItemFactory bottomBarFactory, UserRepository userRepository,
      NotificationCountUseCase notificationCountUseCase,
      RemoteFeatureStateManager remoteFeatureStateManager) {
    return new BottomBarUseCase(currentScreenDataStore, bottomBarFactory, userRepository, notificationCountUseCase, remoteFeatureStateManager);
  }
}
