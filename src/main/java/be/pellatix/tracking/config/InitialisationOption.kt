/*
 * The two initialisation options a caller can choose, marked for the SDK's public documentation.
 */
package be.pellatix.tracking.config

import be.pellatix.tracking.base.annotation.DocumentedCode
import be.pellatix.tracking.base.annotation.InDocumentation

@InDocumentation(DocumentedCode.CLASS_NAME, DocumentedCode.ENUM_CONSTANTS)
enum class InitialisationOption {
    SHIPPED,
    CLEAR_CACHE,
}
