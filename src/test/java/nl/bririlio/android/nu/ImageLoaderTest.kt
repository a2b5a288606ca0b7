/*
 * Checks the application's image loader in two modes. One is an asynchronous load of a small PNG
 * written to the cache directory. The other is a blocking load of a file that doesn't exist. The
 * asynchronous case drives the main looper until its callback sets a bitmap. The blocking case
 * runs on a separate thread with a join timeout, so a load that never returns becomes a failure
 * instead of a stuck run.
 */
package nl.bririlio.android.nu

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The image loader that NUApplication starts (Fresco) loads images. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NUApplication::class)
class ImageLoaderTest {
    @Test
    fun theAppsImageLoaderLoadsAnImage() {
        val app = RuntimeEnvironment.getApplication() as NUApplication
        // Distinct sizes, 40 wide and 30 high, make a swapped width and height fail the check too.
        val file = File(app.cacheDir, "image.png").also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }
        var loaded: Bitmap? = null
        app.imageLoader.loadImage(Uri.fromFile(file).toString()) { loaded = it }
        val end = System.currentTimeMillis() + 10_000
        // Idles the main looper in 50 ms steps until the callback has set a bitmap or 10 s have
        // passed; work posted to the main thread only runs while it is idled.
        while (loaded == null && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Comparing the pair gives one message showing both sizes, or null if nothing loaded.
        assertEquals(40 to 30, loaded?.let { it.width to it.height })
    }

    @Test
    fun aSyncLoadOfAMissingImageEndsWithoutABitmap() {
        val app = RuntimeEnvironment.getApplication() as NUApplication
        var loaded: Bitmap? = null
        // A daemon thread cannot keep the JVM alive if the load never returns.
        val load = thread(isDaemon = true) { loaded = app.imageLoader.loadImageSync(Uri.fromFile(File(app.cacheDir, "missing.png")).toString()) }
        load.join(10_000)
        // A thread still alive after the 10 s join is still blocked inside loadImageSync.
        assertFalse("loadImageSync never returned", load.isAlive)
        assertNull(loaded)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() = AppRun.serve()
    }
}
