/*
 * Describes one ad slot, with its sizes converted to SDK AdSize objects once at construction.
 */
package nl.nu.android.banners.appnexus

import android.util.Size
import com.appnexus.opensdk.AdSize

data class AppNexusData(
    val inventoryCode: String,
    val memberId: Int,
    val keywords: List<Keyword>,
    val sizes: List<Size> // W/H
) {
    /**
     * This is not a constructor property, so equals and copy ignore it. For example, Size(320,50)
     * becomes AdSize(320,50).
     */
    val adSizes = ArrayList<AdSize>()
        .apply {
            sizes.forEach {
                this.add(AdSize(it.width, it.height))
            }
        }
}
