/*
 * Dagger members injector for ContentFragment: it holds a MetricsController provider and, on
 * injectMembers, writes the provider's instance straight into the fragment's metricsController
 * field.
 */
package nl.nu.android.content;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.nu.android.tracking.metrics.controller.MetricsController;

public final class ContentFragment_MembersInjector implements MembersInjector<ContentFragment> {
  private final Provider<MetricsController> metricsControllerProvider;

  public ContentFragment_MembersInjector(Provider<MetricsController> metricsControllerProvider) {
    this.metricsControllerProvider = metricsControllerProvider;
  }

  public static MembersInjector<ContentFragment> create(
      Provider<MetricsController> metricsControllerProvider) {
    return new ContentFragment_MembersInjector(metricsControllerProvider);
  }

  @Override
  public void injectMembers(ContentFragment instance) {
    // The provider is asked again on every call, so its scoping decides whether fragments share a
    // controller.
    injectMetricsController(instance, metricsControllerProvider.get());
  }

  public static void injectMetricsController(
      ContentFragment instance, MetricsController metricsController) {
    instance.metricsController = metricsController;
  }
}
