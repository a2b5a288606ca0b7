/*
 * Reports whether any styled text in the list has the RELATIVE_SHORT_DATE type, stopping at the
 * first match; an empty list gives false.
 */
package nl.nu.android.bff.presentation.views.screen

import nl.nu.performance.api.client.enums.TextType
import nl.nu.performance.api.client.objects.StyledText

internal fun List<StyledText>.containsLiveData(): Boolean {
    indices.forEach {
        if (this[it].textType == TextType.RELATIVE_SHORT_DATE) {
            return true
        }
    }
    return false
}
