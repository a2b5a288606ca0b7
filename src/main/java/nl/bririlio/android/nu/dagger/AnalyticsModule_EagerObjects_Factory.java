/*
 * Creates an AnalyticsModule.EagerObjects in two steps. The constructor receives the
 * BaseInjectComponent from its provider. The sac field is then set from the EventLogger provider
 * through the members injector's static method.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;

public final class AnalyticsModule_EagerObjects_Factory implements Factory<AnalyticsModule.EagerObjects> {
  private final Provider<BaseInjectComponent> componentProvider;

  private final Provider<EventLogger> sacProvider;

  public AnalyticsModule_EagerObjects_Factory(Provider<BaseInjectComponent> componentProvider,
      Provider<EventLogger> sacProvider) {
    this.componentProvider = componentProvider;
    this.sacProvider = sacProvider;
  }

  @Override
  public AnalyticsModule.EagerObjects get() {
    AnalyticsModule.EagerObjects instance = newEagerObjects(componentProvider.get());

    // Field injection happens after construction, so the EagerObjects constructor runs while sac
    // is still unset.
    AnalyticsModule_EagerObjects_MembersInjector.injectSac(instance, sacProvider.get());

    return instance;
  }

  public static AnalyticsModule_EagerObjects_Factory create(
      Provider<BaseInjectComponent> componentProvider, Provider<EventLogger> sacProvider) {
    return new AnalyticsModule_EagerObjects_Factory(componentProvider, sacProvider);
  }

  /**
   * Only constructs the object; a caller using this directly must set sac itself, as get() does.
   */
  public static AnalyticsModule.EagerObjects newEagerObjects(BaseInjectComponent component) {
    return new AnalyticsModule.EagerObjects(component);
  }
}
