/*
 * Fills the nine dependency fields of an InlineWebView: the environment controller, two web block
 * response handlers, user agent generator, intent repository, cookie and user info helpers, and
 * two coroutine dispatchers. The injector keeps one provider per field. injectMembers asks each
 * provider once and hands the value to a static setter that writes the field directly, and those
 * setters can also be called one by one with values already in hand.
 */
package nl.nu.android.bff.presentation.views.webview;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.bff.domain.repositories.IntentRepository;
import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.android.ui.data.UserInfoProvider;
import nl.nu.android.utility.cookie.CookieHelper;
import nl.nu.performance.api.client.interceptors.UserAgentGenerator;

/**
 * Holds the providers only; no dependency is resolved until injectMembers runs.
 */
public final class InlineWebView_MembersInjector implements MembersInjector<InlineWebView> {
  private final Provider<EnvironmentController> environmentControllerProvider;

  private final Provider<F1WebBlockResponseHandler> webBlockHandlerProvider;

  private final Provider<TemptationWebBlockResponseHandler> temptationWebBlockHandlerProvider;

  private final Provider<UserAgentGenerator> userAgentGeneratorProvider;

  private final Provider<IntentRepository> intentRepositoryProvider;

  private final Provider<CookieHelper> cookieHelperProvider;

  /**
   * Named without a second Provider suffix, unlike its neighbours, yet it still wraps a
   * UserInfoProvider and is read through get like the rest.
   */
  private final Provider<UserInfoProvider> userInfoProvider;

  /**
   * Both dispatcher providers carry the same type, so the field names and the main and io
   * qualifiers on the setters below are all that separate them.
   */
  private final Provider<CoroutineDispatcher> mainCoroutineDispatcherProvider;

  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public InlineWebView_MembersInjector(
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<F1WebBlockResponseHandler> webBlockHandlerProvider,
      Provider<TemptationWebBlockResponseHandler> temptationWebBlockHandlerProvider,
      Provider<UserAgentGenerator> userAgentGeneratorProvider,
      Provider<IntentRepository> intentRepositoryProvider,
      Provider<CookieHelper> cookieHelperProvider, Provider<UserInfoProvider> userInfoProvider,
      Provider<CoroutineDispatcher> mainCoroutineDispatcherProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.environmentControllerProvider = environmentControllerProvider;
    this.webBlockHandlerProvider = webBlockHandlerProvider;
    this.temptationWebBlockHandlerProvider = temptationWebBlockHandlerProvider;
    this.userAgentGeneratorProvider = userAgentGeneratorProvider;
    this.intentRepositoryProvider = intentRepositoryProvider;
    this.cookieHelperProvider = cookieHelperProvider;
    this.userInfoProvider = userInfoProvider;
    this.mainCoroutineDispatcherProvider = mainCoroutineDispatcherProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  /**
   * Returns the injector typed as a MembersInjector. The nine providers must arrive in the
   * constructor's order, since both dispatcher providers share a type and a swap would compile.
   */
  public static MembersInjector<InlineWebView> create(
      Provider<EnvironmentController> environmentControllerProvider,
      Provider<F1WebBlockResponseHandler> webBlockHandlerProvider,
      Provider<TemptationWebBlockResponseHandler> temptationWebBlockHandlerProvider,
      Provider<UserAgentGenerator> userAgentGeneratorProvider,
      Provider<IntentRepository> intentRepositoryProvider,
      Provider<CookieHelper> cookieHelperProvider, Provider<UserInfoProvider> userInfoProvider,
      Provider<CoroutineDispatcher> mainCoroutineDispatcherProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new InlineWebView_MembersInjector(environmentControllerProvider, webBlockHandlerProvider, temptationWebBlockHandlerProvider, userAgentGeneratorProvider, intentRepositoryProvider, cookieHelperProvider, userInfoProvider, mainCoroutineDispatcherProvider, backgroundDispatcherProvider);
  }

  /**
   * Resolves every provider once per call, in field order, and assigns the results; calling it
   * twice on one view replaces each field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(InlineWebView instance) {
    // A provider that throws stops the sequence, leaving the later fields unassigned.
    injectEnvironmentController(instance, environmentControllerProvider.get());
    injectWebBlockHandler(instance, webBlockHandlerProvider.get());
    injectTemptationWebBlockHandler(instance, temptationWebBlockHandlerProvider.get());
    injectUserAgentGenerator(instance, userAgentGeneratorProvider.get());
    injectIntentRepository(instance, intentRepositoryProvider.get());
    injectCookieHelper(instance, cookieHelperProvider.get());
    injectUserInfoProvider(instance, userInfoProvider.get());
    injectMainCoroutineDispatcher(instance, mainCoroutineDispatcherProvider.get());
    injectBackgroundDispatcher(instance, backgroundDispatcherProvider.get());
  }

  /**
   * Writes the field straight on the instance, so the field must be visible to this package; the
   * value is stored as given, with no check.
   */
  public static void injectEnvironmentController(InlineWebView instance,
      EnvironmentController environmentController) {
    instance.environmentController = environmentController;
  }

  public static void injectWebBlockHandler(InlineWebView instance,
      F1WebBlockResponseHandler webBlockHandler) {
    instance.webBlockHandler = webBlockHandler;
  }

  public static void injectTemptationWebBlockHandler(InlineWebView instance,
      TemptationWebBlockResponseHandler temptationWebBlockHandler) {
    instance.temptationWebBlockHandler = temptationWebBlockHandler;
  }

  public static void injectUserAgentGenerator(InlineWebView instance,
      UserAgentGenerator userAgentGenerator) {
    instance.userAgentGenerator = userAgentGenerator;
  }

  public static void injectIntentRepository(InlineWebView instance,
      IntentRepository intentRepository) {
    instance.intentRepository = intentRepository;
  }

  public static void injectCookieHelper(InlineWebView instance, CookieHelper cookieHelper) {
    instance.cookieHelper = cookieHelper;
  }

  public static void injectUserInfoProvider(InlineWebView instance,
      UserInfoProvider userInfoProvider) {
    instance.userInfoProvider = userInfoProvider;
  }

  /**
   * The main qualifier picks which CoroutineDispatcher binding fills mainCoroutineDispatcher,
   * keeping it apart from the io one.
   */
  @Named("main")
  public static void injectMainCoroutineDispatcher(InlineWebView instance,
      CoroutineDispatcher mainCoroutineDispatcher) {
    instance.mainCoroutineDispatcher = mainCoroutineDispatcher;
  }

  /**
   * The io qualifier ties backgroundDispatcher to its own binding; without it the two dispatcher
   * bindings could not be told apart.
   */
  @Named("io")
  public static void injectBackgroundDispatcher(InlineWebView instance,
      CoroutineDispatcher backgroundDispatcher) {
    instance.backgroundDispatcher = backgroundDispatcher;
  }
}
