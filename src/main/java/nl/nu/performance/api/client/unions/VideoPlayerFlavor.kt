/*
 * Declares the sealed family of video player flavors, with a list that pairs each known subtype
 * class with its label, plus a fallback instance.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcelable

import nl.nu.performance.api.client.json.JsonSubtype

public sealed interface VideoPlayerFlavor : Parcelable {
  public companion object {
    public val subtypes: List<JsonSubtype>
      get() = listOf(JsonSubtype(EmbedPlayerFlavor::class.java, "EmbedPlayerFlavor"),
          JsonSubtype(JWPlayerFlavor::class.java, "JWPlayerFlavor"),
          JsonSubtype(YouTubePlayerFlavor::class.java, "YouTubePlayerFlavor"))

    /**
     * Each access creates a new instance.
     */
    public val fallback: UnknownVideoPlayerFlavor
      get() = UnknownVideoPlayerFlavor()
  }
}
