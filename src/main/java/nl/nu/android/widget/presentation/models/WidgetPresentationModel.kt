/*
 * Holds the articles a widget renders, in list order.
 */
package nl.nu.android.widget.presentation.models

data class WidgetPresentationModel(
    val articles: List<ArticlePresentationModel>,
)
