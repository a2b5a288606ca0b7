/*
 * Parses one page of a form's JSON into its name and the fields whose type the SDK knows.
 */
package com.lorrovia.sdk.ubform.sdk.page.model

import com.lorrovia.sdk.ubform.sdk.field.model.FieldModel

import org.json.JSONObject

/**
 * One page of a form with its fields in order.
 */
class PageModel(val name: String, val fields: List<FieldModel>) {
    companion object {
        fun fromJson(json: JSONObject): PageModel {
            val fieldsJson = json.optJSONArray("fields")
            // A missing fields array gives an empty page; fields of an unknown type come back null
            // and are dropped.
            val fields = (0 until (fieldsJson?.length() ?: 0)).mapNotNull {
                FieldModel.fromJson(fieldsJson!!.getJSONObject(it))
            }
            return PageModel(json.optString("name"), fields)
        }
    }
}
