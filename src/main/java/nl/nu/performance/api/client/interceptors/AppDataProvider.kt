/*
 * Supplies the current user and device state that is read afresh for each request's headers and
 * user agent.
 */
package nl.nu.performance.api.client.interceptors

interface AppDataProvider {
    fun provideAdId(): String?
    fun provideAuthToken(): String?
    fun isNightmodeActive(): Boolean
    fun provideConsentString(): String?
    fun provideConsentPurposes(): String?
    fun provideABTestHeaders(): Map<String, String>
}
