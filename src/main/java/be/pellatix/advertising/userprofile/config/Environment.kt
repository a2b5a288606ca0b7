/*
 * Chooses the init endpoint for each backend environment, inserting the platform's profile name
 * into the path.
 */
package be.pellatix.advertising.userprofile.config

enum class Environment {
    PRODUCTION,
    ACCEPTANCE;

    fun host(platform: Platform) = when (this) {
        PRODUCTION -> "https://advertising-module.api.publisher.example/mobile/${platform.profileName}/userprofilesdk/init"
        ACCEPTANCE -> "https://advertising-module-nonprod.api.publisher.example/mobile/${platform.profileName}/userprofilesdk/init"
    }
}
