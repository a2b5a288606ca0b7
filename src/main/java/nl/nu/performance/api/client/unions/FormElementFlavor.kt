/*
 * Sealed, so implementations must live in this module and package. getSubtypes maps the single
 * label "TextFieldFlavor" to its class, and getFallback returns a fresh UnknownFormElementFlavor.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcelable
import nl.nu.performance.api.client.json.JsonSubtype

/**
 * Marker interface for symbolizing parceled child classes for FormElementFlavor
 */
sealed interface FormElementFlavor : Parcelable {
    companion object {
        fun getSubtypes(): List<JsonSubtype> = listOf(
            JsonSubtype(TextFieldFlavor::class.java, "TextFieldFlavor")
        )

        fun getFallback(): UnknownFormElementFlavor = UnknownFormElementFlavor()
    }
}
