/*
 * Names where a content list takes its items from. Gson matches the hyphenated JSON strings, but
 * parcels store the constant name.
 */
package nl.bririlio.android.core.block.api2.model.layout.context

import com.google.gson.annotations.SerializedName

enum class Source {
    @SerializedName("most-recent")
    MOST_RECENT,
    @SerializedName("most-viewed")
    MOST_VIEWED,
    @SerializedName("recommended")
    RECOMMENDED,
    @SerializedName("most-discussed")
    MOST_DISCUSSED,
}
