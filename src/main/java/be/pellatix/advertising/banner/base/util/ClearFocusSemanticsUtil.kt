/*
 * Defines a custom semantics key that carries an accessibility action, and a Modifier extension
 * that attaches it. When the action is invoked, it forcibly clears focus through the given
 * FocusManager and reports success. Code that reads semantics, such as Compose UI tests using
 * performSemanticsAction with this key, can trigger it.
 */
package be.pellatix.advertising.banner.base.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics

object ClearFocusSemanticsUtil {
    val TestClearFocus = SemanticsPropertyKey<AccessibilityAction<() -> Boolean>>(
        "TestClearFocus"
    )

    fun Modifier.clearFocusSemantics(focusManager: FocusManager): Modifier {
        // Using then appends this node, so modifiers applied earlier stay in effect.
        return this.then(
            Modifier.semantics(mergeDescendants = false) {
                // Returning true tells the caller that the action was handled.
                this[TestClearFocus] =
                    AccessibilityAction(
                        label = "Test Clear Focus",
                        action = {
                            focusManager.clearFocus(true)
                            true
                        }
                    )
            }
        )
    }
}
