/*
 * Dagger factory that builds a new WidgetDataRepository on every get call, taking the DAO from its
 * provider at that moment. The static create method wraps a provider in a factory.
 */
package nl.bririlio.android.nu.persistence.db.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.bririlio.android.nu.persistence.db.dao.WidgetDataDao;

public final class WidgetDataRepository_Factory implements Factory<WidgetDataRepository> {

    private final Provider<WidgetDataDao> widgetDataDaoProvider;

    public WidgetDataRepository_Factory(Provider<WidgetDataDao> widgetDataDaoProvider) {
        this.widgetDataDaoProvider = widgetDataDaoProvider;
    }

    @Override
    public WidgetDataRepository get() {
        // A fresh repository and a fresh provider lookup on each call, since this class caches
        // nothing.
        return new WidgetDataRepository(widgetDataDaoProvider.get());
    }

    public static WidgetDataRepository_Factory create(Provider<WidgetDataDao> widgetDataDaoProvider) {
        return new WidgetDataRepository_Factory(widgetDataDaoProvider);
    }

}
