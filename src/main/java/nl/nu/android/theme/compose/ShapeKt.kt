/*
 * Exposes a default Material 3 Shapes instance for the Compose theme.
 */
@file:JvmName("ShapeKt")

package nl.nu.android.theme.compose

import androidx.compose.material3.Shapes

val shapes = Shapes()
