/*
 * Checks that a paired block has both links and that each link's flavor is exactly
 * SmallArticleLinkFlavor. The helper steps throw on failure, and isValid logs the exception and
 * returns false.
 */
package nl.nu.android.bff.domain.data_integrity.validation

import kotlin.reflect.KClass
import nl.nu.performance.api.client.objects.Link
import nl.nu.performance.api.client.objects.PairedLinkBlock
import nl.nu.performance.api.client.unions.LinkFlavor
import nl.nu.performance.api.client.unions.SmallArticleLinkFlavor
import timber.log.Timber

class PairedLinkBlockValidator(
    block: PairedLinkBlock
) : ItemValidator<PairedLinkBlock>(block) {

    override fun isValid(): Boolean {
        return try {
            // Presence is checked first, so a null link is reported as missing instead of being
            // skipped by the null-safe calls in validateLinks.
            validateLinksAvailable()
            validateLinkFlavors()
            true
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    private fun validateLinksAvailable() {
        if (item.first == null) {
            // A missing first link throws before second is checked, so only the first absence is
            // reported.
            onMissingLinkError("first")
        }
        if (item.second == null) {
            onMissingLinkError("second")
        }
    }

    private fun onMissingLinkError(identifier: String): Nothing {
        throw NullPointerException("$identifier Link is not set")
    }

    private fun validateLinkFlavors() {
        validateLinks(SmallArticleLinkFlavor::class)
    }

    private fun <T : LinkFlavor> validateLinks(expectedType: KClass<T>) {
        item.first?.let {
            validateType(it, expectedType)
        }
        item.second?.let {
            validateType(it, expectedType)
        }
    }

    private fun <T: LinkFlavor> validateType(link: Link, expectedType: KClass<T>) {
        val validator = LinkFlavorValidator(expectedType, link)
        if (!validator.isValid()) {
            // A null flavor appears as "null" in the message.
            val actualType = link.linkFlavor?.let { it::class.java.simpleName } ?: "null"
            throw IllegalArgumentException(
                "Link does NOT have the expectedType: ${expectedType.simpleName}. Instead it has type: $actualType"
            )
        }
    }
}
