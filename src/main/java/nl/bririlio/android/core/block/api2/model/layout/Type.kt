/*
 * Gson maps the JSON value "body" to the single BODY constant.
 */
package nl.bririlio.android.core.block.api2.model.layout

import com.google.gson.annotations.SerializedName

enum class Type {
    @SerializedName("body")
    BODY
}
