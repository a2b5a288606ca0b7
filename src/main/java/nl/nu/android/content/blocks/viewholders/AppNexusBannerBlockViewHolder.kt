/*
 * View holder that passes a banner block's ad settings, with the layout's banner container, to the
 * banner controller it receives. bind first runs the base binding for padding and tracking, then
 * returns early for any other block type.
 */
package nl.nu.android.content.blocks.viewholders

import android.util.Size
import android.view.View
import android.widget.LinearLayout
import nl.nu.android.banners.appnexus.AppNexusBannerController
import nl.nu.android.banners.appnexus.AppNexusData
import nl.nu.android.banners.appnexus.Keyword
import nl.nu.android.content.R
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.objects.AppNexusBannerBlock

class AppNexusBannerBlockViewHolder(
    private val bannerController: AppNexusBannerController,
    view: View
) : BlockViewHolder(view) {

    override fun bind(block: Block) {
        super.bind(block)

        if (block !is AppNexusBannerBlock) {
            return
        }

        // The layout must contain banner_container; the controller gets it again on every bind,
        // recycled holders included.
        bannerController.inflate(view.findViewById<LinearLayout>(R.id.banner_container), createAppNexusData(block))
    }

    private fun createAppNexusData(appNexusBannerBlock: AppNexusBannerBlock): AppNexusData {

        // Missing lists become empty, a missing inventory id becomes empty and a missing member id
        // becomes -1, so AppNexusData gets no nulls.
        val keywords = appNexusBannerBlock.keywords?.map { Keyword(it.name, it.value) } ?: emptyList()

        val sizes = appNexusBannerBlock.sizes?.map { Size(it.width, it.height) } ?: emptyList()
        val inventoryId = appNexusBannerBlock.inventoryId ?: ""
        val memberId = appNexusBannerBlock.memberId ?: -1

        return AppNexusData(inventoryId, memberId, keywords, sizes)
    }
}
