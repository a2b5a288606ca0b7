/*
 * Base for element views that wrap an inflated inner layout and bind it to element data. bind
 * stores the data, then applies padding, background colour, decoration layers and finally the
 * subclass's own binding, which ends by wiring click feedback. Outer layout params are mirrored
 * onto the inner root, and optional max sizes cap measuring.
 */
package nl.nu.android.elements.views

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.viewbinding.ViewBinding
import nl.nu.android.bff.domain.models.ElementData
import nl.nu.android.bff.domain.models.ScreenEvent
import nl.nu.android.decorations.ViewHolderRootView
import nl.nu.android.decorations.insets.applyTo
import nl.nu.android.elements.data.ClickFeedbackType
import nl.nu.android.elements.data.applyTo
import nl.nu.android.elements.factory.ElementDecorationLayersFactory
import nl.nu.android.elements.insets.ElementInsetsProvider
import nl.nu.android.ui.conversion.BffColorConverter

abstract class ElementBaseView<ElementType : ElementData<*>, ViewBindingType: ViewBinding>(
    layoutResourceId: Int,
    context: Context,
    internal val eventHandler: (ScreenEvent.BlockEvent) -> Unit
) : ViewHolderRootView<ViewBindingType>(layoutResourceId, context) {

    /**
     * Set only by bind; reading it earlier throws, because it is lateinit.
     */
    lateinit var elementData: ElementType
        private set

    /**
     * Null means no limit; a value replaces the height measure spec in onMeasure.
     */
    var maxHeight: Int? = null
        set(value) {
            field = value
            invalidate()
        }

    var maxWidth: Int? = null
        set(value) {
            field = value
            invalidate()
        }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)

        updateInnerViewLayoutParams()
    }

    /**
     * The inner root wraps where the outer view wraps and otherwise fills it; a fixed outer width
     * of 300 gives an inner MATCH_PARENT.
     */
    private fun updateInnerViewLayoutParams() = innerView.root.run{
        val layoutParams = innerView.root.layoutParams
        layoutParams.width = obtainInnerViewDimension(this@ElementBaseView.layoutParams.width)
        layoutParams.height = obtainInnerViewDimension(this@ElementBaseView.layoutParams.height)

        this.layoutParams = layoutParams
    }

    /**
     * elementData must be set first, since every later step reads it.
     */
    open fun bind(element: ElementType) {
        elementData = element
        applyPadding()
        applyBackground()
        applyDecorations()
        bindComponentToView()
    }

    private fun applyBackground() {
        setBackgroundColor(
            BffColorConverter.convertBffColorTheme(context, elementData.element.backgroundColorTheme, 0)
        )
    }

    private fun applyPadding() {
        val insets = ElementInsetsProvider(context, elementData.element).provide()
        insets.applyTo(innerView.root)
    }

    private fun applyDecorations() {
        decorationLayers =
            ElementDecorationLayersFactory(context, elementData.element).create()
    }

    /**
     * Subclass overrides bind their content and must call super, which sets up clicks.
     */
    protected open fun bindComponentToView() {
        clickFeedbackType.also(::assignWhenTargetIsPresent)
    }

    protected open val clickFeedbackType
        get() = ClickFeedbackType.RIPPLE

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            createLimitRespectingMeasureSpec(widthMeasureSpec, maxWidth),
            createLimitRespectingMeasureSpec(heightMeasureSpec, maxHeight)
        )
    }

    /**
     * Int.MIN_VALUE carries the AT_MOST mode bits; a maxWidth of 400 lets the view measure up to
     * 400, whatever the parent's spec was.
     */
    private fun createLimitRespectingMeasureSpec(current: Int, maxValue: Int?) = when {
        maxValue != null -> MeasureSpec.makeMeasureSpec(maxValue, Int.MIN_VALUE)
        else -> current
    }

    /**
     * With no click action, a rebind clears any listener and foreground left from earlier data.
     */
    private fun assignWhenTargetIsPresent(clickFeedbackType: ClickFeedbackType) = when {
        elementData.clickAction == null -> removeClickFeedback()
        else -> addClickFeedback(clickFeedbackType)
    }

    private fun removeClickFeedback() {
        innerView.root.setOnClickListener(null)
        innerView.root.foreground = null
        setClickConsumingAllowed(false)
    }

    private fun addClickFeedback(clickFeedbackType: ClickFeedbackType) = clickFeedbackType
        .applyTo(innerView.root)
        .also { setClickConsumingAllowed(true) }
        .also {
            innerView.root.setOnClickListener {
                // Reads elementData at click time; the listener exists only while the bound data
                // has a click action.
                eventHandler(ScreenEvent.BlockEvent.OnAction(elementData.clickAction!!))
            }
        }

    /**
     * By default, disabling clears clickability on every descendant, while enabling touches only
     * the root.
     */
    private fun setClickConsumingAllowed(isAllowed: Boolean) = innerView.root.run {
        setClickConsumingAllowedForView(innerView.root, isAllowed, isClickConsumingRecursivelyOnInnerView(isAllowed))
    }

    private fun setClickConsumingAllowedForView(view: View, isAllowed: Boolean, recursiveOnViewGroup: Boolean) {
        view.isClickable = isAllowed

        if (recursiveOnViewGroup && view is ViewGroup) {
            view.children.forEach { setClickConsumingAllowedForView(it, isAllowed, true) }
        }
    }

    protected open fun isClickConsumingRecursivelyOnInnerView(isAllowed: Boolean) = !isAllowed

    private fun obtainInnerViewDimension(layoutParameterDimension: Int) = when(layoutParameterDimension) {
        ViewGroup.LayoutParams.WRAP_CONTENT -> ViewGroup.LayoutParams.WRAP_CONTENT
        else -> ViewGroup.LayoutParams.MATCH_PARENT
    }
}
