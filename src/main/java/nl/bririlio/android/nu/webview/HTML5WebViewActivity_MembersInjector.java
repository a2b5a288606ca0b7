/*
 * Injects the dependencies of an HTML5WebViewActivity into its fields after the activity object
 * exists, following Dagger's MembersInjector contract. The constructor, or the static create
 * method, stores one Provider per dependency. injectMembers then pulls a value from each provider
 * it uses and hands it to a static setter. Superclass dependencies are set first, through the
 * setters of ThemeActivity_MembersInjector and NUToolbarActivity_MembersInjector, and the
 * activity's own fields are filled afterwards by the setters below. The setters write the fields
 * directly, so those fields on HTML5WebViewActivity must stay visible to this package.
 */
package nl.bririlio.android.nu.webview;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.bff.presentation.navigation.DefaultActivityNavigator;
import nl.nu.android.bff.presentation.update.AppUpdateDisplayer;
import nl.nu.android.configurations.RemoteFeatureStateManager;
import nl.nu.android.tracking.engine.sdks.firebase.AccountLogoutTracker;
import nl.nu.android.ui.widget.snackbar.SnackbarFactory;
import nl.nu.android.utility.ui.OrientationConfiguration;
import nl.nu.android.utility.url.ExternalUrlParser;
import nl.nu.android.utility.url.UrlValidator;
import nl.bririlio.android.nu.ThemeActivity_MembersInjector;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_MembersInjector;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.api2.LegacyPipTokensFetcher;
import nl.bririlio.android.nu.darktheme.DarkThemeHelper;
import nl.bririlio.android.nu.darktheme.DarkThemeManager;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.settings.analytics.SettingsTracker;
import nl.bririlio.android.nu.theme.ThemeHelper;
import nl.nu.android.utility.url.UrlHandler;

/**
 * Holds no state besides the providers, so one injector can serve many activity instances. Each
 * call to injectMembers asks the providers again, and whether that yields a shared or a new object
 * is decided by the provider, not here.
 */
public final class HTML5WebViewActivity_MembersInjector implements MembersInjector<HTML5WebViewActivity> {
  /**
   * Providers stay unresolved until injectMembers runs, so building the injector creates no
   * dependency. They are final and are set once in the constructor.
   */
  private final Provider<NUSettingsManager> nuSettingsManagerProvider;

  private final Provider<ThemeHelper> themeHelperProvider;

  private final Provider<SettingsTracker> settingsTrackerProvider;

  private final Provider<AppUpdateDisplayer> appUpdateDisplayerProvider;

  private final Provider<DarkThemeManager> darkThemeManagerProvider;

  private final Provider<NavigationTracker> navigationTrackerProvider;

  private final Provider<OrientationConfiguration> orientationConfigurationProvider;

  private final Provider<DefaultActivityNavigator> navigatorProvider;

  private final Provider<RemoteFeatureStateManager> featureStateManagerProvider;

  private final Provider<CookieHelper> cookieHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SnackbarFactory> snackbarFactoryProvider;

  private final Provider<UrlHandler> urlHandlerProvider;

  private final Provider<UrlValidator> urlValidatorProvider;

  private final Provider<DarkThemeHelper> darkThemeHelperProvider;

  private final Provider<ExternalUrlParser> externalUrlParserProvider;

  private final Provider<LegacyPipTokensFetcher> legacyPipTokensFetcherProvider;

  private final Provider<AccountLogoutTracker> accountLogoutTrackerProvider;

  private final Provider<HtmlRenderDataHelper> htmlRenderDataHelperProvider;

