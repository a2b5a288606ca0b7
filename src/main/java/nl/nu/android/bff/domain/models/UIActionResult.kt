/*
 * Pairs a UI action of a given type with whether it succeeded.
 */
package nl.nu.android.bff.domain.models

import nl.nu.android.bff.domain.models.actions.UIAction

data class UIActionResult<T : UIAction>(
    val action: T,
    val isSuccessful: Boolean,
)
