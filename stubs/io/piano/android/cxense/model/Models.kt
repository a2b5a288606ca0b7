// Stand-in for Piano Cxense SDK 2.x (io.piano.android:cxense), which the registry does not serve: its models and event builders.
package io.piano.android.cxense.model

import com.squareup.moshi.JsonClass

data class UserIdentity(val type: String, val id: String)

data class CustomParameter(val name: String, val item: String)

data class ExternalUserId(val type: String, val id: String)

data class ExternalItem(val group: String, val item: String)

@JsonClass(generateAdapter = true)
data class SegmentsResponse(val ids: List<String> = emptyList())

@JsonClass(generateAdapter = true)
data class UserExternalData(val type: String, val id: String, val items: List<ExternalItem>)

@JsonClass(generateAdapter = true)
data class UserExternalDataResponse(val items: List<UserExternalData> = emptyList())

abstract class Event(val siteId: String, val eventId: String?)

class PageViewEvent private constructor(
    siteId: String,
    eventId: String?,
    val location: String?,
    val contentId: String?,
    val referrer: String?,
    val newUser: Boolean?,
    val customParameters: List<CustomParameter>,
    val externalUserIds: List<ExternalUserId>,
    val customUserParameters: List<CustomParameter>,
) : Event(siteId, eventId) {
    class Builder(private val siteId: String) {
        private var eventId: String? = null
        private var location: String? = null
        private var contentId: String? = null
        private var referrer: String? = null
        private var newUser: Boolean? = null
        private val customParameters = mutableListOf<CustomParameter>()
        private val externalUserIds = mutableListOf<ExternalUserId>()
        private val customUserParameters = mutableListOf<CustomParameter>()
        fun eventId(value: String?) = apply { eventId = value }
        fun location(value: String?) = apply { location = value }
        fun contentId(value: String?) = apply { contentId = value }
        fun referrer(value: String?) = apply { referrer = value }
        fun newUser(value: Boolean?) = apply { newUser = value }
        fun addCustomParameters(vararg values: CustomParameter) = apply { customParameters += values }
        fun addExternalUserIds(vararg values: ExternalUserId) = apply { externalUserIds += values }
        fun addCustomUserParameters(vararg values: CustomParameter) = apply { customUserParameters += values }
        fun build(): PageViewEvent {
            check(location != null || contentId != null) { "Location or content id must be set" }
            return PageViewEvent(siteId, eventId, location, contentId, referrer, newUser, customParameters.toList(), externalUserIds.toList(), customUserParameters.toList())
        }
    }
}

class PerformanceEvent private constructor(
    siteId: String,
    eventId: String?,
    val origin: String,
    val type: String,
    val identities: List<UserIdentity>,
    val customParameters: List<CustomParameter>,
) : Event(siteId, eventId) {
    class Builder(
        private val siteId: String,
        private val origin: String,
        private val type: String,
        private val identities: MutableList<UserIdentity>,
    ) {
        private var eventId: String? = null
        private val customParameters = mutableListOf<CustomParameter>()
        fun eventId(value: String?) = apply { eventId = value }
        fun addIdentities(vararg values: UserIdentity) = apply { identities += values }
        fun addCustomParameters(vararg values: CustomParameter) = apply { customParameters += values }
        fun build() = PerformanceEvent(siteId, eventId, origin, type, identities.toList(), customParameters.toList())
    }
}
