/*
 * Prefers styledTexts, else wraps styledText, empty if both null.
 */
package nl.nu.android.bff.presentation.mappers

import nl.nu.performance.api.client.objects.TextBlock

fun TextBlock.styledTextsCompat() = styledTexts ?: listOfNotNull(styledText)
