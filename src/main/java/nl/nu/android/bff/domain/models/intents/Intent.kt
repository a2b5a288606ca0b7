/*
 * Defines parcelable intents that chain to follow-up intents on success or failure, and can attach
 * an extra intent to every end of that chain.
 */
package nl.nu.android.bff.domain.models.intents

import android.os.Parcelable

interface Intent : Parcelable {
    val successIntent: Intent?
    val failureIntent: Intent?

    fun copyWithIntents(successIntent: Intent?, failureIntent: Intent?): Intent

    fun copyWithAdditionalSuccessIntent(additionalIntent: Intent): Intent {
        val nestedSuccessIntent = successIntent?.copyWithAdditionalSuccessIntent(additionalIntent)
        val nestedFailureIntent = failureIntent?.copyWithAdditionalSuccessIntent(additionalIntent)
        // Both branches are walked, so A(success=B) plus X gives A(success=B(success=X)); a node
        // with no success intent takes X directly.
        return copyWithIntents(nestedSuccessIntent ?: additionalIntent, nestedFailureIntent)
    }

    fun copyWithAdditionalFailureIntent(additionalIntent: Intent): Intent {
        val nestedSuccessIntent = successIntent?.copyWithAdditionalFailureIntent(additionalIntent)
        val nestedFailureIntent = failureIntent?.copyWithAdditionalFailureIntent(additionalIntent)
        return copyWithIntents(nestedSuccessIntent, nestedFailureIntent ?: additionalIntent)
    }
}
