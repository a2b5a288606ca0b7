/*
 * Adds per-widget operations to the upsert base for widget data: deleting one widget's row and
 * reading it back.
 */
package nl.bririlio.android.nu.persistence.db.dao;

import io.reactivex.Single;

import nl.bririlio.android.nu.persistence.db.entities.WidgetDataEntity;

public abstract class WidgetDataDao extends AbstractUpsertDao<WidgetDataEntity> {

    public abstract void cleanUp(int widgetId);

    public abstract Single<WidgetDataEntity> getItems(int widgetId);
}
