// Stand-in for the older Cxense SDK (com.cxense.cxensesdk), which the registry does not serve: the page view event and its builder.
package com.cxense.cxensesdk.model

class PageViewEvent private constructor(
    val siteId: String,
    val pageName: String?,
    val location: String?,
    val externalUserIds: Map<String, String>,
) {
    class Builder(private val siteId: String) {
        private var pageName: String? = null
        private var location: String? = null
        private val externalUserIds = linkedMapOf<String, String>()

        fun setPageName(value: String) = apply { pageName = value }
        fun setLocation(value: String) = apply { location = value }
        fun addExternalUserId(type: String, id: String) = apply { externalUserIds[type] = id }
        fun build(): PageViewEvent {
            check(location != null) { "Location must be set" }
            return PageViewEvent(siteId, pageName, location, externalUserIds.toMap())
        }
    }
}
