/*
 * Production advertising settings, with the tablet or phone profile picked by the required
 * isTablet flag.
 */
package nl.nu.android.configurations.environments.configurations.banners

class MobileAdvertisingFieldsProduction(isTablet: Boolean) : MobileAdvertisingFields {
    override val profileName = if (isTablet) "nu-android-tablet" else "nu-android-phone"
    override val productionEnvironment = true
}
