/*
 * Sets the progress polling period for PlayerWrapper's ticker, which gives four updates per
 * second.
 */
@file:JvmName("PlayerWrapperKt")

package nl.bririlio.android.player

internal const val TICK_INTERVAL_IN_MS = 250L
