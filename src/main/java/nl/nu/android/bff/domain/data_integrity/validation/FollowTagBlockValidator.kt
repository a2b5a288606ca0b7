/*
 * Accepts a follow-tag block only when tagId is non-null and not an empty string.
 */
package nl.nu.android.bff.domain.data_integrity.validation

import nl.nu.performance.api.client.objects.FollowTagBlock

class FollowTagBlockValidator(
    block: FollowTagBlock
) : ItemValidator<FollowTagBlock>(block) {

    override fun isValid(): Boolean {
        return item.tagId?.isNotEmpty() == true
    }
}
