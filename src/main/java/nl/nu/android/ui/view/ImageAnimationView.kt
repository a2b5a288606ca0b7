/*
 * Shows a remote image or animation described by an ImagePresentationModel, sized to that image's
 * aspect ratio. bind stores the model, refreshes the ratio and asks the current ImageContainer to
 * update. With no container, or when the update call yields null, the factory builds a new
 * container whose view fills this layout. Containers report back through processUpdateResult: an
 * incompatible type triggers a rebuild, and an invalid image can hide the view. onMeasure reshapes
 * the incoming specs from the stored ratio.
 */
package nl.nu.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import com.facebook.drawee.view.AspectRatioMeasure
import nl.nu.android.ui.view.image.ImagePresentationModel
import nl.nu.android.ui.view.image.viewholders.ImageContainer
import nl.nu.android.ui.view.image.viewholders.ImageContainerFactory

/**
 * The layout that shows an image or animation keeping its aspect ratio,
 * see details in [ImagePresentationModel]
 */
class ImageAnimationView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * 0 means no ratio, which AspectRatioMeasure treats as leaving the specs unchanged.
     */
    private var aspectRatio = 0f

    private val measureSpec = AspectRatioMeasure.Spec()
    private var presentationModel: ImagePresentationModel? = null
    private var container: ImageContainer<*, *>? = null

    private val viewHolderFactory = ImageContainerFactory()

    fun bind(presentationModel: ImagePresentationModel) {
        this.presentationModel = presentationModel
        updateAspectRatio()

        container?.updateTo(presentationModel)
            ?: onViewHolderIncompatibleOrNull()
    }

    private fun onViewHolderIncompatibleOrNull() {
        // Drops the previous container's view so the new container's view is the only child.
        removeAllViews()
        container = createContainerForPresentationModel()
        addViewHolderViewToLayout()
    }

    private fun createContainerForPresentationModel(): ImageContainer<*, *>? =
        viewHolderFactory.create(this, presentationModel?.image, ::processUpdateResult)


    private fun addViewHolderViewToLayout() =
        container?.getView()
            ?.let { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
            ?: onBoundWithInvalidImage()


    @VisibleForTesting
    internal fun processUpdateResult(updateResult: ImageContainer.UpdateResult) = when (updateResult) {
        is ImageContainer.UpdateResult.Updated -> if (updateResult.isBoundWithValidImage) {
            visibility = VISIBLE
        } else {
            onBoundWithInvalidImage()
        }
        ImageContainer.UpdateResult.IncompatibleType -> onViewHolderIncompatibleOrNull()
    }

    private fun onBoundWithInvalidImage() {
        // Hides the view only when the model opts in; otherwise visibility stays as it was.
        if (presentationModel?.changeVisibilityWhenInvalid == true) {
            this.visibility = GONE
        }
    }

    private fun updateAspectRatio() {
        val newAspectRatio = presentationModel?.image?.aspectRatio ?: 0f
        // Rebinding an image with the same ratio skips the relayout.
        if (aspectRatio == newAspectRatio) return
        aspectRatio = newAspectRatio
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureSpec.width = widthMeasureSpec
        measureSpec.height = heightMeasureSpec
        // For example, an exact 300px width, no padding, a ratio of 1.5 and a wrap_content height
        // yield an exact 200px height.
        AspectRatioMeasure.updateMeasureSpec(
            measureSpec, aspectRatio, layoutParams, paddingLeft + paddingRight, paddingTop + paddingBottom
        )
        super.onMeasure(measureSpec.width, measureSpec.height)
    }
}
