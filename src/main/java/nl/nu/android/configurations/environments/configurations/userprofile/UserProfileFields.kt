package nl.nu.android.configurations.environments.configurations.userprofile

/**
 * The user profile backend profile to load and whether it lives in the production environment.
 */
interface UserProfileFields {
    val profileName: String
    val productionEnvironment: Boolean
}
