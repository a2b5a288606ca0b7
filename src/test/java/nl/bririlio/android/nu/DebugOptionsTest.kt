/*
 * Opens the debug options screen straight from an intent and taps its single Compose switch twice
 * through the semantics tree. The two toggles overloads first walk the view hierarchy, then each
 * Compose root's unmerged semantics nodes, and keep every node that carries a toggleable state.
 * switchState reads the state of the only such node. After each tap the test checks the stored
 * setting first and then the redrawn switch.
 */
package nl.bririlio.android.nu

import android.content.Intent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import android.view.View
import android.view.ViewGroup
import nl.bririlio.android.nu.debug.DebugOptionsActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The debug options screen, which nothing in the app opens: the host opens it by its name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NUApplication::class)
class DebugOptionsTest {
    /**
     * A view contributes the toggles of its own Compose root, if it is one, plus those of all its
     * children, so a Compose view nested anywhere in the window is found.
     */
    private fun toggles(view: View): List<SemanticsNode> =
        (view as? ViewRootForTest)?.let { toggles(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty() +
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { toggles(group.getChildAt(it)) } }.orEmpty()

    /**
     * Depth first: a node counts when its config holds a ToggleableState, then its children are
     * searched the same way.
     */
    private fun toggles(node: SemanticsNode): List<SemanticsNode> =
        listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }) + node.children.flatMap(::toggles)

    /**
     * single() fails if the screen shows no switch or more than one, so a changed layout stops the
     * test instead of tapping the wrong control.
     */
    private fun switchState(debug: DebugOptionsActivity) =
        toggles(debug.window.decorView).single().config[SemanticsProperties.ToggleableState]

    @Test
    fun theNuVoorJouToggleChangesItsSetting() {
        val context = RuntimeEnvironment.getApplication()
        AppRun.startProviders()
        val debug = Robolectric.buildActivity(DebugOptionsActivity::class.java, Intent(context, DebugOptionsActivity::class.java)).setup().get()
        val title = context.getString(R.string.settings_remote_config_nu_voor_jou)
        AppRun.texts(debug) { title in it }
        // The starting value is read rather than assumed, so the loop works whichever way the
        // setting starts.
        val before = debug.remoteFeatureStateManager.isAbTestNuVoorJouEnabled

        // Two taps: the first must give the opposite of before and the second must bring it back,
        // e.g. false → true → false, which also leaves the setting as it was.
        for (on in listOf(!before, before)) {
            // Invokes the switch's click action directly, with no touch event.
            toggles(debug.window.decorView).single().config[SemanticsActions.OnClick].action!!()
            assertEquals(on, debug.remoteFeatureStateManager.isAbTestNuVoorJouEnabled)
            // the switch shows it once the screen has recomposed (which also leaves Compose's main
            // dispatcher with nothing pending for the tests that follow in this JVM)
            AppRun.texts(debug) { switchState(debug) == ToggleableState(on) }
            // Asserted again after the wait, so a wait that ended without reaching the state fails
            // here.
            assertEquals(ToggleableState(on), switchState(debug))
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() = AppRun.serve()
    }
}
