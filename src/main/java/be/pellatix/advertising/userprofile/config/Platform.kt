package be.pellatix.advertising.userprofile.config

/**
 * The app's profile name, which picks its init config.
 */
class Platform(
    val profileName: String,
)
