/*
 * Shows a Lottie animation loaded from a URL, applies the model's repeat count, speed and scale
 * type, and starts playback on every bind. Success is reported when the composition loads and
 * failure when Lottie reports an error, so the result arrives asynchronously rather than from
 * updateView itself.
 */
package nl.nu.android.ui.view.image.viewholders

import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieDrawable
import nl.nu.android.ui.R
import nl.nu.android.ui.databinding.LayoutAnimationImageBinding
import nl.nu.android.ui.view.image.AnimationRepeatMode
import nl.nu.android.ui.view.image.Image
import timber.log.Timber

class RemoteAnimationContainer(
    container: ViewGroup,
    animation: Image.RemoteAnimation,
    bindResultCallback: (ImageContainer.UpdateResult) -> Unit,
) : ImageContainer<Image.RemoteAnimation, LayoutAnimationImageBinding>(
    container = container,
    layoutResource = R.layout.layout_animation_image,
    image = animation,
    updateResultCallback = bindResultCallback,
) {
    override fun updateView(
        image: Image.RemoteAnimation,
        resultCallback: (ImageContainer.UpdateResult.Updated) -> Unit,
    ) {
        binding.animationView.apply {
            setAnimationFromUrl(image.url)
            // isBoundWithValidImage = true is sent only once the composition has loaded, not when
            // the URL is set.
            addLottieOnCompositionLoadedListener {
                resultCallback(ImageContainer.UpdateResult.Updated(isBoundWithValidImage = true))
            }
            setFailureListener { failure ->
                Timber.e(Exception("Lottie error: $failure"))
                resultCallback(ImageContainer.UpdateResult.Updated(isBoundWithValidImage = false))
            }
            setImageAssetsFolder("images")
            // The left side is the view's own property; the right side is the private extension
            // below, which maps the model's repeat mode to Lottie's number.
            repeatCount = image.repeatCount
            // RESTART replays each repeat from the start; Finite(0), the factory's default, plays
            // once with no repeats.
            repeatMode = LottieDrawable.RESTART
            speed = image.speed
            visibility = View.VISIBLE
            scaleType = image.scaleType
            playAnimation()
        }
    }

    /**
     * Looped = [LottieDrawable.INFINITE]
     * Finite = its repeat count, passed through unchanged
     *
     * @return Lottie-compatible repeat number
     */
    private val Image.RemoteAnimation.repeatCount: Int
        get() =
            when (val repeatNumber = repeatMode) {
                is AnimationRepeatMode.Finite -> repeatNumber.repeatCount
                AnimationRepeatMode.Looped -> LottieDrawable.INFINITE
            }
}
