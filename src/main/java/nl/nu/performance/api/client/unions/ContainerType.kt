/*
 * Sealed container type union; its companion labels the horizontal, stacked and vertical subtypes
 * and supplies an unknown fallback.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcelable

import nl.nu.performance.api.client.json.JsonSubtype

sealed interface ContainerType : Parcelable {
  public companion object {
    /**
     * Labels match the classes' simple names, and a fresh list is built each time this is read.
     */
    public val subtypes: List<JsonSubtype>
      get() = listOf(
        JsonSubtype(HorizontalContainerType::class.java,
              "HorizontalContainerType"),
        JsonSubtype(StackedContainerType::class.java,
              "StackedContainerType"),
        JsonSubtype(VerticalContainerType::class.java,
              "VerticalContainerType")
      )

    /**
     * A new UnknownContainerType is created on every access.
     */
    public val fallback: UnknownContainerType
      get() = UnknownContainerType()
  }
}
