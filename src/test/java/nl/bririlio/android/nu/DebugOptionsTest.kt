package nl.bririlio.android.nu

import android.content.Intent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
    private fun toggles(view: View): List<SemanticsNode> =
        (view as? ViewRootForTest)?.let { toggles(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty() +
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { toggles(group.getChildAt(it)) } }.orEmpty()

    private fun toggles(node: SemanticsNode): List<SemanticsNode> =
        listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }) + node.children.flatMap(::toggles)

    @Test
    fun theNuVoorJouToggleChangesItsSetting() {
        val context = RuntimeEnvironment.getApplication()
        AppRun.startProviders()
        val debug = Robolectric.buildActivity(DebugOptionsActivity::class.java, Intent(context, DebugOptionsActivity::class.java)).setup().get()
        val title = context.getString(R.string.settings_remote_config_nu_voor_jou)
        AppRun.texts(debug) { title in it }
        val before = debug.remoteFeatureStateManager.isAbTestNuVoorJouEnabled

        toggles(debug.window.decorView).single().config[SemanticsActions.OnClick].action!!()
        assertEquals(!before, debug.remoteFeatureStateManager.isAbTestNuVoorJouEnabled)
        AppRun.texts(debug) { true }
        toggles(debug.window.decorView).single().config[SemanticsActions.OnClick].action!!()
        assertEquals(before, debug.remoteFeatureStateManager.isAbTestNuVoorJouEnabled)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() = AppRun.serve()
    }
}
