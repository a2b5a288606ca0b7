package com.fenravo.android.core.intents

import android.content.Context
import android.content.Intent

/**
 * Callers may omit updateTitle, which defaults to false; implementations may return null instead
 * of an intent.
 */
interface WebViewIntentBuilder {
    /**
     * Create a web view intent.
     *
     * @param context         the context used to create the intent
     * @param url             the URL to open
     * @param updateTitle     whether the web view title should be updated
     * @return a web view intent
     */
    fun createIntentWithURL(context: Context?, url: String?, updateTitle: Boolean = false): Intent?
}
