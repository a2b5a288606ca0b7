package nl.nu.android.ui.ext

import nl.nu.performance.api.client.objects.StyledText

/**
 * Extension function to check if the list of [StyledText] contains any non-blank text.
 *
 * @return Returns `true` if at least one [StyledText] in the list has non-blank text, otherwise `false`.
 */
fun List<StyledText>.hasText() = any { it.text.isNotBlank() }
