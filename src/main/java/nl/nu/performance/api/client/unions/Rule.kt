/*
 * Lists the two known Rule implementations, each paired with its JSON type label, and supplies an
 * UnknownRule as the fallback; both getters build a new value on every access.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcelable
import nl.nu.performance.api.client.json.JsonSubtype

sealed interface Rule : Parcelable {
  companion object {
      val subtypes: List<JsonSubtype>
          get() = listOf(
                  JsonSubtype(VariableEqualsRule::class.java,"VariableEqualsRule"),
                  JsonSubtype(VariableNotEqualsRule::class.java,"VariableNotEqualsRule"),
                  )

      val fallback: UnknownRule
          get() = UnknownRule()
  }
}
