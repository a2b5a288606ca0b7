/*
 * Base for a view holder that inflates a data-binding layout for one Image subtype, binds the
 * first image on a later pass of the view's message queue, and rebinds only images of the same
 * concrete class. Every bind result and every rejected update goes to the constructor callback, so
 * the owner can replace the container on IncompatibleType.
 */
package nl.nu.android.ui.view.image.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding
import nl.nu.android.ui.view.image.Image
import nl.nu.android.ui.view.image.ImagePresentationModel

abstract class ImageContainer<T : Image, VB : ViewBinding>(
    container: ViewGroup,
    layoutResource: Int,
    private var image: T,
    private val updateResultCallback: (UpdateResult) -> Unit,
) {
    sealed interface UpdateResult {
        data object IncompatibleType : UpdateResult

        data class Updated(val isBoundWithValidImage: Boolean) : UpdateResult
    }

    /**
     * Must stay above the init block: initializers run in declaration order, and the posted bind
     * reads binding.root right away.
     */
    protected val binding: VB = bindingFromInflating(layoutResource, container)

    init {
        // The first bind is deferred to the view's message queue
        binding.root.post {
            updateView(this.image, updateResultCallback)
        }
    }

    protected abstract fun updateView(
        image: T,
        resultCallback: (UpdateResult.Updated) -> Unit,
    )

    fun updateTo(image: ImagePresentationModel?) {
        val newImage = image?.image
        // Exact class match, not an is-check; a null model or null image also counts as
        // incompatible and leaves the current image in place.
        if (newImage != null && newImage::class.java == this.image::class.java) {
            @Suppress("UNCHECKED_CAST")
            this.image = newImage as T
            updateView(this.image, updateResultCallback)
        } else {
            updateResultCallback(UpdateResult.IncompatibleType)
        }
    }

    fun getView(): View = binding.root

    private fun bindingFromInflating(
        layoutResource: Int,
        container: ViewGroup,
    ): VB {
        // Unchecked cast is fine given that the type is determined by the layout resource.
        @Suppress("UNCHECKED_CAST")
        return DataBindingUtil.inflate(
            LayoutInflater.from(container.context),
            layoutResource,
            container,
            false,
        ) as VB
    }
}
