/*
 * Builds WidgetService instances for dependency injection. get() asks the PerformanceApiClient
 * provider for a client on every call and wraps it in a new WidgetService, so nothing is cached
 * here. newInstance builds one directly from a client without a provider.
 */
package nl.nu.android.widget.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.nu.performance.api.client.PerformanceApiClient;

public final class WidgetService_Factory implements Factory<WidgetService> {
    private final Provider<PerformanceApiClient> pacProvider;

    public WidgetService_Factory(Provider<PerformanceApiClient> pacProvider) {
        this.pacProvider = pacProvider;
    }

    @Override
    public WidgetService get() {
        return newInstance(pacProvider.get());
    }

    public static WidgetService_Factory create(Provider<PerformanceApiClient> pacProvider) {
        return new WidgetService_Factory(pacProvider);
    }

    public static WidgetService newInstance(PerformanceApiClient pac) {
        return new WidgetService(pac);
    }
}
