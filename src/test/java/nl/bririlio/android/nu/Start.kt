package nl.bririlio.android.nu

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's start in Robolectric, its host (README: `mvn test -Dtest=Start`): NUApplication starts,
 * ContentActivity opens as the launcher opens it, and the texts of its front page are printed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NUApplication::class)
class Start {
    @Test
    fun start() {
        val activity = AppRun.launch()
        val texts = AppRun.texts(activity) { it.size >= 5 }
        println("== ${activity.javaClass.simpleName} shows:")
        texts.forEach { println("  $it") }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() = AppRun.serve()
    }
}