  /**
   * Copies each provider into its field without calling get() and without any null check, so
   * nothing is built at construction time.
   */
  public HTML5WebViewActivity_MembersInjector(
      Provider<NUSettingsManager> nuSettingsManagerProvider,
      Provider<ThemeHelper> themeHelperProvider, Provider<SettingsTracker> settingsTrackerProvider,
      Provider<AppUpdateDisplayer> appUpdateDisplayerProvider,
      Provider<DarkThemeManager> darkThemeManagerProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<OrientationConfiguration> orientationConfigurationProvider,
      Provider<DefaultActivityNavigator> navigatorProvider,
      Provider<RemoteFeatureStateManager> featureStateManagerProvider,
      Provider<CookieHelper> cookieHelperProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SnackbarFactory> snackbarFactoryProvider, Provider<UrlHandler> urlHandlerProvider,
      Provider<UrlValidator> urlValidatorProvider, Provider<DarkThemeHelper> darkThemeHelperProvider,
      Provider<ExternalUrlParser> externalUrlParserProvider,
      Provider<LegacyPipTokensFetcher> legacyPipTokensFetcherProvider,
      Provider<AccountLogoutTracker> accountLogoutTrackerProvider,
      Provider<HtmlRenderDataHelper> htmlRenderDataHelperProvider) {
    this.nuSettingsManagerProvider = nuSettingsManagerProvider;
    this.themeHelperProvider = themeHelperProvider;
    this.settingsTrackerProvider = settingsTrackerProvider;
    this.appUpdateDisplayerProvider = appUpdateDisplayerProvider;
    this.darkThemeManagerProvider = darkThemeManagerProvider;
    this.navigationTrackerProvider = navigationTrackerProvider;
    this.orientationConfigurationProvider = orientationConfigurationProvider;
    this.navigatorProvider = navigatorProvider;
    this.featureStateManagerProvider = featureStateManagerProvider;
    this.cookieHelperProvider = cookieHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.snackbarFactoryProvider = snackbarFactoryProvider;
    this.urlHandlerProvider = urlHandlerProvider;
    this.urlValidatorProvider = urlValidatorProvider;
    this.darkThemeHelperProvider = darkThemeHelperProvider;
    this.externalUrlParserProvider = externalUrlParserProvider;
    this.legacyPipTokensFetcherProvider = legacyPipTokensFetcherProvider;
    this.accountLogoutTrackerProvider = accountLogoutTrackerProvider;
    this.htmlRenderDataHelperProvider = htmlRenderDataHelperProvider;
  }

  /**
   * Static factory with the same parameters as the constructor, in the same order. It forwards
   * them and returns the injector typed as MembersInjector, so callers need not depend on this
   * concrete class.
   */
  public static MembersInjector<HTML5WebViewActivity> create(
      Provider<NUSettingsManager> nuSettingsManagerProvider,
      Provider<ThemeHelper> themeHelperProvider, Provider<SettingsTracker> settingsTrackerProvider,
      Provider<AppUpdateDisplayer> appUpdateDisplayerProvider,
      Provider<DarkThemeManager> darkThemeManagerProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<OrientationConfiguration> orientationConfigurationProvider,
      Provider<DefaultActivityNavigator> navigatorProvider,
      Provider<RemoteFeatureStateManager> featureStateManagerProvider,
      Provider<CookieHelper> cookieHelperProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SnackbarFactory> snackbarFactoryProvider, Provider<UrlHandler> urlHandlerProvider,
      Provider<UrlValidator> urlValidatorProvider, Provider<DarkThemeHelper> darkThemeHelperProvider,
      Provider<ExternalUrlParser> externalUrlParserProvider,
      Provider<LegacyPipTokensFetcher> legacyPipTokensFetcherProvider,
      Provider<AccountLogoutTracker> accountLogoutTrackerProvider,
      Provider<HtmlRenderDataHelper> htmlRenderDataHelperProvider) {
    // Builds a new injector on every call; nothing is cached here, unlike the holder used in
    // HtmlRenderDataHelper_Factory.
    return new HTML5WebViewActivity_MembersInjector(nuSettingsManagerProvider, themeHelperProvider, settingsTrackerProvider, appUpdateDisplayerProvider, darkThemeManagerProvider, navigationTrackerProvider, orientationConfigurationProvider, navigatorProvider, featureStateManagerProvider, cookieHelperProvider, userRepositoryProvider, snackbarFactoryProvider, urlHandlerProvider, urlValidatorProvider, darkThemeHelperProvider, externalUrlParserProvider, legacyPipTokensFetcherProvider, accountLogoutTrackerProvider, htmlRenderDataHelperProvider);
  }

