/*
 * A closed set of button bar flavors; subtypes maps the one known class to its JSON label, and
 * fallback supplies an UnknownButtonBarFlavor.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcelable

import nl.nu.performance.api.client.json.JsonSubtype

sealed interface ButtonBarFlavor : Parcelable {
  companion object {
    val subtypes: List<JsonSubtype>
      get() {
        return listOf(JsonSubtype(
            HorizontalButtonBarFlavor::class.java,
            "HorizontalButtonBarFlavor")
        )
      }

    /**
     * Because this is a getter, every access returns a new instance rather than a shared one.
     */
    val fallback: UnknownButtonBarFlavor
      get() {
        return UnknownButtonBarFlavor()
      }
  }
}
