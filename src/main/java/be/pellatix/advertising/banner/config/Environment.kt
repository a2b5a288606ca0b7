package be.pellatix.advertising.banner.config

import be.pellatix.advertising.banner.base.annotation.DocumentedCode
import be.pellatix.advertising.banner.base.annotation.InDocumentation

@InDocumentation([
    DocumentedCode.CLASS_NAME,
    DocumentedCode.ENUM_CONSTANTS
])
enum class Environment {

    PRODUCTION,
    ACCEPTANCE;

    /**
     * Builds the init endpoint for the platform profile. Only the host differs between
     * environments.
     */
    fun host(platform: Platform) = when (this) {
        PRODUCTION -> "https://advertising-module.api.publisher.example/mobile/${platform.profileName}/advertisingsdk/init"
        ACCEPTANCE -> "https://advertising-module-nonprod.api.publisher.example/mobile/${platform.profileName}/advertisingsdk/init"
    }

}
