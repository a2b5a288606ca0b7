/*
 * One widget item's text, image URL and tap action; any field may be null.
 */
package nl.nu.android.widget.domain.model

import nl.nu.android.bff.domain.models.actions.NavigationAction
import nl.nu.performance.api.client.objects.StyledText

data class Article(
    val title: StyledText?,
    val imageUrl: String?,
    val byline: StyledText?,
    val clickIntent: NavigationAction?,
)
