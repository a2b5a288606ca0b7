package com.fenravo.android.core.intents

import android.content.Context

/**
 * Legacy interface defining the abstract behaviour of article opening.
 */
interface ArticleIntentBuilder {

    /**
     * Legacy interface defining the abstract model used in the [ArticleIntentBuilder].
     */
    interface OpenModel {
        /**
         * Nullable, so implementations must handle an open model without an article id.
         */
        val articleId: String?
    }

    /**
     * Legacy function to create an intent from a [Context] and a [OpenModel].
     */
    fun createIntent(context: Context?, openModel: OpenModel?)
}
