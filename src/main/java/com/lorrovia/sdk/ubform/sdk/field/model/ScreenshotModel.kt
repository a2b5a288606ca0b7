package com.lorrovia.sdk.ubform.sdk.field.model

import android.graphics.Bitmap

import com.lorrovia.sdk.ubform.sdk.field.view.common.FieldType

/**
 * A field that sends a screenshot along with the feedback.
 */
class ScreenshotModel(id: String, title: String, required: Boolean) :
    FieldModel(FieldType.SCREENSHOT, id, title, required) {
    var screenshot: Bitmap? = null
}
