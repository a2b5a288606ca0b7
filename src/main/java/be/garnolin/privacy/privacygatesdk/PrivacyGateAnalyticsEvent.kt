package be.garnolin.privacy.privacygatesdk

import kotlinx.serialization.Serializable

/**
 * Both fields have defaults, so decoding tolerates missing keys.
 */
@Serializable
public class PrivacyGateAnalyticsEvent {
    /**
     * The name of the analytics event.
     */
    public val event: String = ""

    /**
     * A map containing the analytics event data.
     */
    public val privacy: Map<String, String> = emptyMap()
}
