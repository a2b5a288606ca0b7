/*
 * Holds the fixed table of ad spots per placement and builds AppNexus inventory codes from them.
 * PAGES is built lazily and maps only SCOREBOARD to its one-entry list, which the wrapper indexes
 * by slot. A Spot joins device id, optional slug, page id, type id and inventory number into the
 * code.
 */
package nl.bririlio.android.bannerads.appnexus

import com.appnexus.opensdk.AdSize
import nl.bririlio.android.bannerads.BannerSizes
import nl.bririlio.android.bannerads.Page
import nl.bririlio.android.bannerads.Type
import nl.bririlio.android.bannerads.controllers.AdController

object BannerPool {

    /**
     * All banners available per placement, with their page, type and sizes for phones and tablets.
     */

    val PAGES: HashMap<AdController.Placement, List<Spot>> by lazy {
        hashMapOf(
            AdController.Placement.SCOREBOARD to SCOREBOARD
        )
    }

    internal val SCOREBOARD = arrayListOf(
        Spot(1, Page.SCOREBOARD, Type.HORIZONTAL, BannerSizes.SCOREBOARD, BannerSizes.SCOREBOARD, false)
    )

    class Spot(
        private val inventoryNumber: Int,
        val page: Page,
        val type: Type,
        private val phoneSizes: ArrayList<AdSize> = arrayListOf(),
        private val tabletSizes: ArrayList<AdSize> = arrayListOf(),
        val isSupportingNative: Boolean,
        val isSupportingVideo: Boolean = false,
        val canUpdateLayout: Boolean = true
    ) {
        // With ids D, P, T and number 1, slug "home" gives "nu-nl_D_home-P_T1" and an empty slug
        // gives "nu-nl_D-P_T1".
        fun generateInventoryCode(slug: String, device: AppNexusConfig.Device) =
            "nu-nl_${device.id}(###SLUG###)-${page.id}_${type.id}$inventoryNumber"
                .replace("(###SLUG###)", if (slug.isNotEmpty()) "_$slug" else "")

        // The tail of the inventory code, for example "T1".
        val zoneId: String
            get() = "${type.id}$inventoryNumber"

        // Every device other than PHONE gets the tablet sizes.
        fun getAdSizes(device: AppNexusConfig.Device): ArrayList<AdSize> {
            return when (device) {
                AppNexusConfig.Device.PHONE -> phoneSizes
                else -> tabletSizes
            }
        }
    }
}
