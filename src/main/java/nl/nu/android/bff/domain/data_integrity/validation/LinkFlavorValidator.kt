/*
 * Checks that a link's flavor is exactly the expected class. The runtime class is compared by
 * equality, so a subclass of the expected type fails, and a null flavor fails as well.
 */
package nl.nu.android.bff.domain.data_integrity.validation

import kotlin.reflect.KClass
import nl.nu.performance.api.client.objects.Link
import nl.nu.performance.api.client.unions.LinkFlavor

class LinkFlavorValidator<T : LinkFlavor>(
    private val expectedType: KClass<T>,
    link: Link
) : ItemValidator<Link>(link){

    override fun isValid(): Boolean {
        return hasFlavorType(item, expectedType.java)
    }

    @Suppress("RedundantIf")
    private fun <T : LinkFlavor> hasFlavorType(link: Link, expectedType: Class<T>): Boolean {

        return if (link.linkFlavor?.let { it::class.java == expectedType } == true) {
            true
        } else {
            false
        }
    }
}
