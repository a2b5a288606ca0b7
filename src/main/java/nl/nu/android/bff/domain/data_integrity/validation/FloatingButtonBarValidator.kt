/*
 * Accepts a floating buttons bar only when its buttons list exists and is not empty; null fails
 * too.
 */
package nl.nu.android.bff.domain.data_integrity.validation

import nl.nu.performance.api.client.objects.FloatingButtonsBarBlock

class FloatingButtonBarValidator(
    block: FloatingButtonsBarBlock
) : ItemValidator<FloatingButtonsBarBlock>(block) {

    override fun isValid(): Boolean {
        return item.buttons?.isNotEmpty() == true
    }
}
