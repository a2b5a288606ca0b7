/*
 * Single-method contract from URL to Intent, so it can be written as a lambda.
 */
package nl.nu.android.utility.intent

import android.content.Intent

fun interface UrlToIntentConverter {
    fun convert(url: String): Intent
}
