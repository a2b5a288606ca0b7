/*
 * Native object that ad pages reach as mraidoptout through its @JavascriptInterface methods. It
 * answers MRAID queries from fixed values and the current state, and opens clicked URLs as
 * browsable intents. It also keeps listener function names per event for native code to invoke,
 * and passes the gambling preference to the repository. Bridge methods run on a WebView background
 * thread, while native code also reads the listeners and writes the state.
 */
package nl.selsaren.optoutadvertising.sdk.webview.mraid

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.JavascriptInterface

import androidx.annotation.Keep

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

import nl.selsaren.optoutadvertising.sdk.events.EventLogger
import nl.selsaren.optoutadvertising.sdk.events.EventType
import nl.selsaren.optoutadvertising.sdk.model.Rejections
import nl.selsaren.optoutadvertising.sdk.repository.AdsRepository

// MARK: - MRAID JS object
private const val TAG = "mraidJS"

@Keep
@Suppress("TooManyFunctions", "UseDataClass")
internal class MraidJavaScriptInterface(
    private val context: Context,
    private val adsRepository: AdsRepository,
    private val eventLogger: EventLogger,
    private val isViewableCallback: () -> Boolean
) {
    /**
     * Maps an event name to the global function names registered for it. Each update stores a new
     * list rather than changing the old one.
     */
    private val eventListeners: ConcurrentMap<String, List<String>> = ConcurrentHashMap()

    /**
     * Written by OptOutBridgeWebView when a page starts and finishes, and read back by getState.
     */
    var state = MraidState.DEFAULT

    /**
     * Returns the list of listeners registered for the given event
     */
    fun getListenersFor(event: MraidEvents): List<String> =
        eventListeners[event.rawValue] ?: listOf()

    @Suppress("EmptyFunctionBlock")
    @Keep
    @JavascriptInterface
    fun log(message: String) {
        Log.i(TAG, "Log: $message")
    }

    @Keep
    @JavascriptInterface
    fun expand(url: String?) {
    }

    /**
     * Called both by page script and by OptOutBridgeWebView when a navigation is intercepted.
     */
    @Keep
    @JavascriptInterface
    fun open(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Web content may only reach activities that accept links from a browser
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // Clearing the component and selector leaves only the action, data and category to resolve
        // the target.
        intent.component = null
        intent.selector = null
        // A non-activity context can only start an activity in a new task
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            // When no activity matches, the click is only logged and nothing is thrown back to the
            // page.
            Log.w(TAG, "No activity can open: $url", exception)
        }
    }

    @Keep
    @JavascriptInterface
    fun resize() {
    }

    @Keep
    @JavascriptInterface
    fun setExpandProperties(properties: String) {
    }

    @Keep
    @JavascriptInterface
    fun getExpandProperties(): String = ""

    @Keep
    @JavascriptInterface
    fun setOrientationProperties(properties: String) {
    }

    /**
     * Orientation is reported as freely changeable, with no forced orientation.
     */
    @Keep
    @JavascriptInterface
    fun getOrientationProperties(): String = """{
            "allowOrientationChange": true,
            "forceOrientation": "none"
        }"""

    @Keep
    @JavascriptInterface
    fun setResizeProperties(properties: String) {
    }

    @Keep
    @JavascriptInterface
    fun getResizeProperties(): String = ""

    /**
     * The current and default positions are both a fixed 350x200 box at the origin.
     */
    @Keep
    @JavascriptInterface
    fun getCurrentPosition(): String = """{
            "x": 0,
            "y": 0,
            "width": 350,
            "height": 200
            }"""

    @Keep
    @JavascriptInterface
    fun getDefaultPosition(): String = """{
            "x": 0,
            "y": 0,
            "width": 350,
            "height": 200
            }"""

    @Keep
    @JavascriptInterface
    fun getMaxSize(): String = ""

    @Keep
    @JavascriptInterface
    fun getScreenSize(): String = ""

    @Keep
    @JavascriptInterface
    fun unload() {
    }

    @Keep
    @JavascriptInterface
    fun getState(): String = state.rawValue

    @Keep
    @JavascriptInterface
    fun close() {
    }

    @Keep
    @JavascriptInterface
    @Deprecated(
        """This is deprecated in MRAID 3.0 and is only here for backwards
        compatibility. Marking this as deprecated on the native side has no noticeable effect
        as this is only called from javascript but offers an insight into the MRAID standard."""
    )
    fun useCustomClose() {
    }

    @Keep
    @JavascriptInterface
    @Deprecated(
        """This is deprecated in MRAID 3.0 and is only here for backwards
        compatibility. Marking this as deprecated on the native side has no noticeable effect
        as this is only called from javascript but offers an insight into the MRAID standard."""
    )
    /**
     * Reads the web view's viewability flag on each call.
     */
    fun isViewable() = isViewableCallback()

    @Keep
    @JavascriptInterface
    fun getVersion(): String = "2.0"

    @Keep
    @JavascriptInterface
    fun getPlacementType() = "inline"

    /**
     * Reports every MRAID feature as unsupported.
     */
    @Keep
    @JavascriptInterface
    fun supports(feature: String) = false

    @Keep
    @JavascriptInterface
    fun createCalendarEvent() {
    }

    @Keep
    @JavascriptInterface
    fun playVideo(uri: String) {
    }

    @Keep
    @JavascriptInterface
    fun storePicture(uri: String) {
    }

    @Keep
    @JavascriptInterface
    fun error(message: String) {
        // Errors reported by the ad's script become ERROR events.
        eventLogger.logEvent(EventType.ERROR, message)
    }

    @Keep
    @JavascriptInterface
    fun addCustomEventListener(
        event: String,
        listener: String
    ) {
        // Appends without checking for duplicates, so a name added twice is called twice on each
        // event.
        eventListeners[event] = (eventListeners[event] ?: emptyList()).plus(listener)
    }

    @Keep
    @JavascriptInterface
    fun removeCustomEventListener(
        event: String,
        listener: String
    ) {
        // Drops every occurrence of the name. An unknown event is left untouched, and a list that
        // becomes empty stays in the map.
        eventListeners[event]?.filter { it != listener }?.let { eventListeners[event] = it }
    }

    @Keep
    @JavascriptInterface
    fun getCurrentAppOrientation() {
    }

    @Keep
    @JavascriptInterface
    fun getLocation(): String {
        return ""
    }

    @Keep
    @JavascriptInterface
    fun setGamblingPreference(choice: Boolean): Unit {

        // Any failure while storing the choice is printed and swallowed, so the page's call always
        // returns normally.
        try {
            val rejections: Rejections = Rejections(choice)
            adsRepository.setRejections(rejections)
        } catch (exception: Exception) {
            println(exception)
        }


    }
}
