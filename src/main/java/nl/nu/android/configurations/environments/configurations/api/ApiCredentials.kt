package nl.nu.android.configurations.environments.configurations.api

enum class ApiCredentials {
    PRODUCTION,
    TEST
}
