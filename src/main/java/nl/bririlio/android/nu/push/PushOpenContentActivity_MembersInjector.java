/*
 * Fills the injectable fields of PushOpenContentActivity from six providers. A navigator and a
 * RedirectViewModel factory are set through RedirectActivity_MembersInjector's static methods,
 * which accept this activity. The other four (push tracker, privacy gate service, user repository
 * and background dispatcher) are assigned here by static inject methods that write package-visible
 * fields. create only stores the providers, and injectMembers fetches one value from each provider
 * on every call.
 */
package nl.bririlio.android.nu.push;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.bff.presentation.navigation.DefaultActivityNavigator;
import nl.nu.android.bff.presentation.redirect.RedirectActivity_MembersInjector;
import nl.nu.android.bff.presentation.redirect.RedirectViewModel;
import nl.nu.android.consent.privacygate.PrivacyGateService;
import nl.bririlio.android.nu.analytics.tracker.push.PushTracker;

public final class PushOpenContentActivity_MembersInjector implements MembersInjector<PushOpenContentActivity> {
  private final Provider<DefaultActivityNavigator> defaultNavigatorProvider;

  /**
   * Supplies a RedirectViewModel.Factory, not a view model, so the activity receives the factory.
   */
  private final Provider<RedirectViewModel.Factory> viewModelAssistedFactoryProvider;

  private final Provider<PushTracker> pushTrackerProvider;

  private final Provider<PrivacyGateService> privacyGateServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Expected to supply the dispatcher qualified as io, matching the Named annotation on
   * injectBackgroundDispatcher.
   */
  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public PushOpenContentActivity_MembersInjector(
      Provider<DefaultActivityNavigator> defaultNavigatorProvider,
      Provider<RedirectViewModel.Factory> viewModelAssistedFactoryProvider,
      Provider<PushTracker> pushTrackerProvider,
      Provider<PrivacyGateService> privacyGateServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.defaultNavigatorProvider = defaultNavigatorProvider;
    this.viewModelAssistedFactoryProvider = viewModelAssistedFactoryProvider;
    this.pushTrackerProvider = pushTrackerProvider;
    this.privacyGateServiceProvider = privacyGateServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  public static MembersInjector<PushOpenContentActivity> create(
      Provider<DefaultActivityNavigator> defaultNavigatorProvider,
      Provider<RedirectViewModel.Factory> viewModelAssistedFactoryProvider,
      Provider<PushTracker> pushTrackerProvider,
      Provider<PrivacyGateService> privacyGateServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new PushOpenContentActivity_MembersInjector(defaultNavigatorProvider, viewModelAssistedFactoryProvider, pushTrackerProvider, privacyGateServiceProvider, userRepositoryProvider, backgroundDispatcherProvider);
  }

  /**
   * The two redirect fields are set first, then this activity's own fields; each provider is read
   * once per call, in field order.
   */
  @Override
  public void injectMembers(PushOpenContentActivity instance) {
    RedirectActivity_MembersInjector.injectDefaultNavigator(instance, defaultNavigatorProvider.get());
    RedirectActivity_MembersInjector.injectViewModelAssistedFactory(instance, viewModelAssistedFactoryProvider.get());
    injectPushTracker(instance, pushTrackerProvider.get());
    injectPrivacyGateService(instance, privacyGateServiceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectBackgroundDispatcher(instance, backgroundDispatcherProvider.get());
  }

  /**
   * Each inject method is public and static so a caller can set one field on an existing activity
   * without building an injector.
   */
  public static void injectPushTracker(PushOpenContentActivity instance, PushTracker pushTracker) {
    instance.pushTracker = pushTracker;
  }

  public static void injectPrivacyGateService(PushOpenContentActivity instance,
      PrivacyGateService privacyGateService) {
    instance.privacyGateService = privacyGateService;
  }

  public static void injectUserRepository(PushOpenContentActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * The io qualifier records which CoroutineDispatcher binding fills this field; the method body
   * assigns whatever it receives without checking.
   */
  @Named("io")
  public static void injectBackgroundDispatcher(PushOpenContentActivity instance,
      CoroutineDispatcher backgroundDispatcher) {
    instance.backgroundDispatcher = backgroundDispatcher;
  }
}
