/*
 * Fills the sourcePointManager and sourcePointMetricsController fields of an existing
 * ConsentActivity from two providers, under Dagger's MembersInjector contract. injectMembers takes
 * one value from each provider per call and hands it to the matching static setter, the manager
 * first and then the metrics controller. The static setters can also be called directly with
 * values already at hand, bypassing the providers.
 */
package nl.nu.android.bff.presentation.consent;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.nu.android.tracking.consent.sourcepoint.SourcePointManager;
import nl.nu.android.tracking.metrics.facades.SourcePointMetricsController;

public final class ConsentActivity_MembersInjector implements MembersInjector<ConsentActivity> {
  private final Provider<SourcePointManager> sourcePointManagerProvider;

  private final Provider<SourcePointMetricsController> sourcePointMetricsControllerProvider;

  public ConsentActivity_MembersInjector(
      Provider<SourcePointManager> sourcePointManagerProvider,
      Provider<SourcePointMetricsController> sourcePointMetricsControllerProvider) {
    this.sourcePointManagerProvider = sourcePointManagerProvider;
    this.sourcePointMetricsControllerProvider = sourcePointMetricsControllerProvider;
  }

  public static MembersInjector<ConsentActivity> create(
      Provider<SourcePointManager> sourcePointManagerProvider,
      Provider<SourcePointMetricsController> sourcePointMetricsControllerProvider) {
    return new ConsentActivity_MembersInjector(sourcePointManagerProvider, sourcePointMetricsControllerProvider);
  }

  @Override
  public void injectMembers(ConsentActivity instance) {
    // get() runs on every injection, so whether activities share instances depends on how the
    // providers are scoped, not on this class.
    injectSourcePointManager(instance, sourcePointManagerProvider.get());
    injectSourcePointMetricsController(instance, sourcePointMetricsControllerProvider.get());
  }

  public static void injectSourcePointManager(ConsentActivity instance,
      SourcePointManager sourcePointManager) {
    // The value is stored exactly as passed, with no null check, and the field must be reachable
    // from this package.
    instance.sourcePointManager = sourcePointManager;
  }

  public static void injectSourcePointMetricsController(ConsentActivity instance,
      SourcePointMetricsController sourcePointMetricsController) {
    instance.sourcePointMetricsController = sourcePointMetricsController;
  }
}
