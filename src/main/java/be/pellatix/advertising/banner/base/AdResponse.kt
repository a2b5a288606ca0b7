/*
 * Models every outcome an ad banner can report as one sealed hierarchy, with Event for lifecycle
 * notifications and Failure for errors. Each instance carries a numeric code and a readable
 * toString, and records in dateTime the moment it was created. Because both branches are sealed, a
 * when over AdResponse, Event, Event.Playback or Failure can be exhaustive without an else branch.
 * Event codes and Failure codes are separate number spaces that overlap, for example AdChangedSize
 * and InternalError both default to 0, so a code only has meaning together with the branch it came
 * from.
 */
package be.pellatix.advertising.banner.base

import be.pellatix.advertising.banner.base.annotation.DocumentedCode
import be.pellatix.advertising.banner.base.annotation.InDocumentation
import java.util.Date

/**
 * Root of the hierarchy. It has no constructor parameters, so every subtype inherits the dateTime
 * stamp defined here unchanged.
 */
@InDocumentation(DocumentedCode.CLASS_NAME)
sealed class AdResponse {
    /**
     * Set once per instance by calling getAsIso8601String on a new Date at construction. For a
     * data object this happens when the object is first initialized, so every later use of
     * AdClicked, for instance, reports that same earlier stamp. The property lives in the class
     * body rather than a data class constructor, so it is left out of equals and hashCode.
     */
    val dateTime = Date().getAsIso8601String()

    sealed class Event : AdResponse() {
        // Most subtypes fix this value in their body. AdChangedSize and AdRatioChanged instead
        // take it as a constructor parameter with a default, so a caller may pass another value
        // and it then takes part in equality.
        abstract val code: Int

        data class AdLoaded(
            val creativeId: String? = null,
            val isNativeAd: Boolean = false
        ) : Event() {
            override val code: Int = 6
            /**
             * Built once at construction. A null creativeId becomes an empty suffix through
             * orEmpty, so creativeId "abc" prints "Ad is received. Creative ID: abc" while null
             * prints only "Ad is received.". As a body property it stays out of equals, while
             * isNativeAd is compared but never printed.
             */
            private val creativeIdString = creativeId?.let {
                " Creative ID: $it"
            }.orEmpty()

            override fun toString() = "Ad is received.$creativeIdString"
        }

        data object AdClicked : Event() {
            override val code: Int = 4
            override fun toString() = "Ad was clicked"
        }

        data object AdLeftApplication : Event() {
            override val code: Int = 11
            override fun toString() = "Ad leaves the application (e.g., to go to the browser)."
        }

        data object AdOpened : Event() {
            override val code: Int = 8
            override fun toString() = "Ad opens overlay covering the screen."
        }

        data object AdClosed : Event() {
            override val code: Int = 7
            override fun toString() = "User is about to return to the application after clicking on an Ad."
        }

        data object AdImpression : Event() {
            override val code: Int = 5
            override fun toString() = "Ad impression recorded"
        }

        // Example: AdChangedSize(320, 50) prints width:320dp height:50dp. It equals another
        // AdChangedSize(320, 50) only while both keep the same code, which defaults to 0.
        data class AdChangedSize(val widthDp: Int, val heightDp: Int, override val code: Int = 0) : Event() {
            override fun toString() = "Ad changed size event received. width:${widthDp}dp height:${heightDp}dp"
        }

        data class AdRatioChanged(override val code: Int = 1) : Event() {
            override fun toString(): String = "Ad changed ratio"
        }

        data object AdBrowserClosed : Event() {
            override val code: Int = 10
            override fun toString() = "Ad browser closed"
        }

        data object AdFree : Event() {
            override val code: Int = 40
            override fun toString() = "User has an ad-free experience."
        }

        // Nested sealed group, so handlers can match every playback state with a single is
        // Playback check or match each of its three objects separately.
        sealed class Playback : Event() {

            data object Started : Playback() {
                override val code: Int = 14
                override fun toString() = "Playback.Started"
            }

            data object Paused : Playback() {
                override val code: Int = 16
                override fun toString() = "Playback.Paused"
            }

            data object Complete : Playback() {
                override val code: Int = 22
                override fun toString() = "Playback.Complete"
            }
        }

        data class ImaAdEvent(val type: String) : Event() {
            override val code: Int = 37
            override fun toString() = "IMA ad event: $type"
        }

        data object OnFullscreenOpen : Event() {
            override val code: Int = 2
            override fun toString() = "Fullscreen Ad opened"
        }

        data object OnFullscreenClose : Event() {
            override val code: Int = 3
            override fun toString() = "Fullscreen Ad closed"
        }

