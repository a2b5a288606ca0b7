/*
 * Checks that a carousel block has a style and links whose flavor matches the layout. isValid runs
 * the style check and then the link check. Each failure is thrown as an exception, which isValid
 * logs and turns into false. The link check tries carouselLinkFlavor first and, on any exception,
 * retries against carouselStyle, so a block passes if either field gives an accepted layout whose
 * required flavor every link has.
 */
package nl.nu.android.bff.domain.data_integrity.validation

import kotlin.reflect.KClass
import nl.nu.performance.api.client.enums.CarouselLinkFlavor
import nl.nu.performance.api.client.enums.CarouselStyle
import nl.nu.performance.api.client.objects.CarouselLinkBlock
import nl.nu.performance.api.client.objects.Link
import nl.nu.performance.api.client.unions.ImageLinkFlavor
import nl.nu.performance.api.client.unions.LinkFlavor
import nl.nu.performance.api.client.unions.VideoLinkFlavor
import timber.log.Timber

class CarouselLinkBlockValidator(
    block: CarouselLinkBlock
) : ItemValidator<CarouselLinkBlock>(block) {

    override fun isValid(): Boolean {
        // Both checks report failure only by throwing, so this catch is the one place where errors
        // become false.
        return try {
            validateStyle()
            validateLinks()

            true
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    private fun validateStyle() {
        // Passes when at least one of the two fields is set; if both are null it fails here,
        // before any link is examined.
        if (!(item.carouselStyle != null || item.carouselLinkFlavor != null)) {
            onMissingStyleError()
        }
    }

    /**
     * Returning Nothing lets callers use this as the final step of when branches and if guards.
     */
    private fun onMissingStyleError(): Nothing {
        throw NullPointerException("CarouselStyle is not set")
    }

    // Falls back to the carousel style when the link flavor cannot be validated
    private fun validateLinks() {
        try {
            // For example, flavor VERTICALVIDEOS with image links throws here, and style PAGINATED
            // then accepts the same links.
            validateCarouselLinkFlavor()
        } catch (e: Exception) {
            validateCarouselStyleLinks()
        }
    }

    fun validateCarouselStyleLinks() {
        when (item.carouselStyle) {
            null -> onMissingStyleError()
            CarouselStyle.PAGINATED -> validateLinks(ImageLinkFlavor::class)
            CarouselStyle.SECTIONS -> validateLinks(ImageLinkFlavor::class)
            // CONTINUOUS and STORIES always fail, even when reached through the fallback.
            CarouselStyle.CONTINUOUS -> throw IllegalArgumentException(
                "CarouselStyle.CONTINUOUS is not supported, use SECTIONS instead"
            )
            CarouselStyle.STORIES -> throw IllegalArgumentException(
                "CarouselStyle.STORIES is not supported"
            )
        }
    }

    fun validateCarouselLinkFlavor() {
        when (item.carouselLinkFlavor) {
            null -> onMissingLinksError()
            CarouselLinkFlavor.PAGINATED -> validateLinks(ImageLinkFlavor::class)
            CarouselLinkFlavor.SECTIONS -> validateLinks(ImageLinkFlavor::class)
            CarouselLinkFlavor.VERTICALVIDEOS -> validateLinks(VideoLinkFlavor::class)
        }
    }

    private fun <T: LinkFlavor> validateLinks(expectedType: KClass<T>) {
        val links = item.links
        if (links != null) {
            // An empty list throws nothing and passes; only a null list fails.
            links.forEach {
                validateType(it, expectedType)
            }
        } else onMissingLinksError()
    }

    private fun <T: LinkFlavor> validateType(link: Link, expectedType: KClass<T>) {
        val validator = LinkFlavorValidator(expectedType, link)
        if (!validator.isValid()) {
            val actualType = link.linkFlavor?.let { it::class.java.simpleName } ?: "null"
            throw IllegalArgumentException(
                "Link does NOT have the expectedType: ${expectedType.simpleName}. Instead it has type: $actualType"
            )
        }
    }

    private fun onMissingLinksError(): Nothing {
        throw NullPointerException("Links property is not set (null)")
    }
}
