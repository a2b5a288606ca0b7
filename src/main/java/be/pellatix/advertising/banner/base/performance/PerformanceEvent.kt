/*
 * Defines a closed set of performance events covering SDK initialisation, config loading, header
 * bidding warmup and the steps of loading each ad. Each event records its creation time through
 * getAsIso8601String and exposes a fixed text message. Ad events also carry a nullable identifier,
 * which is placed at the start of their message.
 */
package be.pellatix.advertising.banner.base.performance

import be.pellatix.advertising.banner.base.getAsIso8601String
import be.pellatix.advertising.banner.base.annotation.DocumentedCode
import be.pellatix.advertising.banner.base.annotation.InDocumentation
import java.util.Date

@InDocumentation(DocumentedCode.CLASS_NAME)
sealed class PerformanceEvent {
    @InDocumentation(DocumentedCode.FIELD_NAME)
    val dateTime: String = Date().getAsIso8601String()

    @InDocumentation(DocumentedCode.FIELD_NAME)
    abstract val message: String

    /**
     * Only the message is returned, so printed events do not show dateTime.
     */
    override fun toString(): String = message

    /**
     * The nested sealed type lets callers match every ad event at once and read its identifier.
     */
    sealed class AdPerformanceEvent : PerformanceEvent() {
        abstract val identifier: String?

        data class AdDidStartLoading(override val identifier: String?) : AdPerformanceEvent() {
            // A null identifier is interpolated as the text "null", giving "null did start
            // loading".
            override val message: String = "$identifier did start loading"
        }

        data class AdRequestSent(override val identifier: String?) : AdPerformanceEvent() {
            override val message: String = "$identifier ad request sent"
        }

        data class AdHeaderBiddingStarted(override val identifier: String?) : AdPerformanceEvent() {
            override val message: String = "$identifier ad header bidding started"
        }

        data class AdHeaderBiddingFinished(override val identifier: String?) : AdPerformanceEvent() {
            override val message: String = "$identifier ad header bidding finished"
        }

        data class AdLoaded(override val identifier: String?) : AdPerformanceEvent() {
            override val message: String = "$identifier ad loaded"
        }

        data class AdImpression(override val identifier: String?) : AdPerformanceEvent() {
            override val message: String = "$identifier ad impression"
        }

        data class AdWebViewLoaded(override val identifier: String?) : AdPerformanceEvent() {
            override val message: String = "$identifier ad webview loaded"
        }
    }

    /**
     * This is a plain class, so two instances are equal only when they are the same object.
     */
    class SdkDidStartInitializing : PerformanceEvent() {
        override val message: String = "SDK is initialising"
    }

    class SdkIsInitialised : PerformanceEvent() {
        override val message: String = "SDK is initialised"
    }

    class InitConfigLoading : PerformanceEvent() {
        override val message: String = "Config is loading"
    }

    class InitConfigLoaded : PerformanceEvent() {
        override val message: String = "Config is loaded"
    }

    class HeaderBiddingWarmupStarted : PerformanceEvent() {
        override val message: String = "Header Bidding warmup started"
    }

    class HeaderBiddingWarmupFinished : PerformanceEvent() {
        override val message: String = "Header Bidding warmup finished"
    }
}
