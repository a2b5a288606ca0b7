/*
 * Binds a fixed drawable into the onboarding header image, then shows it and hides the animation
 * view. Constraint changes go through a ConstraintSet cloned from the container and applied back
 * in one step, and the margins are then set directly on the image's layout params. Each dimension
 * argument is a resource id that is resolved to pixels at bind time.
 */
package nl.bririlio.android.nu.on_boarding.header_binding

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintSet
import nl.bririlio.android.nu.databinding.ActivityOnBoardingBinding

class ImageResourceHeaderBinder(
    private @DrawableRes val imageResourceId: Int,
    private val isFullScreen: Boolean,
    private @DimenRes val marginStartResourceId: Int? = null,
    private @DimenRes val marginTopResourceId: Int? = null,
    private @DimenRes val marginEndResourceId: Int? = null,
    private @DimenRes val marginBottomResourceId: Int? = null,
    private @DimenRes val maxHeightResourceId: Int? = null
) : OnboardingHeaderBinder {
    override fun bindTo(binding: ActivityOnBoardingBinding) {
        // Anchor the image bottom to the container (full screen) or to the top of the bottom content
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.onBoardingContainer)
        if (isFullScreen) {
            constraintSet.connect(binding.headerImage.id, ConstraintSet.BOTTOM, binding.onBoardingContainer.id, ConstraintSet.BOTTOM, 0)
        } else {
            constraintSet.connect(binding.headerImage.id, ConstraintSet.BOTTOM, binding.bottomContent.id, ConstraintSet.TOP, 0)
        }
        // The height cap is resolved to whole pixels and set only when a resource is given;
        // otherwise any cap already in the cloned constraints is left as is.
        maxHeightResourceId?.let { resourceId -> constraintSet.constrainMaxHeight(binding.headerImage.id, binding.headerImage.context.resources.getDimensionPixelSize(resourceId)) }
        constraintSet.applyTo(binding.onBoardingContainer)

        // Non-margin layout params skip the margins silently. Each missing resource id resets that
        // margin to 0 instead of keeping the layout's value, e.g. giving only a bottom margin
        // leaves start, end and top at 0.
        val params = binding.headerImage.layoutParams as? ViewGroup.MarginLayoutParams
        params?.let { margins ->
            margins.bottomMargin = marginBottomResourceId?.let { resourceId -> binding.headerImage.context.resources.getDimensionPixelSize(resourceId) } ?: 0
            margins.marginStart = marginStartResourceId?.let { resourceId -> binding.headerImage.context.resources.getDimensionPixelSize(resourceId) } ?: 0
            margins.marginEnd = marginEndResourceId?.let { resourceId -> binding.headerImage.context.resources.getDimensionPixelSize(resourceId) } ?: 0
            margins.topMargin = marginTopResourceId?.let { resourceId -> binding.headerImage.context.resources.getDimensionPixelSize(resourceId) } ?: 0
            binding.headerImage.layoutParams = margins
        }
        binding.headerImage.setImageResource(imageResourceId)
        binding.headerImage.visibility = View.VISIBLE
        binding.animationView.visibility = View.GONE
    }
}
