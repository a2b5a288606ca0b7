package nl.nu.android.bff.domain.models.actions

import nl.nu.performance.api.client.enums.PresentationMode

/**
 * This `when` is an expression with no else branch. A new PresentationMode value stops compilation
 * here until it is mapped.
 */
internal fun PresentationMode.toBffPresentationMode() = when (this) {
    PresentationMode.PUSH -> BffPresentationMode.PUSH
    PresentationMode.MODAL -> BffPresentationMode.MODAL
}
