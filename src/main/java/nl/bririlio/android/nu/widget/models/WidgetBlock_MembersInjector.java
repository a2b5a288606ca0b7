/*
 * Fills the two injected fields of a WidgetBlock from providers. injectMembers takes one value
 * from each provider per call and assigns it straight to the block's fields. Those fields have
 * default access, so this class must stay in WidgetBlock's package. The static inject methods
 * assign a value the caller already holds, without a provider.
 */
package nl.bririlio.android.nu.widget.models;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.api2.services.WidgetService;
import nl.bririlio.android.nu.manager.location.LocationUtil;

public final class WidgetBlock_MembersInjector implements MembersInjector<WidgetBlock> {
  private final Provider<WidgetService> widgetServiceProvider;

  private final Provider<LocationUtil> locationUtilProvider;

  public WidgetBlock_MembersInjector(
      Provider<WidgetService> widgetServiceProvider,
      Provider<LocationUtil> locationUtilProvider) {
    this.widgetServiceProvider = widgetServiceProvider;
    this.locationUtilProvider = locationUtilProvider;
  }

  public static MembersInjector<WidgetBlock> create(
      Provider<WidgetService> widgetServiceProvider,
      Provider<LocationUtil> locationUtilProvider) {
    return new WidgetBlock_MembersInjector(widgetServiceProvider, locationUtilProvider);
  }

  @Override
  public void injectMembers(WidgetBlock instance) {
    // The service is set before the location helper; whether either value is shared or new depends
    // on the provider behind it.
    injectWidgetService(instance, widgetServiceProvider.get());
    injectLocationUtil(instance, locationUtilProvider.get());
  }

  public static void injectWidgetService(WidgetBlock instance, WidgetService widgetService) {
    instance.widgetService = widgetService;
  }

  public static void injectLocationUtil(WidgetBlock instance, LocationUtil locationUtil) {
    instance.locationUtil = locationUtil;
  }
}
