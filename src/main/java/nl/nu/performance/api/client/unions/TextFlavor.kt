/*
 * Declares the sealed, Parcelable family of text flavors; its companion object supplies the
 * class-to-label table and a fallback instance for JSON decoding.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcelable
import nl.nu.performance.api.client.json.JsonSubtype

/**
 * Extra field describing how the text string is formatted.
**/
sealed interface TextFlavor : Parcelable
{
    companion object
    {
        // Pairs each of the six concrete classes with its JSON type label.
        fun getSubtypes(): List<JsonSubtype> = listOf(
            JsonSubtype(IconTextFlavor::class.java, "IconTextFlavor"),
            JsonSubtype(LabelTextFlavor::class.java, "LabelTextFlavor"),
            JsonSubtype(LabeledListItemTextFlavor::class.java, "LabeledListItemTextFlavor"),
            JsonSubtype(ListItemTextFlavor::class.java, "ListItemTextFlavor"),
            JsonSubtype(SizedImageTextFlavor::class.java, "SizedImageTextFlavor"),
            JsonSubtype(SponsoredByTextFlavor::class.java, "SponsoredByTextFlavor")
        )

        // Builds a new UnknownTextFlavor on every call.
        fun getFallback(): UnknownTextFlavor = UnknownTextFlavor()
    }
}
