/*
 * Builds a LegacyNavigationIntentFactoryImpl from an HtmlRenderDataHelper obtained through a
 * Provider. get() resolves the helper at call time and passes it to newInstance(). The helper is
 * therefore not looked up when create() builds the factory itself.
 */
package nl.bririlio.android.nu.legacy_navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.utility.data.HtmlRenderDataHelper;

public final class LegacyNavigationIntentFactoryImpl_Factory implements Factory<LegacyNavigationIntentFactoryImpl> {
  private final Provider<HtmlRenderDataHelper> htmlRenderDataHelperProvider;

  public LegacyNavigationIntentFactoryImpl_Factory(
      Provider<HtmlRenderDataHelper> htmlRenderDataHelperProvider) {
    this.htmlRenderDataHelperProvider = htmlRenderDataHelperProvider;
  }

  @Override
  public LegacyNavigationIntentFactoryImpl get() {
    return newInstance(htmlRenderDataHelperProvider.get());
  }

  public static LegacyNavigationIntentFactoryImpl_Factory create(
      Provider<HtmlRenderDataHelper> htmlRenderDataHelperProvider) {
    return new LegacyNavigationIntentFactoryImpl_Factory(htmlRenderDataHelperProvider);
  }

  public static LegacyNavigationIntentFactoryImpl newInstance(
      HtmlRenderDataHelper htmlRenderDataHelper) {
    return new LegacyNavigationIntentFactoryImpl(htmlRenderDataHelper);
  }
}
