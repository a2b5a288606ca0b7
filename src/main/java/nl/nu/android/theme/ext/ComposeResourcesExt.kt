/*
 * Reads a fraction resource during composition through the current Context's Resources.
 */
package nl.nu.android.theme.ext

import androidx.annotation.FractionRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext

@Composable
@ReadOnlyComposable
fun fractionResource(@FractionRes id: Int, base: Int, pbase: Int): Float {
    val resources = LocalContext.current.resources
    // A percent value is scaled by base and a percent-of-parent value by pbase, so 50% with base
    // 200 gives 100f.
    return resources.getFraction(id, base, pbase)
}
