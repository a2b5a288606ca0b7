/*
 * Lists the two item sizes, which Gson maps from the JSON strings "large" and "small".
 */
package nl.bririlio.android.core.block.api2.model.layout.context

import com.google.gson.annotations.SerializedName

enum class Size {
    @SerializedName("large")
    LARGE,
    @SerializedName("small")
    SMALL,
}
