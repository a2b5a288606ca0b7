/*
 * Sealed decoration union; its companion labels the fade-out and rounded-border subtypes and
 * supplies an unknown fallback.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcelable

import nl.nu.performance.api.client.json.JsonSubtype

sealed interface Decoration : Parcelable {
  public companion object {
    /**
     * Labels equal the classes' simple names, and the list is rebuilt on each read.
     */
    public val subtypes: List<JsonSubtype>
      get() = listOf(
        JsonSubtype(FadeOutDecoration::class.java, "FadeOutDecoration"),
        JsonSubtype(RoundedBorderDecoration::class.java, "RoundedBorderDecoration")
      )

    /**
     * Each access returns a newly created instance.
     */
    public val fallback: UnknownDecoration
      get() = UnknownDecoration()
  }
}
