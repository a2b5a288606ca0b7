/*
 * Builds a vertical banner ad slot with a title, a status label and an ad view, all styled from an
 * AdUx description. The constructor wraps the context in a theme and inflates the binding's views
 * directly into this container. It then applies colours, fonts, margins and optional dividers, and
 * finally a visibility taken from the theme. Callers place the ad with addAd, then switch states
 * with showAd, showError or hideAd, which find the ad through its fixed id. Sizes given in dp are
 * rounded and converted to pixels through the shared converter.
 */
package be.pellatix.advertising.banner.base.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import be.pellatix.advertising.banner.base.DefaultDpPixelConverter
import be.pellatix.advertising.banner.base.R
import be.pellatix.advertising.banner.base.databinding.ViewLoadingContainerBinding
import be.pellatix.advertising.banner.base.model.AdUx
import be.pellatix.advertising.banner.base.model.ux.DefaultAdUxValues
import be.pellatix.advertising.banner.base.model.ux.DividerUx
import be.pellatix.advertising.banner.base.util.TypefaceHelper
import be.pellatix.advertising.banner.base.util.toAndroidColor
import kotlin.math.roundToInt

class AdContainer : LinearLayout, LifecycleObserver {
    val binding: ViewLoadingContainerBinding
    val titleTextView: TextView
    val stateLabelTextView: TextView

    private val dpPixelConverter: DefaultDpPixelConverter by lazy { DefaultDpPixelConverter }

    private val adUx: AdUx

    /**
     * Setup order matters: the binding must be inflated into this container before setupDividers,
     * which places dividers by the ad layout's index among this view's children, and
     * applyContainerVisibility runs last so the theme has the final say on visibility.
     */
    constructor(
        context: Context,
        adUx: AdUx = DefaultAdUxValues.defaultAdUx,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {

        id = R.id.adContainer
        contentDescription = "Ad Container"
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        this.adUx = adUx

        val themedContext = themedContext(context)
        // The two-argument binding inflate attaches the layout's views straight to this container,
        // so they become its direct children.
        binding = ViewLoadingContainerBinding.inflate(LayoutInflater.from(themedContext), this)

        titleTextView = binding.adContainerTitleTextView
        stateLabelTextView = binding.adContainerLabelTextView

        setupAdContainer(themedContext)
        setupAdLabel(themedContext)
        setupStatusLabel(themedContext)
        setupDividers(themedContext)
        applyContainerVisibility(themedContext)
    }

    private fun setupAdContainer(themedContext: Context) {
        // A background colour is applied only when it converts to a non-null Android colour;
        // otherwise the default background stays.
        adUx.adContainer.backgroundColor?.toAndroidColor(themedContext)?.also {
            setBackgroundColor(it)
        }
    }

    private fun setupAdLabel(themedContext: Context) {
        titleTextView.apply {
            text = themedContext.getText(R.string.loading_container_title)
            gravity = Gravity.CENTER

            // Font, colour, background and the margins taken from padding apply only when an
            // adLabel is configured; the title text and centring always apply.
            adUx.adLabel?.apply {
                fontColor.toAndroidColor(themedContext)?.also {
                    setTextColor(it)
                }
                setTextSize(fontSize)
                TypefaceHelper.requestTypeface(themedContext, fontAndroid) {
                    typeface = it
                }
                backgroundColor.toAndroidColor(themedContext)?.also {
                    setBackgroundColor(it)
                }
                layoutParams = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(
                        padding.left.toDp(),
                        padding.top.toDp(),
                        padding.right.toDp(),
                        padding.bottom.toDp(),
                    )
                }
            }
        }
    }

    private fun setupStatusLabel(themedContext: Context) {
        stateLabelTextView.apply {
            text = themedContext.getText(R.string.loading_container_loading_label_text)

            adUx.statusLabel?.apply {
                fontColor.toAndroidColor(themedContext)?.also {
                    setTextColor(it)
                }
                setTextSize(fontSize)
                TypefaceHelper.requestTypeface(themedContext, fontAndroid) {
                    typeface = it
                }
            }
        }
    }

