/*
 * Sealed container sizing union whose companion lists labelled concrete subtypes and supplies an
 * unknown fallback.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcelable

import nl.nu.performance.api.client.json.JsonSubtype

sealed interface ContainerSizingType : Parcelable {
  public companion object {
    /**
     * Each label equals its class's simple name, and the getter builds a new list on every read.
     */
    public val subtypes: List<JsonSubtype>
      get() = listOf(
        JsonSubtype(SelfSizingContentType::class.java,
              "SelfSizingContentType"),
        JsonSubtype(SpreadContentType::class.java,
              "SpreadContentType")
      )

    /**
     * Each access creates a new instance rather than returning a shared one.
     */
    public val fallback: UnknownContainerSizingType
      get() = UnknownContainerSizingType()
  }
}
