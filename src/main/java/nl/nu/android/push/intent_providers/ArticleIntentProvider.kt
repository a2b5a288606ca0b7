/*
 * Builds the Intent that opens an article, given a Context and its id.
 */
package nl.nu.android.push.intent_providers

import android.content.Context
import android.content.Intent

@Deprecated("Update accordingly after MDN-25752")
interface ArticleIntentProvider {
    fun provide(context: Context,
                articleId: String): Intent
}
