/*
 * Callable only inside a lazy-list item, as it extends LazyItemScope; passes the fixed consent
 * label on.
 */
package nl.bririlio.android.nu.debug.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.ConsentDebugHeader() {
    DebugHeaderComposableView("Consent (Privacy Gate)")
}
