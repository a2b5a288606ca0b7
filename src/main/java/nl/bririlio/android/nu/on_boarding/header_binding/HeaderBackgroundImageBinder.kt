/*
 * Shows the header background image from an optional drawable resource, or hides it when no
 * resource is given.
 */
package nl.bririlio.android.nu.on_boarding.header_binding

import android.view.View
import androidx.annotation.DrawableRes
import nl.bririlio.android.nu.databinding.ActivityOnBoardingBinding

class HeaderBackgroundImageBinder(private @DrawableRes val imageResourceId: Int?) :
    OnboardingHeaderBinder {
    override fun bindTo(binding: ActivityOnBoardingBinding) {
        // A null id collapses the view with GONE, so it takes no layout space.
        if (imageResourceId != null) {
            binding.headerBackgroundImage.setImageResource(imageResourceId)
            binding.headerBackgroundImage.visibility = View.VISIBLE
        } else {
            binding.headerBackgroundImage.visibility = View.GONE
        }
    }
}
