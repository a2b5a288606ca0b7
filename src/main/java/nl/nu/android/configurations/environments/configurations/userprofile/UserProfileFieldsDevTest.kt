/*
 * User profile settings outside production: the shared profile name, with productionEnvironment
 * false.
 */
package nl.nu.android.configurations.environments.configurations.userprofile

class UserProfileFieldsDevTest : UserProfileFields {
    override val profileName = "nu-android"
    override val productionEnvironment = false
}
