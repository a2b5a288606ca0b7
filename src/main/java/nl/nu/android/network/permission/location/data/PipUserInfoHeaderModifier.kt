package nl.nu.android.network.permission.location.data

import nl.nu.android.network.modifiers.HeaderModifier

/**
 * Interface that the PiP header modifier should implement
 */
interface PipUserInfoHeaderModifier: HeaderModifier
