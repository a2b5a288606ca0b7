/*
 * Groups the dimension kinds under one sealed, parcelable type. subtypes pairs each concrete class
 * with its JSON label, and fallback supplies an UnknownElementDimension. Both are getters, so each
 * access builds a new list or a new instance.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcelable
import nl.nu.performance.api.client.json.JsonSubtype

sealed interface ElementDimension : Parcelable {
  companion object {
    val subtypes: List<JsonSubtype>
      get() = listOf(
          JsonSubtype(
              ElementConstrainedDimension::class.java,
              "ElementConstrainedDimension"
              ),
          JsonSubtype(ElementFixedDimension::class.java, "ElementFixedDimension"),
          JsonSubtype(ElementRelativeDimension::class.java, "ElementRelativeDimension")
          )

    val fallback: UnknownElementDimension
      get() = UnknownElementDimension()
  }
}
