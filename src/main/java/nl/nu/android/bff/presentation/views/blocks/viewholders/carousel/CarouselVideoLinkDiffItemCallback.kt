/*
 * Tells DiffUtil how vertical-video carousel links change between submissions. The same
 * readStateId means the same item. Contents match only when the title, image and duration text all
 * match. Text comparisons ignore case, and images must share a class before their data is
 * compared: Lottie animations by src, others by URL.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.carousel

import androidx.recyclerview.widget.DiffUtil
import nl.nu.android.bff.domain.models.LinkData
import nl.nu.android.bff.presentation.utils.ClassValidator
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.Link
import nl.nu.performance.api.client.objects.LottieAnimation
import nl.nu.performance.api.client.unions.VideoLinkFlavor

class CarouselVideoLinkDiffItemCallback : DiffUtil.ItemCallback<LinkData<VideoLinkFlavor>>() {

    private val classValidator = ClassValidator()

    override fun areItemsTheSame(
        oldItem: LinkData<VideoLinkFlavor>,
        newItem: LinkData<VideoLinkFlavor>
    ): Boolean {
        return oldItem.link.readStateId == newItem.link.readStateId
    }

    override fun areContentsTheSame(
        oldItem: LinkData<VideoLinkFlavor>,
        newItem: LinkData<VideoLinkFlavor>
    ): Boolean {
        // A changed duration alone, such as "1:05" becoming "1:06", makes the contents differ and
        // so has DiffUtil rebind the item.
        return hasSameTitle(oldItem.link, newItem.link) &&
                hasSameImage(oldItem, newItem) &&
                hasSameDuration(oldItem, newItem)
    }

    private fun hasSameDuration(
        oldItem: LinkData<VideoLinkFlavor>,
        newItem: LinkData<VideoLinkFlavor>
    ): Boolean {
        // A missing duration on both sides counts as equal, since nullable equals treats null and
        // null as the same. One missing and one present does not match.
        return oldItem.flavor.duration?.text.equals(newItem.flavor.duration?.text, true)
    }

    private fun hasSameTitle(
        oldItem: Link,
        newItem: Link
    ): Boolean {
        return oldItem.title?.text.equals(newItem.title?.text, true)
    }

    private fun hasSameImage(
        oldItem: LinkData<VideoLinkFlavor>,
        newItem: LinkData<VideoLinkFlavor>
    ): Boolean {
        val oldImage = oldItem.flavor.image
        val newImage = newItem.flavor.image
        return hasSameImageClassImplementation(oldImage, newImage) &&
                hasSameImageData(oldImage, newImage)
    }

    private fun hasSameImageURL(
        oldImage: Image?,
        newImage: Image?
    ): Boolean {
        return oldImage?.url.equals(newImage?.url, true)
    }

    private fun hasSameImageClassImplementation(oldImage: Image?, newImage: Image?): Boolean {
        return classValidator.hasSameClassImplementation(oldImage, newImage)
    }

    private fun hasSameImageData(oldImage: Image?, newImage: Image?): Boolean {
        return if (oldImage is LottieAnimation) {
            // Lottie animations are compared by src alone, so two with equal src match whatever
            // their url holds.
            oldImage.src == (newImage as? LottieAnimation)?.src
        } else {
            hasSameImageURL(oldImage, newImage)
        }
    }
}
