package be.pellatix.advertising.banner.config

import be.pellatix.advertising.banner.base.annotation.DocumentedCode
import be.pellatix.advertising.banner.base.annotation.InDocumentation

/**
 * The listed parts mean the class name and these constant names are what gets documented, so
 * renames show there.
 */
@InDocumentation(value = [DocumentedCode.CLASS_NAME, DocumentedCode.ENUM_CONSTANTS])
/**
 * Options used when initializing the SDK.
 *
 * - [SHIPPED]: Use a shipped configuration instead of the remote backend config.
 * - [CLEAR_CACHE]: Delete the cached configuration before loading a new one.
 * - [DO_NOT_TRACK]: Don't track the current session.
 */
enum class InitialisationOption {
    SHIPPED,
    CLEAR_CACHE,
    DO_NOT_TRACK,
}
