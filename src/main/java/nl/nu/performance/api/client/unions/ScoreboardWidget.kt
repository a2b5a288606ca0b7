/*
 * Registers GraceNoteWidget as the only known ScoreboardWidget subtype under its type label, and
 * returns a fresh UnknownScoreboardWidget as the fallback on each access.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcelable
import nl.nu.performance.api.client.json.JsonSubtype

sealed interface ScoreboardWidget : Parcelable {
  companion object {
      val subtypes: List<JsonSubtype>
          get() = listOf(
                  JsonSubtype(GraceNoteWidget::class.java,"GraceNoteWidget"),
                  )

      val fallback: UnknownScoreboardWidget
          get() = UnknownScoreboardWidget()
  }
}
