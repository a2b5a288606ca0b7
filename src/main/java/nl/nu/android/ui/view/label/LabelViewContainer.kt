/*
 * Inflates a layout holding a LabelView and drives it through data binding: bind converts any
 * input into LabelViewData with the given adapter, stores it and the HTML link handler on the
 * binding, and attaches the data's click handler to the label.
 */
package nl.nu.android.ui.view.label

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import nl.nu.android.ui.databinding.LayoutLabelViewContainerBinding
import nl.nu.android.ui.formatting.HtmlFormatter

/**
 * Container view that binds [LabelViewData] to its [LabelView]
 */
open class LabelViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    //widget layout views
    private val binding: LayoutLabelViewContainerBinding

    init {
        val inflater = LayoutInflater.from(context)

        // Passing true attaches the inflated layout to this view directly.
        binding = LayoutLabelViewContainerBinding.inflate(inflater, this, true)
    }

    private fun setData(data: LabelViewData) {
        binding.data = data
        // LabelView makes its text selectable with link movement only when it has no click
        // listener, so a non-null clickHandler turns that off on its next bind.
        binding.labelView.setOnClickListener(data.clickHandler)
    }

    /**
     * Binds data on this [LabelViewContainer], optional with [HtmlFormatter.HtmlInteractionHandler]
     */
    fun <T> bind(
        input: T,
        adapter: LabelViewDataAdapter<T>,
        htmlInteractionHandler: HtmlFormatter.HtmlInteractionHandler? = null,
    ) {
        setData(adapter.adapt(input))
        // A null argument still overwrites, clearing any handler set by an earlier bind.
        binding.htmlInteractionHandler = htmlInteractionHandler
    }
}
