package be.pellatix.advertising.banner.features.advancedads

import android.view.View
import android.webkit.WebView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import be.pellatix.advertising.banner.base.WebViewAttachToWindowListener
import be.pellatix.advertising.banner.base.warn
import be.pellatix.advertising.banner.config.AdvancedAdConfig
import be.pellatix.advertising.banner.json.AdvancedAdSerializer
import be.pellatix.advertising.banner.model.JavascriptAdvancedAds

import java.lang.ref.WeakReference
import java.util.NoSuchElementException

import kotlinx.serialization.SerializationException

/**
 * Yields the element's trimmed text, or an empty string when the element or its text is missing.
 */
private const val JS_CONFIG_CODE = "((document.getElementById('target_advanced_creative_config') || {}).innerText || '').trim()"
/**
 * Results of this length or shorter are skipped, such as the quoted empty string.
 */
private const val MIN_VALID_CONFIG_LENGTH = 6

/**
 * Parses the advanced ad config from the ad's web view and sets up the matching advanced ad feature.
 * Also enables any additional advanced ad technologies.
 */
internal class AdvancedAd(
    ad: View,
    private val lifecycle: Lifecycle,
    private val techEnabler: AdvancedAdTechnologyEnabler,
    private val interscrollerFactory: Interscroller.Factory = Interscroller.Factory,
    webViewAttachToWindowListenerFactory: WebViewAttachToWindowListener.Factory = WebViewAttachToWindowListener.Factory,
    private val advancedAdSerializer: AdvancedAdSerializer = AdvancedAdSerializer(),
) : View.OnAttachStateChangeListener,
    DefaultLifecycleObserver {

    /**
     * The top container view for the ad.
     */
    private val adViewWeakRef: WeakReference<View> = WeakReference(ad)

    /**
     * The web view inside the ad, used to overwrite default values.
     */
    private var webViewWeakRef: WeakReference<WebView>? = null

    /**
     * A listener for when the web view attaches to the window and is rendered.
     * Used to overwrite default web view settings.
     * It also reads the ad config from the web view and loads it.
     */
    private val webViewAttachToWindowListener =
        webViewAttachToWindowListenerFactory.create {
            // Set before the script runs so the callback and the interscroller can reach this web
            // view.
            webViewWeakRef = WeakReference(it)
            it.isVerticalScrollBarEnabled = false
            // Needed for evaluateJavascript to run the config script.
            it.settings.javaScriptEnabled = true
            // evaluateJavascript returns the result JSON-encoded, so a string arrives wrapped in
            // quotes with inner quotes escaped.
            getWebView()?.evaluateJavascript("javascript:$JS_CONFIG_CODE") { configData ->
                if (configData != null && configData.length > MIN_VALID_CONFIG_LENGTH) {
                    // Remove "" when starting and ending, cause they aren't interpreted as string but as a literal
                    val cleanedConfig = if (configData.startsWith("\"")) configData.substring(1, configData.length - 1) else configData
                    // Example: "{\"a\":1}" becomes {"a":1} before parsing.
                    loadConfig(cleanedConfig.replace("\\\"", "\""))
                }
            }
        }

    init {
        // Skipped if the ad view was already collected.
        getAdView()?.addOnAttachStateChangeListener(this)
        lifecycle.addObserver(this)
    }

    private fun getAdView() = adViewWeakRef.get()

    private fun getWebView() = webViewWeakRef?.get()

    /**
     * When the top ad view is attached to window, start listening for when the web view attaches to window.
     */
    override fun onViewAttachedToWindow(v: View) {
        // Removes itself after the first attach, so the layout listener is added only once.
        getAdView()?.addOnLayoutChangeListener(webViewAttachToWindowListener)
        getAdView()?.removeOnAttachStateChangeListener(this)
    }

    override fun onViewDetachedFromWindow(v: View) {
        getAdView()?.removeOnLayoutChangeListener(webViewAttachToWindowListener)
    }

    /**
     * Removes all listeners and clears the view references.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // Listeners go first, because getAdView returns null once the reference is cleared.
        getAdView()?.removeOnAttachStateChangeListener(this)
        getAdView()?.removeOnLayoutChangeListener(webViewAttachToWindowListener)
        adViewWeakRef.clear()
        webViewWeakRef?.clear()
        lifecycle.removeObserver(this)
    }

    /**
     * Parses the json data, which is present inside the ad's web view, and enables any needed additional ad technologies.
     */
    private fun loadConfig(jsonConfig: String?) {
        // A null config is ignored without a warning.
        if (jsonConfig != null) {
            try {
                val advancedAdConfig =
                    advancedAdSerializer
                        .parse(
                            JavascriptAdvancedAds.serializer(),
                            jsonConfig,
                        )
                // Only the interscroller config creates a feature. Other parsed types still enable
                // the technologies below.
                when (advancedAdConfig) {
                    is JavascriptAdvancedAds.InterscrollerAdConfig -> {
                        val config =
                            AdvancedAdConfig.InterscrollerConfig(
                                pxOffset = advancedAdConfig.androidInterscrollerOffset,
                            )
                        // No interscroller is created if the web view reference was never set.
                        webViewWeakRef?.let {
                            interscrollerFactory.create(
                                interscrollerConfig = config,
                                adView = adViewWeakRef,
                                webViewWeakRef = it,
                                lifecycle = lifecycle,
                            )
                        }
                    }
                }
                // Only enabled once the config was parsed successfully
                techEnabler.enableAdvancedAds()
            } catch (exception: SerializationException) {
                // Parsing failures are only logged, and the technologies are not enabled.
                warn(
                    "An advanced ad config is not as expected!\n" +
                        "json:$jsonConfig\n" +
                        "error:${exception.message}",
                )
            } catch (exception: NoSuchElementException) {
                // Caught before the general Exception so the message names the type problem.
                warn(
                    "An advanced ad config has an incorrect type!\n" +
                        "json:$jsonConfig\n" +
                        "error:${exception.message}",
                )
            } catch (exception: Exception) {
                warn(
                    "An advanced ad config parsing failed!\n" +
                        "json:$jsonConfig\n" +
                        "error:${exception.message}",
                )
            }
        }
    }

    /**
     * Builds with the default interscroller factory, listener factory and serializer.
     */
    companion object Factory {
        fun create(
            ad: View,
            lifecycle: Lifecycle,
            techEnabler: AdvancedAdTechnologyEnabler,
        ) = AdvancedAd(ad, lifecycle, techEnabler)
    }
}
