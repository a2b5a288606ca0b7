package com.lorrovia.sdk.ubform.sdk.field.model

import com.lorrovia.sdk.ubform.sdk.field.view.common.FieldType

import org.json.JSONObject

/**
 * One field of a form page, as the form's JSON gives it.
 */
open class FieldModel(
    val fieldType: FieldType,
    val id: String,
    val title: String,
    val required: Boolean
) {
    companion object {
        /**
         * Null for a type the SDK does not know, so such a field is left out.
         */
        fun fromJson(json: JSONObject): FieldModel? {
            val type = FieldType.fromType(json.optString("type")) ?: return null
            val id = json.getString("id")
            val title = json.optString("title")
            val required = json.optBoolean("required")
            return if (type == FieldType.SCREENSHOT) {
                ScreenshotModel(id, title, required)
            } else {
                FieldModel(type, id, title, required)
            }
        }
    }
}
