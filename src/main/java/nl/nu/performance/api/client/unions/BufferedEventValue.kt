/*
 * A closed set of buffered event value types; the companion lists the JSON labels for each known
 * subtype and offers an UnknownBufferedEventValue as the fallback.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcelable

import nl.nu.performance.api.client.json.JsonSubtype

sealed interface BufferedEventValue : Parcelable {
  companion object {
    val subtypes: List<JsonSubtype>
      get() {
        return listOf(
            JsonSubtype(
            BufferedEventClientDateTimeIso8601::class.java,
            "BufferedEventClientDateTimeIso8601"),
            JsonSubtype(BufferedEventKeyValue::class.java, "BufferedEventKeyValue")
        )
      }

    /**
     * Each read builds a new UnknownBufferedEventValue, and subtypes likewise builds a new list on
     * every access.
     */
    val fallback: UnknownBufferedEventValue
      get() {
        return UnknownBufferedEventValue()
      }
  }
}
