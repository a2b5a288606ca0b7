/*
 * Pairs one app widget's id with the item response stored for it. WidgetDataRepository hands it to
 * the DAO's upsert and unwraps the response again when reading by widget id. Both fields stay
 * mutable through setters, and nothing here checks the response for null.
 */
package nl.bririlio.android.nu.persistence.db.entities;

import nl.bririlio.android.core.block.api2.model.item.ItemResponse;

public class WidgetDataEntity {

    private int appWidgetId;

    private ItemResponse itemResponse;

    public WidgetDataEntity(int appWidgetId, ItemResponse itemResponse) {
        this.appWidgetId = appWidgetId;
        this.itemResponse = itemResponse;
    }

    public int getAppWidgetId() {
        return appWidgetId;
    }

    public void setAppWidgetId(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    public ItemResponse getItemResponse() {
        return itemResponse;
    }

    public void setItemResponse(ItemResponse itemResponse) {
        this.itemResponse = itemResponse;
    }
}