    /**
     * Insertion order keeps positions right: with the ad layout at index 2, a top divider at 0
     * moves it to 3, the middle divider goes in at 3 just above it (now at 4), and the bottom
     * divider at 5 lands just below it.
     */
    private fun setupDividers(themedContext: Context) {
        adUx.dividerTop?.let {
            addView(
                createDivider(themedContext, this, it), 0
            )
        }

        adUx.dividerMiddle?.let {
            addView(
                createDivider(themedContext, this, it), indexOfChild(binding.adViewContainerLayout)
            )
        }

        adUx.dividerBottom?.let {
            addView(
                createDivider(themedContext, this, it),
                indexOfChild(binding.adViewContainerLayout) + 1
            )
        }
    }

    // A missing value counts as 0 dp.
    private fun Double?.toDp(): Int {
        // A value such as 7.6 is rounded to 8 dp before it is converted to pixels.
        return dpPixelConverter.dpToPx(context, this?.roundToInt() ?: 0)
    }

    val ad: View?
        get() = findViewById(R.id.adContainerAd)

    val widthDp: Int
        get() {
            // Reports 0 until the view has been laid out, because its width is 0 before layout.
            return dpPixelConverter.pxToDp(context, binding.root.width)
        }

    /**
     * A context-only constructor that falls back to the default AdUx values.
     */
    constructor(context: Context) : this(context, DefaultAdUxValues.defaultAdUx)

    fun addAd(ad: View) {
        with(binding.adViewContainerLayout) {
            // The fixed id lets the ad getter, and through it showAd and showError, find this view
            // later.
            ad.id = R.id.adContainerAd
            val p = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
            )

            // Pinning all four edges to the parent centres the ad, and constrainedHeight keeps a
            // wrap_content height within those constraints.
            p.apply {
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                constrainedHeight = true
            }

            // Inside with, this sets the minimum height of the layout that holds the ad, not of
            // the container.
            minimumHeight = adUx.adView.minimumHeight

            // A missing padding object gives zero margins on every side.
            p.setMargins(
                adUx.adView.padding?.left.toDp(),
                adUx.adView.padding?.top.toDp(),
                adUx.adView.padding?.right.toDp(),
                adUx.adView.padding?.bottom.toDp()
            )

            addView(ad, p)
        }
    }

    fun showAd() {
        ad?.visibility = View.VISIBLE
        visibility = View.VISIBLE
        // INVISIBLE keeps the label's space, so the layout does not shift.
        stateLabelTextView.visibility = View.INVISIBLE
    }

    fun hideAd() {
        // This removes every child, including the title, label, dividers and ad, so ad returns
        // null afterwards and later showAd or showError calls have no ad to change.
        removeAllViews()
        visibility = View.GONE
    }

    /**
     * The container's own visibility is left unchanged, so the error shows only if the container
     * is already visible.
     */
    fun showError() {
        ad?.visibility = View.INVISIBLE
        stateLabelTextView.apply {
            visibility = View.VISIBLE
            text = context.getText(R.string.loading_container_error_label_text)
        }
    }

    companion object Factory {
        fun create(
            context: Context,
            adUx: AdUx
        ): AdContainer = AdContainer(context, adUx)

        // Uses the theme from the adContainerTheme attribute, or the default ad container theme.
        private fun themedContext(context: Context): Context {
            val value = TypedValue()
            // With resolveRefs set, the attribute's resolved data is used as the theme resource
            // id; an unset attribute falls back to the library's theme.
            val themeResId = if (context.theme.resolveAttribute(R.attr.adContainerTheme, value, true)) {
                value.data
            } else {
                R.style.Theme_Target_AdContainer
            }
            return ContextThemeWrapper(context, themeResId)
        }

        private fun ViewGroup.applyContainerVisibility(themedContext: Context) {
            // The attribute's integer data is used directly as a View visibility value; an
            // unresolved attribute leaves data at 0, which is View.VISIBLE.
            visibility = themedContext.theme.resolveAttribute(R.attr.adContainerVisibility).data
        }

        /**
         * The divider's height is strokeWeight dp converted to pixels; with(container) brings
         * AdContainer's private toDp extension into scope for the margins.
         */
        private fun createDivider(context: Context, container: AdContainer, ux: DividerUx): View {
            return View(context).apply {
                ux.strokeColor.toAndroidColor(context)?.also {
                    setBackgroundColor(it)
                }
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    container.dpPixelConverter.dpToPx(context, ux.strokeWeight),
                ).apply {
                    with(container) {
                        setMargins(
                            ux.padding.left.toDp(),
                            ux.padding.top.toDp(),
                            ux.padding.right.toDp(),
                            ux.padding.bottom.toDp(),
                        )
                    }
                }
            }
        }
    }
}
