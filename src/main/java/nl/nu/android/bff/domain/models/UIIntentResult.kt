/*
 * Pairs a UI intent with whether carrying it out succeeded.
 */
package nl.nu.android.bff.domain.models

import nl.nu.android.bff.domain.models.intents.UIIntent

data class UIIntentResult<T : UIIntent>(
    val intent: T,
    val isSuccessful: Boolean
)
