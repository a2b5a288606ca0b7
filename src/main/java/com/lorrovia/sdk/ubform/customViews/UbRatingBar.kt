/*
 * Rating bar whose star count and star images come from a style map rather than XML attributes.
 * Either constructor hands the map to init, which sets whole-star steps, the star count and the
 * layered progress drawable, then installs an accessibility delegate. Screen readers get a state
 * description and a spoken announcement built from per-star labels, which load lazily on first
 * use.
 */
package com.lorrovia.sdk.ubform.customViews

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.lorrovia.sdk.ubform.R

import java.util.HashMap

/**
 * UbRatingBar is the android AppCompatRatingBar enhanced to support star colors as well as number of stars to display.
 */
internal class UbRatingBar : AppCompatRatingBar {

    /**
     * Indexed by rating minus one, so it needs at least numberOfStars entries; built on first
     * accessibility read.
     */
    private val starLabels: Array<String> by lazy { createStarLabels(this) }

    val ratingBarlayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
    )
    /**
     * Default until init overwrites it from the style map.
     */
    var numberOfStars = 5

    constructor(context: Context, defStyle: HashMap<String, Any>) : super(context) {
        init(defStyle)
    }

    constructor(context: Context, defStyle: HashMap<String, Any>, style: Int) : super(
            context,
            null,
            style
    ) {
        init(defStyle)
    }

    /**
     * The map must hold an Int under numStars and Drawables under both star keys, or a cast throws
     * before any state is set.
     */
    fun init(defStyle: HashMap<String, Any>) {
        numberOfStars = defStyle["numStars"] as Int
        val unselectStarDrawable = defStyle["unselectStarDrawable"] as Drawable
        val selectStarDrawable = defStyle["selectStarDrawable"] as Drawable
        layoutParams = ratingBarlayoutParams
        // With step 1 and max equal to the star count, ratings are whole numbers from 0 to
        // numberOfStars, e.g. 0..5.
        stepSize = 1f
        max = numberOfStars
        this.numStars = numberOfStars
        this.setProgressDrawable(unselectStarDrawable, selectStarDrawable)
        setIsIndicator(false)

        initializeAccessibility()
    }

    fun initializeAccessibility() {
        // Only the node-info override changes behavior; the two event overrides forward to the
        // defaults.
        ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
            override fun onPopulateAccessibilityEvent(
                    host: View,
                    event: AccessibilityEvent
            ) {
                super.onPopulateAccessibilityEvent(host, event)
            }

            override fun onInitializeAccessibilityEvent(
                    host: View,
                    event: AccessibilityEvent
            ) {
                super.onInitializeAccessibilityEvent(host, event)
            }

            override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Rating 3 reads starLabels[2]; rating 0 reads "0 star." since no label index
                // exists for it.
                if (rating > 0) {
                    info.stateDescription = starLabels[(rating).toInt() - 1]
                } else {
                    info.stateDescription = rating.toInt().toString() + " star."
                }
            }
        })
    }

    fun setProgressDrawable(unselectDrawable: Drawable, selectDrawable: Drawable) {
        this.indeterminateDrawable = unselectDrawable
        this.progressDrawable = selectDrawable
        // Layers come from ub_star_bar and each must be a BitmapDrawable, or the casts throw.
        val layerDrawable = this.resources.getDrawable(R.drawable.ub_star_bar) as LayerDrawable
        val backgroundDrawable =
                layerDrawable.findDrawableByLayerId(android.R.id.background) as BitmapDrawable
        val secondaryProgressDrawable =
                layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress) as BitmapDrawable
        val progressDrawable =
                layerDrawable.findDrawableByLayerId(android.R.id.progress) as BitmapDrawable

        // From Android 12 the star bitmaps themselves are swapped, so both passed drawables must
        // be BitmapDrawables; older versions keep the resource bitmaps and only copy color
        // filters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            backgroundDrawable.bitmap = (unselectDrawable as BitmapDrawable).bitmap
            secondaryProgressDrawable.bitmap = unselectDrawable.bitmap
            progressDrawable.bitmap = (selectDrawable as BitmapDrawable).bitmap
        } else {
            backgroundDrawable.colorFilter = unselectDrawable.colorFilter
            @Suppress("kotlin:S6300")
            secondaryProgressDrawable.colorFilter = unselectDrawable.colorFilter
            @Suppress("kotlin:S6300")
            progressDrawable.colorFilter = selectDrawable.colorFilter

        }

        // Both end as the layered drawable, overriding the plain drawables assigned above; the progress is
        // tiled star by star and clipped to the rating, as a rating bar's drawable from XML is.
        this.indeterminateDrawable = layerDrawable
        this.setProgressDrawableTiled(layerDrawable)
    }

    override fun sendAccessibilityEvent(eventType: Int) {
        super.sendAccessibilityEvent(eventType)
        // With no rating the spoken suffix is just a blank.
        val rateStar = if (rating > 0) starLabels[(rating).toInt() - 1] else " "

        // Announces only on click or accessibility focus, e.g. five stars rated 3 speak the
        // formatted prompt for 5, then ". " and starLabels[2].
        if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED ||
            eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED
        ) {
            announceForAccessibility(
                context.getString(
                    R.string.ub_element_mood_select_rating,
                    numberOfStars
                ) + ". " + rateStar + "."
            )
        }
    }

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
        return super.dispatchPopulateAccessibilityEvent(event)
    }
}
