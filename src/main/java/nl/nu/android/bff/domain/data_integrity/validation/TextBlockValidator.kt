/*
 * Accepts a text block only when its styledText is non-null.
 */
package nl.nu.android.bff.domain.data_integrity.validation

import nl.nu.performance.api.client.objects.TextBlock

class TextBlockValidator(
    item: TextBlock
) : ItemValidator<TextBlock>(item) {

    override fun isValid(): Boolean {
        return item.styledText != null
    }
}
