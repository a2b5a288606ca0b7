/*
 * Turns a PageView event's parameter map into one Cxense page view event and pushes it. A builder
 * is made for the site id, and each other parameter goes to a builder setter chosen by the part of
 * its key before the first dot. The built event is then sent. Events without a String site id are
 * dropped.
 */
package be.pellatix.advertising.cxense.eventhandlers

import be.pellatix.advertising.cxense.CxensePageViewEventBuilderFactory
import be.pellatix.advertising.userprofile.base.EventHandler
import be.pellatix.advertising.userprofile.base.Logger
import be.pellatix.advertising.userprofile.base.model.UserProfileEvent

import io.piano.android.cxense.CxenseSdk
import io.piano.android.cxense.model.CustomParameter
import io.piano.android.cxense.model.ExternalUserId

class CxensePageViewEventHandler(
    private val cxenseSdk: CxenseSdk,
    private val pageViewEventBuilderFactory: CxensePageViewEventBuilderFactory = CxensePageViewEventBuilderFactory,
    private val logger: Logger = Logger
) : EventHandler<UserProfileEvent.PageView> {

    override fun handleEvent(event: UserProfileEvent.PageView) {
        val eventData = event.parameters
        extractSiteId(eventData)?.let { siteId ->
            val pageViewEventBuilder = pageViewEventBuilderFactory.create(siteId)
            // Site id keys and method are skipped, so they never reach the unknown-property
            // warning.
            eventData.filterKeys { it !in listOf("setSiteId", "siteId", "method") }
                .forEach { (key, value) ->
                    // Keys look like "action" or "action.name"
                    val keyWords = key.split(".")
                    try {
                        // split always gives at least one element, so the first word exists even
                        // without a dot. For addCustomParameter.section=sport, section becomes the
                        // parameter name and sport its value; a prefix that needs a name but has
                        // none, such as plain addParameter, is ignored without a log.
                        when (keyWords[0]) {
                            "setEventId", "eventId" -> pageViewEventBuilder.eventId(value)
                            "setLocation", "location", "url" -> pageViewEventBuilder.location(value)
                            "contentId" -> pageViewEventBuilder.contentId(value)
                            "referrer" -> pageViewEventBuilder.referrer(value)
                            "addParameter", "addCustomParameter" -> {
                                if (keyWords.size > 1) {
                                    pageViewEventBuilder.addCustomParameters(CustomParameter(keyWords[1], value))
                                }
                            }
                            "isNewUser" -> pageViewEventBuilder.newUser(value.toBoolean())
                            "addExternalUserId" -> {
                                if (keyWords.size > 1) {
                                    pageViewEventBuilder.addExternalUserIds(ExternalUserId(keyWords[1], value))
                                }
                            }
                            "addUserProfileParameter" -> {
                                if (keyWords.size > 1) {
                                    pageViewEventBuilder.addCustomUserParameters(CustomParameter(keyWords[1], value))
                                }
                            }
                            else -> logger.w("Unknown property $keyWords=$value")
                        }
                    } catch (ex: IllegalArgumentException) {
                        // An IllegalArgumentException from one setter only skips that key; the
                        // remaining keys are still applied.
                        logger.e("Invalid parameter found: ${ex.message}", ex)
                    }
                }

            try {
                cxenseSdk.pushEvents(pageViewEventBuilder.build())
            } catch (ex: IllegalStateException) {
                logger.e("Unable to track pageview event, object cannot be built", ex)
            }
        }
    }

    private fun extractSiteId(eventData: Map<String, Any?>): String? {
        // setSiteId wins whenever it is present and non-null: if it holds a non-String, the cast
        // gives null and siteId is not consulted.
        return (eventData["setSiteId"] ?: eventData["siteId"]) as? String
    }
}
