/*
 * Wraps single platform calls in @JvmStatic methods: it builds a resources loader, typeface span
 * and close guard, reads a web view's looper or a ClassValue entry, and offers one empty method.
 */
package okhttp3.internal.platform

import android.content.res.loader.ResourcesLoader
import android.graphics.Typeface
import android.os.Looper
import android.text.style.TypefaceSpan
import android.util.CloseGuard
import nl.selsaren.optoutadvertising.sdk.webview.OptOutBridgeWebView

object Jdk9PlatformApiModelOutline0 {
    @JvmStatic
    fun newResourcesLoader(): ResourcesLoader = ResourcesLoader()

	@JvmStatic
	fun getWebViewLooper(view: OptOutBridgeWebView): Looper = view.webViewLooper

	@JvmStatic
	fun newTypefaceSpan(typeface: Typeface): TypefaceSpan = TypefaceSpan(typeface)

	@JvmStatic
	fun newCloseGuard(): CloseGuard = CloseGuard()

	/**
	 * ClassValue.get computes the value for a class on its first lookup and returns that cached
	 * value on later calls for the same class.
	 */
	@JvmStatic
	fun getCachedValue(cache: ClassValue<*>, type: Class<*>): Any? =
		cache.get(type)

	@JvmStatic
	fun doNothing() {
	}

}
