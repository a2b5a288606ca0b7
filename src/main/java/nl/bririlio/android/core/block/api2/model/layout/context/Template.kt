/*
 * Two layout kinds, which Gson reads from the JSON strings "grid" and "list".
 */
package nl.bririlio.android.core.block.api2.model.layout.context

import com.google.gson.annotations.SerializedName

enum class Template {
    @SerializedName("grid")
    GRID,
    @SerializedName("list")
    LIST,
}