  /**
   * Fills the injected fields of the given activity by calling get() on the matching provider at
   * this moment and passing the result to a static setter. The order is the two ThemeActivity
   * setters, then the five NUToolbarActivity setters, then the ten fields declared on
   * HTML5WebViewActivity itself. Calling this twice on the same instance asks the providers again
   * and overwrites the fields.
   */
  @Override
  public void injectMembers(HTML5WebViewActivity instance) {
    // These fields belong to ThemeActivity and NUToolbarActivity, so they are set through those
    // classes' injectors rather than by setters in this class.
    ThemeActivity_MembersInjector.injectNuSettingsManager(instance, nuSettingsManagerProvider.get());
    ThemeActivity_MembersInjector.injectThemeHelper(instance, themeHelperProvider.get());
    NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, settingsTrackerProvider.get());
    NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, navigationTrackerProvider.get());
    NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfigurationProvider.get());
    NUToolbarActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    NUToolbarActivity_MembersInjector.injectFeatureStateManager(instance, featureStateManagerProvider.get());
    // From here on the fields are declared on HTML5WebViewActivity, so this class's own setters
    // are used. Each get() runs just before its setter, so a provider that throws leaves the
    // fields above filled and the ones below untouched.
    injectCookieHelper(instance, cookieHelperProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectSnackbarFactory(instance, snackbarFactoryProvider.get());
    injectUrlHandler(instance, urlHandlerProvider.get());
    injectUrlValidator(instance, urlValidatorProvider.get());
    injectDarkThemeHelper(instance, darkThemeHelperProvider.get());
    injectExternalUrlParser(instance, externalUrlParserProvider.get());
    injectLegacyPipTokensFetcher(instance, legacyPipTokensFetcherProvider.get());
    injectAccountLogoutTracker(instance, accountLogoutTrackerProvider.get());
    // htmlRenderDataHelper is set last. Activity code that needs several of these fields together
    // can rely on them only after injectMembers has returned.
    injectHtmlRenderDataHelper(instance, htmlRenderDataHelperProvider.get());
  }

  /**
   * Each static setter only assigns a field, with no null check and no copy. Because they are
   * public, a single field can be set without running injectMembers, for example with a hand-made
   * CookieHelper.
   */
  public static void injectCookieHelper(HTML5WebViewActivity instance, CookieHelper cookieHelper) {
    instance.cookieHelper = cookieHelper;
  }

  public static void injectUserRepository(HTML5WebViewActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectSnackbarFactory(HTML5WebViewActivity instance,
      SnackbarFactory snackbarFactory) {
    instance.snackbarFactory = snackbarFactory;
  }

  public static void injectUrlHandler(HTML5WebViewActivity instance, UrlHandler urlHandler) {
    instance.urlHandler = urlHandler;
  }

  public static void injectUrlValidator(HTML5WebViewActivity instance, UrlValidator urlValidator) {
    instance.urlValidator = urlValidator;
  }

  public static void injectDarkThemeHelper(HTML5WebViewActivity instance,
      DarkThemeHelper darkThemeHelper) {
    instance.darkThemeHelper = darkThemeHelper;
  }

  public static void injectExternalUrlParser(HTML5WebViewActivity instance,
      ExternalUrlParser externalUrlParser) {
    instance.externalUrlParser = externalUrlParser;
  }

  public static void injectLegacyPipTokensFetcher(HTML5WebViewActivity instance,
      LegacyPipTokensFetcher legacyPipTokensFetcher) {
    instance.legacyPipTokensFetcher = legacyPipTokensFetcher;
  }

  public static void injectAccountLogoutTracker(HTML5WebViewActivity instance,
      AccountLogoutTracker accountLogoutTracker) {
    instance.accountLogoutTracker = accountLogoutTracker;
  }

  public static void injectHtmlRenderDataHelper(HTML5WebViewActivity instance,
      HtmlRenderDataHelper htmlRenderDataHelper) {
    // Like the other setters, this overwrites any value already present, so a second injection
    // replaces the helper the activity was using.
    instance.htmlRenderDataHelper = htmlRenderDataHelper;
  }
}
