package nl.nu.android.configurations.environments.configurations.api

/**
 * The api2 client credentials of each environment. The real ones are not in the tree: the entries
 * carry empty values.
 */
enum class ApiCredentials(val userName: String, val password: String) {
    PRODUCTION("", ""),
    TEST("", "")
}
