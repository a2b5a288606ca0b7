/*
 * Marker for intents handled by the UI; adds no members.
 */
package nl.nu.android.bff.domain.models.intents

interface UIIntent : Intent
