package com.lorrovia.sdk.ubform.sdk.field.view.common

/**
 * The kinds of field a form page holds; type is the name the form's JSON gives.
 */
enum class FieldType(val type: String) {
    RATING("rating"), TEXT("text"), SCREENSHOT("screenshot");

    companion object {
        fun fromType(type: String): FieldType? = values().firstOrNull { it.type == type }
    }
}
