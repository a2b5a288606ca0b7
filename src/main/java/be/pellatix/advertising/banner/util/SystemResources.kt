/*
 * Lazily reads the system display metrics on first access and caches them for later reads.
 */
package be.pellatix.advertising.banner.util

import android.content.res.Resources
import android.util.DisplayMetrics

class SystemResources {

    private val source: () -> Resources = { Resources.getSystem() }

    val displayMetrics: DisplayMetrics by lazy { source().displayMetrics }
}
