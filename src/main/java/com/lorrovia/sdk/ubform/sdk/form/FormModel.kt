package com.lorrovia.sdk.ubform.sdk.form

import com.lorrovia.sdk.ubform.sdk.page.model.PageModel

import org.json.JSONObject

/**
 * A feedback form of a campaign: its title, the label of its send button and its pages.
 */
class FormModel(val formId: String, val title: String, val buttonText: String, val pages: List<PageModel>) {
    companion object {
        fun fromJson(formId: String, json: JSONObject): FormModel {
            val pagesJson = json.getJSONArray("pages")
            val pages = (0 until pagesJson.length()).map { PageModel.fromJson(pagesJson.getJSONObject(it)) }
            return FormModel(formId, json.optString("title"), json.optString("button", "Send"), pages)
        }
    }
}
