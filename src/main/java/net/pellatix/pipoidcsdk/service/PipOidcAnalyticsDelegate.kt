package net.pellatix.pipoidcsdk.service

/**
 * A fun interface, so callers can pass a lambda. It receives events that the login page posts
 * through the MobileAnalytics JavaScript interface.
 */
public fun interface PipOidcAnalyticsDelegate {

    /**
     * Implement this function if you wish to enable delegate based analytics listening
     * @param analyticsEvent, returns the event which was gathered
     * @return [Unit]
     */

    fun onAnalyticsEvent(analyticsEvent: List<Map<String, Map<String, String>>>)
}
