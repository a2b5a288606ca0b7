/*
 * Wraps platform constructors and one cache lookup in static helpers that pass their arguments
 * straight through and hold no state, so calls may come in any order.
 */
package okhttp3.internal.platform

import android.content.res.loader.ResourcesLoader
import android.graphics.Typeface
import android.media.ApplicationMediaCapabilities
import android.text.style.TypefaceSpan
import android.util.SizeF
import android.widget.RemoteViews
import dalvik.system.DelegateLastClassLoader

/** Outlined calls to platform APIs that may be missing on older runtimes. */
object `Jdk9Platform$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun newResourcesLoader(): ResourcesLoader = ResourcesLoader()

    @JvmStatic
    fun newApplicationMediaCapabilitiesBuilder(): ApplicationMediaCapabilities.Builder = ApplicationMediaCapabilities.Builder()

    @JvmStatic
    fun newTypefaceSpan(
        typeface: Typeface,
    ): TypefaceSpan = TypefaceSpan(typeface)

    /**
     * Each map entry pairs a size with the layout shown at that size.
     */
    @JvmStatic
    fun newRemoteViews(
        map: Map<SizeF, RemoteViews>,
    ): RemoteViews = RemoteViews(map)

    /**
     * The loader searches searchPath first and only then delegates to classLoader.
     */
    @JvmStatic
    fun newDelegateLastClassLoader(
        searchPath: String,
        classLoader: ClassLoader,
    ): DelegateLastClassLoader = DelegateLastClassLoader(searchPath, classLoader)

    /**
     * ClassValue computes the value for cls on first request, then returns the cached one.
     */
    @JvmStatic
    fun getCachedValue(
        classValueCache: ClassValue<*>,
        cls: Class<*>,
    ): Any? = classValueCache.get(cls)

    @JvmStatic
    fun m_4() {}

    @JvmStatic
    fun `m$1`() {}

    @JvmStatic
    fun `m$2`() {}
}
