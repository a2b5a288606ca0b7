/*
 * Pairs the four known ScreenFlavor classes with their JSON type labels and provides
 * UnknownScreenFlavor as the fallback.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcelable
import nl.nu.performance.api.client.json.JsonSubtype

sealed interface ScreenFlavor : Parcelable {
  companion object {
      val subtypes: List<JsonSubtype>
          get() = listOf(
                  JsonSubtype(ArticleScreenFlavor::class.java,"ArticleScreenFlavor"),
                  JsonSubtype(JWPlayerFullScreenFlavor::class.java,"JWPlayerFullScreenFlavor"),
                  JsonSubtype(OnboardingScreenFlavor::class.java,"OnboardingScreenFlavor"),
                  JsonSubtype(SearchScreenFlavor::class.java,"SearchScreenFlavor"),
                  )

      /**
       * Each read of this property constructs a new UnknownScreenFlavor, so callers never share
       * one instance.
       */
      val fallback: UnknownScreenFlavor
          get() = UnknownScreenFlavor()
  }
}
