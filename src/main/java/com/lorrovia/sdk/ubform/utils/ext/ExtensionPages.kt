/*
 * Finds the screenshot field across a list of form pages.
 */
package com.lorrovia.sdk.ubform.utils.ext

import com.lorrovia.sdk.ubform.sdk.field.model.ScreenshotModel
import com.lorrovia.sdk.ubform.sdk.field.view.common.FieldType
import com.lorrovia.sdk.ubform.sdk.page.model.PageModel

fun List<PageModel>.getScreenshotField(): ScreenshotModel? {
    forEach {
        it.fields.forEach { field ->
            if (field.fieldType == FieldType.SCREENSHOT) {
                // Returning from inside both forEach lambdas ends the whole function, so the first
                // match wins, scanning pages in order and then each page's fields in order.
                return field as ScreenshotModel
            }
        }
    }
    return null
}
