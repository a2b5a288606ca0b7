/*
 * Turns the values stored for the pageLogId parameter into a bracketed list for Tag Manager. It
 * reads them first and only then calls cleanValues for that id.
 */
package nl.nu.android.tracking.engine.gtm

import com.google.android.gms.tagmanager.CustomVariableProvider

/**
 * Responsible for retrieving and cleaning the list of values for a pageLogId
 */
class TeaserListProvider : CustomVariableProvider {

    companion object {
        private const val PAGE_LOG_ID = "pageLogId"
    }

    override fun getValue(map: MutableMap<String, Any>): String {
        // Map.getValue throws NoSuchElementException when pageLogId is missing; a non-String value
        // falls back to empty, which yields an empty string.
        val pageLogId = map.getValue(PAGE_LOG_ID) as? String ?: ""

        return if (pageLogId.isNotEmpty()) {
            // The values are taken before cleanValues runs for the same id.
            val values: Set<String>? = GTMTrackingEngineBridge.variableArrayEventValues.getValues(pageLogId)?.toSet()
            GTMTrackingEngineBridge.variableArrayEventValues.cleanValues(pageLogId)

            if (!values.isNullOrEmpty()) {
                // toSet drops duplicates while keeping first order, and no quoting is added:
                // values a, b, a give [a,b]; null or empty gives an empty string.
                values.joinToString(prefix = "[", postfix = "]", separator = ",")
            }  else ""
        } else ""
    }
}
