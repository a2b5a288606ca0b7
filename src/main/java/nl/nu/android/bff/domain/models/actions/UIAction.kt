/*
 * Marker subtype of Action that adds no members.
 */
package nl.nu.android.bff.domain.models.actions

sealed interface UIAction: Action
