package nl.nu.android.configurations.environments.configurations

/**
 * The account SDK's api key and the domain of its European data center.
 */
enum class GigyaConfigurationFields(val apiKey: String, val domain: String) {
    PRODUCTION("YOUR_GIGYA_API_KEY", "eu1.gigya.com")
}
