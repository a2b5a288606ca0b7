/*
 * Declares the closed set of video preview types, along with the subtype list and fallback used
 * for JSON mapping.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcelable

import nl.nu.performance.api.client.json.JsonSubtype

/**
 * Video preview union; unknown subtypes fall back to [UnknownVideoPreview].
 */
public sealed interface VideoPreview : Parcelable {
  /**
   * Both getters build a new list or a new instance on every read.
   */
  public companion object {
    public val subtypes: List<JsonSubtype>
      get() = listOf(JsonSubtype(DefaultVideoPreview::class.java,
         "DefaultVideoPreview"))

    public val fallback: UnknownVideoPreview
      get() = UnknownVideoPreview()
  }
}
