/*
 * User profile settings for production: the same profile name, with productionEnvironment set to
 * true.
 */
package nl.nu.android.configurations.environments.configurations.userprofile

class UserProfileFieldsProduction : UserProfileFields {
    override val profileName = "nu-android"
    override val productionEnvironment = true
}
