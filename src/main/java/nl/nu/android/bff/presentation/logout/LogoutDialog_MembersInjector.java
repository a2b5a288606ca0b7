/*
 * Fills a LogoutDialog's fields with a user repository, a logout tracker and the main coroutine
 * dispatcher. The constructor keeps one javax.inject Provider for each dependency. injectMembers
 * calls get() on each provider and passes the result to a static setter that assigns the field
 * directly. The static setters can also be called alone to set one field.
 */
package nl.nu.android.bff.presentation.logout;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.tracking.engine.sdks.firebase.AccountLogoutTracker;

public final class LogoutDialog_MembersInjector implements MembersInjector<LogoutDialog> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AccountLogoutTracker> accountLogoutTrackerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public LogoutDialog_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<AccountLogoutTracker> accountLogoutTrackerProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountLogoutTrackerProvider = accountLogoutTrackerProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  public static MembersInjector<LogoutDialog> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountLogoutTracker> accountLogoutTrackerProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new LogoutDialog_MembersInjector(userRepositoryProvider, accountLogoutTrackerProvider, mainDispatcherProvider);
  }

  @Override
  public void injectMembers(LogoutDialog instance) {
    // Fields are set in a fixed order, and a provider failure stops the ones after it.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAccountLogoutTracker(instance, accountLogoutTrackerProvider.get());
    injectMainDispatcher(instance, mainDispatcherProvider.get());
  }

  /**
   * The direct assignment requires the dialog's fields to be visible within this package, so they
   * cannot be private.
   */
  public static void injectUserRepository(LogoutDialog instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectAccountLogoutTracker(LogoutDialog instance,
      AccountLogoutTracker accountLogoutTracker) {
    instance.accountLogoutTracker = accountLogoutTracker;
  }

  /**
   * The "main" qualifier selects which CoroutineDispatcher binding is injected into this field.
   */
  @Named("main")
  public static void injectMainDispatcher(LogoutDialog instance,
      CoroutineDispatcher mainDispatcher) {
    instance.mainDispatcher = mainDispatcher;
  }
}
