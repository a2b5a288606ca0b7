/*
 * Non-production advertising settings, with the tablet or phone profile chosen by isTablet, which
 * defaults to phone.
 */
package nl.nu.android.configurations.environments.configurations.banners

class MobileAdvertisingFieldsDevTest(isTablet: Boolean = false) : MobileAdvertisingFields {
    override val profileName = if (isTablet) "nu-android-tablet" else "nu-android-phone"
    override val productionEnvironment = false
}
