/*
 * Builds the Intent for a football match, identified by its integer id.
 */
package nl.nu.android.push.intent_providers

import android.content.Context
import android.content.Intent

@Deprecated("Update accordingly after MDN-25752")
interface FootballIntentProvider {
    fun provide(context: Context,
                matchId: Int): Intent
}
