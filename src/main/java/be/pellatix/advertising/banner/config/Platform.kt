package be.pellatix.advertising.banner.config

import be.pellatix.advertising.banner.base.annotation.DocumentedCode
import be.pellatix.advertising.banner.base.annotation.InDocumentation
import kotlinx.serialization.Serializable

/**
 * Serializable uses the property name as the field name, so renaming profileName changes the
 * serialized form.
 */
@InDocumentation(value = [DocumentedCode.CLASS_NAME, DocumentedCode.CONSTRUCTOR])
@Serializable
/**
 * Information used during initialisation to get the right configuration.
 *
 * @param profileName The name of the Advertising backend profile that should be loaded.
 */
class Platform(
    val profileName: String,
)
