package nl.nu.android.configurations.environments.configurations.banners

/**
 * The advertising backend profile to load and whether it lives in the production environment.
 */
interface MobileAdvertisingFields {
    val profileName: String
    val productionEnvironment: Boolean
}
