/*
 * Accepts a link block whenever its link is non-null, without inspecting what the link contains.
 */
package nl.nu.android.bff.domain.data_integrity.validation

import nl.nu.performance.api.client.objects.LinkBlock

class LinkBlockValidator(
    block: LinkBlock
) : ItemValidator<LinkBlock>(block) {

    override fun isValid(): Boolean {
        return hasLink(item)
    }

    private fun hasLink(linkBlock: LinkBlock): Boolean {
        return linkBlock.link != null
    }
}
