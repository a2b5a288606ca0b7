/*
 * Two environment choices, each carrying a flag for using test banners.
 */
package nl.nu.android.configurations.environments.configurations.tracking

enum class AppNexusFields(val useTestBanners: Boolean) {
    TEST(true),
    PRODUCTION(false)
}
