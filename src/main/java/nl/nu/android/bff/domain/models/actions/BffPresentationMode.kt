/*
 * Two ways a screen is presented; PresentationMode maps onto it one-to-one.
 */
package nl.nu.android.bff.domain.models.actions

enum class BffPresentationMode {
    PUSH,
    MODAL
}
