/*
 * Maps each environment to the URL of its init config, with the platform's profile name as one
 * path segment.
 */
package be.pellatix.tracking.config

import be.pellatix.tracking.base.annotation.DocumentedCode
import be.pellatix.tracking.base.annotation.InDocumentation

@InDocumentation(DocumentedCode.CLASS_NAME, DocumentedCode.ENUM_CONSTANTS)
enum class Environment {
    PRODUCTION,
    ACCEPTANCE;

    /**
     * For profile "app", PRODUCTION gives a URL ending in /mobile/app/trackingsdk/init.
     */
    fun host(platform: Platform) = when (this) {
        PRODUCTION -> "https://advertising-module.api.publisher.example/mobile/${platform.profileName}/trackingsdk/init"
        ACCEPTANCE -> "https://advertising-module-nonprod.api.publisher.example/mobile/${platform.profileName}/trackingsdk/init"
    }
}
