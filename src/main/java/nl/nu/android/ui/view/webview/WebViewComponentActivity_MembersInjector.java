/*
 * Assigns five dependencies into a WebViewComponentActivity's fields. The constructor or create
 * stores one provider per dependency. injectMembers then asks each provider for a value and hands
 * it to the matching static setter, in the order cookie helper, URL handler, HTML render data
 * helper, URL validator, user agent generator. The static setters can also be called alone to set
 * a single field, and they write straight to the activity's non-private fields.
 */
package nl.nu.android.ui.view.webview;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nl.nu.android.utility.cookie.CookieHelper;
import nl.nu.android.utility.data.HtmlRenderDataHelper;
import nl.nu.android.utility.url.UrlHandler;
import nl.nu.android.utility.url.UrlValidator;
import nl.nu.performance.api.client.interceptors.UserAgentGenerator;

public final class WebViewComponentActivity_MembersInjector implements MembersInjector<WebViewComponentActivity> {
  /**
   * One provider field per injected dependency, each read only in injectMembers.
   */
  private final Provider<CookieHelper> cookieHelperProvider;

  private final Provider<UrlHandler> urlHandlerProvider;

  private final Provider<HtmlRenderDataHelper> htmlRenderDataHelperProvider;

  private final Provider<UrlValidator> urlValidatorProvider;

  private final Provider<UserAgentGenerator> userAgentGeneratorProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched from them until injectMembers runs.
   */
  public WebViewComponentActivity_MembersInjector(
      Provider<CookieHelper> cookieHelperProvider, Provider<UrlHandler> urlHandlerProvider,
      Provider<HtmlRenderDataHelper> htmlRenderDataHelperProvider,
      Provider<UrlValidator> urlValidatorProvider, Provider<UserAgentGenerator> userAgentGeneratorProvider) {
    this.cookieHelperProvider = cookieHelperProvider;
    this.urlHandlerProvider = urlHandlerProvider;
    this.htmlRenderDataHelperProvider = htmlRenderDataHelperProvider;
    this.urlValidatorProvider = urlValidatorProvider;
    this.userAgentGeneratorProvider = userAgentGeneratorProvider;
  }

  /**
   * Same as calling the constructor; gives callers a MembersInjector without naming this class.
   */
  public static MembersInjector<WebViewComponentActivity> create(
      Provider<CookieHelper> cookieHelperProvider, Provider<UrlHandler> urlHandlerProvider,
      Provider<HtmlRenderDataHelper> htmlRenderDataHelperProvider,
      Provider<UrlValidator> urlValidatorProvider, Provider<UserAgentGenerator> userAgentGeneratorProvider) {
    return new WebViewComponentActivity_MembersInjector(cookieHelperProvider, urlHandlerProvider, htmlRenderDataHelperProvider, urlValidatorProvider, userAgentGeneratorProvider);
  }

  @Override
  public void injectMembers(WebViewComponentActivity instance) {
    // Values are fetched from the providers here, at injection time, not when this injector is
    // built.
    injectCookieHelper(instance, cookieHelperProvider.get());
    injectUrlHandler(instance, urlHandlerProvider.get());
    injectHtmlRenderDataHelper(instance, htmlRenderDataHelperProvider.get());
    injectUrlValidator(instance, urlValidatorProvider.get());
    injectUserAgentGenerator(instance, userAgentGeneratorProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument leaves the field null.
   */
  public static void injectCookieHelper(WebViewComponentActivity instance,
      CookieHelper cookieHelper) {
    instance.cookieHelper = cookieHelper;
  }

  public static void injectUrlHandler(WebViewComponentActivity instance, UrlHandler urlHandler) {
    instance.urlHandler = urlHandler;
  }

  public static void injectHtmlRenderDataHelper(WebViewComponentActivity instance,
      HtmlRenderDataHelper htmlRenderDataHelper) {
    instance.htmlRenderDataHelper = htmlRenderDataHelper;
  }

  public static void injectUrlValidator(WebViewComponentActivity instance,
      UrlValidator urlValidator) {
    instance.urlValidator = urlValidator;
  }

  public static void injectUserAgentGenerator(WebViewComponentActivity instance,
      UserAgentGenerator userAgentGenerator) {
    instance.userAgentGenerator = userAgentGenerator;
  }
}
