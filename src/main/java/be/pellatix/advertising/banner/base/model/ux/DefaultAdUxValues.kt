/*
 * Collects fallback ad presentation values as constants and assembles them into one default AdUx
 * instance. Most entries are compile-time constants, while defaultOpenAdBehavior and defaultAdUx
 * are built when the object is first accessed. defaultAdUx passes its arguments by position, so
 * their order must follow the AdUx constructor. It reuses the lazy-loading thresholds, video texts
 * and heights defined here, while several booleans are given as literals.
 */
package be.pellatix.advertising.banner.base.model.ux

import be.pellatix.advertising.banner.base.model.AdUx
import be.pellatix.advertising.banner.base.model.OpenAdBehavior

object DefaultAdUxValues {
    /**
     * Used as both defaultHeight and minimumHeight of the AdViewUx in defaultAdUx, so that view's
     * two heights start equal at 250.
     */
    const val DEFAULT_CONTAINER_HEIGHT = 250
    const val DEFAULT_MINIMUM_CONTAINER_HEIGHT = 250
    const val DEFAULT_LIGHT_COLOR = "#CCCCCC"
    const val DEFAULT_DARK_COLOR = "#555555"
    const val DEFAULT_FONT_SIZE = 12f
    const val DEFAULT_ADVERTISEMENT_LABEL_HIDE_FOR_NATIVE_ADS = false

    /**
     * These two thresholds are the third and fourth positional arguments of defaultAdUx.
     */
    const val DEFAULT_LAZY_LOADING_THRESHOLD = 400
    const val DEFAULT_LAZY_LOADING_THRESHOLD_UP = 50
    const val DEFAULT_LAZY_LOADING_ENABLED = false
    const val DEFAULT_SHOULD_COLLAPSE = true
    const val DEFAULT_SHOW_VIDEO_FULLSCREEN_CONTROL = true
    
    // Default container backgrounds
    const val DEFAULT_CONTAINER_BACKGROUND_LIGHT = "#F6F6F6" // Light gray for light mode
    /**
     * Same value as Color.TRANSPARENT.
     */
    const val DEFAULT_CONTAINER_BACKGROUND_DARK = "#00000000" // Transparent for dark mode

    // Default label backgrounds - always transparent
    const val DEFAULT_ADVERTISEMENT_LABEL_BACKGROUND_LIGHT = "#00000000" // Transparent for light mode
    const val DEFAULT_ADVERTISEMENT_LABEL_BACKGROUND_DARK = "#00000000" // Transparent for dark mode
    const val DEFAULT_SHOW_VIDEO_LEARN_MORE_CONTROL = true
    const val DEFAULT_STROKE_WEIGHT = 2.0

    const val DEFAULT_VIDEO_AD_TEXT = "Advertentie"
    const val DEFAULT_SHOW_VIDEO_AD_TEXT = true
    const val DEFAULT_VIDEO_STARTS_MUTED = true
    const val DEFAULT_SHOW_VIDEO_VOLUME_CONTROL = true
    const val DEFAULT_SHOW_VIDEO_TOP_BAR = false
    const val DEFAULT_VIDEO_LEARN_MORE_TEXT = "Meer informatie"

    const val DEFAULT_VIDEO_AUTO_PLAYS = true

    /**
     * A plain val, because const only accepts primitives and String.
     */
    val defaultOpenAdBehavior = OpenAdBehavior.openExternalBrowser

    /**
     * Internal, so only this module can read it; the AdContainerUx() passed here carries a null
     * background color.
     */
    internal val defaultAdUx = AdUx(
        true,
        false,
        DEFAULT_LAZY_LOADING_THRESHOLD,
        DEFAULT_LAZY_LOADING_THRESHOLD_UP,
        false,
        true,
        DEFAULT_VIDEO_AD_TEXT,
        true,
        true,
        DEFAULT_VIDEO_LEARN_MORE_TEXT,
        true,
        defaultOpenAdBehavior,
        true,
        true,
        AdContainerUx(),
        AdViewUx(
            defaultHeight = DEFAULT_CONTAINER_HEIGHT,
            minimumHeight = DEFAULT_MINIMUM_CONTAINER_HEIGHT
        ),
        null,
        StatusLabelUx(
            Color(
                light = DEFAULT_LIGHT_COLOR,
                dark = DEFAULT_DARK_COLOR
            ),
            null,
            DEFAULT_FONT_SIZE
        ),
        null,
        null,
        null
    )
}