        data object AdLoadedFromCache : Event() {
            override val code: Int = 27
            override fun toString() = "Ad was loaded from the cache"
        }

        data object AdLoading : Event() {
            override val code: Int = 30
            override fun toString() = "Ad is loading"
        }

        data object AdDidCollapse : Event() {
            override val code: Int = 33
            override fun toString() = "Ad did collapse"
        }

        // The message puts a newline before the fallback part, and a null fallbackUrl is printed
        // as the text null.
        data class UnhandledAdClick(val url: String, val fallbackUrl: String? = null) : Event() {
            override val code: Int = 31
            override fun toString() = "Unhandled ad click url = $url \n fallbackUrl = $fallbackUrl"
        }

        data object AdInViewport : Event() {
            override val code: Int = 32
            override fun toString() = "Ad in viewport"
        }

        // adErrorCode is private, so outside code can read it only through toString, though it
        // still decides equality between two instances.
        data class ImaAdError(private val adErrorCode: Int) : Event() {
            override val code: Int = 38
            override fun toString() =
                "The IMA ad had the following error: $adErrorCode"
        }
    }

    /**
     * Unlike Event, the code here is a constructor argument of the sealed base. Each subtype fixes
     * it in its supertype call, so it cannot vary per instance. The values used are 0 to 3, 7 and
     * 10 to 24.
     */
    sealed class Failure(val code: Int) : AdResponse() {

        data object InternalError : Failure(0) {
            override fun toString() =
                "ERROR_CODE_INTERNAL_ERROR: Something happened internally; for instance, an invalid response was received from the ad server."
        }

        data object InvalidRequest : Failure(1) {
            override fun toString() =
                "ERROR_CODE_INVALID_REQUEST: The ad request was invalid; for instance, the ad unit ID was incorrect."
        }

        data object NetworkError : Failure(2) {
            override fun toString() =
                "ERROR_CODE_NETWORK_ERROR: The ad request was unsuccessful due to network connectivity."
        }

        data object NoFill : Failure(3) {
            override fun toString() =
                "ERROR_CODE_NO_FILL: The ad request was successful, but no ad was returned due to lack of ad inventory."
        }

        /**
         * Uses code 7 and returns the caller's message verbatim as the whole description, with no
         * prefix added.
         */
        data class Generic(private val errorMessage: String) : Failure(7) {
            override fun toString() = errorMessage
        }

        data object BrandSafety : Failure(10) {
            override fun toString() =
                "Brand Safety detected. This ad should not be displayed!"
        }

        data object AdNotPreLoaded : Failure(11) {
            override fun toString() =
                "The ad was not preloaded and could not be shown."
        }

        data object AdHasBeenUsed : Failure(12) {
            override fun toString() =
                "The ad was already shown to the user. You can only show an ad once."
        }

        data object AdFailedToPresent : Failure(13) {
            override fun toString() =
                "The ad failed to be shown to the user."
        }

        data object NoValidDFPConsentGiven : Failure(14) {
            override fun toString() =
                "Required consents to show Google Ads (DFP) weren't given."
        }

        /**
         * The parse message is appended after a colon, for example InvalidConfig("bad json") ends
         * in "configuration: bad json".
         */
        data class InvalidConfig(private val message: String) : Failure(15) {
            override fun toString() =
                "Something went wrong while trying to parse the Ad configuration: $message"
        }

        data object LowMemoryError : Failure(16) {
            override fun toString(): String {
                return "A low memory error was received."
            }
        }

        /**
         * A period is always appended after the message, so a message that already ends in one
         * prints two.
         */
        data class LowMemoryDetected(private val message: String) : Failure(17) {
            override fun toString(): String {
                return "A low memory condition was detected: $message."
            }
        }

        data object TechnologyDisabled : Failure(18) {
            override fun toString(): String {
                return "The selected technology is disabled."
            }
        }

        data object NotANativeAdViewModel : Failure(19) {
            override fun toString(): String {
                return "The received model is not a native ad view model."
            }
        }

        data object RegisterNativeViewError: Failure(20) {
            override fun toString(): String {
                return "An error occurred while registering the native view."
            }
        }

        data object NativeAdNoFallbackProduct: Failure(21) {
            override fun toString(): String {
                return "No fallback product defined for the native view."
            }
        }

        data object TechnologyIsNotInitialized: Failure(22) {
            override fun toString(): String {
                return "Technology is not initialized."
            }
        }

        data object Disabled: Failure(23) {
            override fun toString(): String {
                return "The slot provider is disabled."
            }
        }

        data object FeedEnrichmentError: Failure(24) {
            override fun toString(): String {
                return "The feed failed to be fetched or mapped."
            }
        }
    }
}
