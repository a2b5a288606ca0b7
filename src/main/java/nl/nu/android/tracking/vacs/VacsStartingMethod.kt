/*
 * Two starting methods, each serialized as the same lowercase string it carries.
 */
package nl.nu.android.tracking.vacs

import com.squareup.moshi.Json

enum class VacsStartingMethod(val value: String) {
    @Json(name = "automatic") AUTOMATIC("automatic"),
    @Json(name = "manual") MANUAL("manual")
}
