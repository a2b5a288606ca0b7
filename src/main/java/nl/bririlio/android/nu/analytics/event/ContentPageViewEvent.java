/*
 * Builds page-view identifiers for one content item from its RenderableItem. The name joins the
 * model type and the model id. The path wraps the lower-cased name between the active section id
 * and the normalized tracking id. The category is the section id alone.
 */
package nl.bririlio.android.nu.analytics.event;

import android.text.TextUtils;

import nl.bririlio.android.core.block.api2.model.block.content.RenderableItem;
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil;

public class ContentPageViewEvent implements PageViewEvent {

    private final RenderableItem itemModel;
    private final String vmspot;

    public ContentPageViewEvent(RenderableItem itemModel, String mspot) {
        this.itemModel = itemModel;
        vmspot = mspot;
    }

    public RenderableItem getModel() {
        return itemModel;
    }

    public String getVMSpotPage() {
        return vmspot;
    }

    @Override
    public String getPath() {
        // The name already contains a separator, so the path has four segments: type ARTICLE, id
        // "123" and section "home" give "home/article/123/" followed by the normalized tracking
        // id.
        return TextUtils.join(SEPARATOR, new String[] {itemModel.activeSectionId(), getName().toLowerCase(), AnalyticsUtil.normalize(itemModel.trackingId())});
    }

    @Override
    public String getName() {
        return TextUtils.join(SEPARATOR, new String[] {itemModel.modelType().toString(), itemModel.modelId()});
    }

    @Override
    public String getCat() {
        return itemModel.activeSectionId();
    }
}
