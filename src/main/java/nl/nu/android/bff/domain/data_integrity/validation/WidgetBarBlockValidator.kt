/*
 * Accepts a widget bar only when it has at least one icon; a null icon list counts as zero and
 * fails.
 */
package nl.nu.android.bff.domain.data_integrity.validation

import nl.nu.performance.api.client.objects.WidgetBarBlock

class WidgetBarBlockValidator(
    item: WidgetBarBlock
) : ItemValidator<WidgetBarBlock>(item) {

    override fun isValid(): Boolean {
        return getIconCount() > 0
    }

    private fun getIconCount(): Int {
        return item.widgetBarIcons?.size ?: 0
    }
}
