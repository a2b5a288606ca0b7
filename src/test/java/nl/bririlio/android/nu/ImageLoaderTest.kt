package nl.bririlio.android.nu

import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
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
        val file = File(app.cacheDir, "image.png").also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }
        var loaded: Bitmap? = null
        app.imageLoader.loadImage(Uri.fromFile(file).toString()) { loaded = it }
        val end = System.currentTimeMillis() + 10_000
        while (loaded == null && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals(40 to 30, loaded?.let { it.width to it.height })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() = AppRun.serve()
    }
}
