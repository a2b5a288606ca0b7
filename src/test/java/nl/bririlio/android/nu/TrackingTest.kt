package nl.bririlio.android.nu

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The page views that the app's screens send to the tracking collectors. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NUApplication::class)
class TrackingTest {
    @Test
    fun aFrontPageViewArrivesAtTheCollector() {
        val collector = AppRun.collector!!
        fun arrived() = collector.hits.filter { it.fields["cd"] == "voorpagina" || it.fields["name"] == "voorpagina" }.map { it.collector }.toSet()

        AppRun.texts(AppRun.launch()) { arrived().size == 2 }
        assertTrue(collector.hits.toString(), arrived() == setOf("google-analytics", "comscore"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() = AppRun.serve()
    }
}
