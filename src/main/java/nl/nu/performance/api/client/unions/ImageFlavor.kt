/*
 * A sealed interface for image flavors that can be parceled. Its companion pairs each JSON type
 * label with a class and supplies a new UnknownImageFlavor as the fallback.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcelable

import nl.nu.performance.api.client.json.JsonSubtype

sealed interface ImageFlavor : Parcelable {
  companion object {
      fun getSubtypes(): List<JsonSubtype> = listOf(

          JsonSubtype(ArticleHeadImageFlavor::class.java, "ArticleHeadImageFlavor"),

          JsonSubtype(SizedImageFlavor::class.java, "SizedImageFlavor")
      )

      fun getFallback(): UnknownImageFlavor = UnknownImageFlavor()
  }
}
