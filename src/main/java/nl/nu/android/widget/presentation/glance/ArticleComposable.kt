/*
 * Renders one article row of a Glance app widget: a thumbnail beside a title and a byline,
 * optionally covered by a transparent overlay that makes the whole row clickable. The thumbnail
 * comes from getImageProvider, which first asks BitmapLoader for a file-provider URI of the
 * article image and otherwise falls back to a day or night placeholder drawable. Text sizes come
 * from dimension resources converted by textSizeResource. A tap runs OpenArticleCallBack, which
 * reads the article back through the actionWidgetArticle key.
 */
package nl.nu.android.widget.presentation.glance

import android.content.Context
import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.ImageProvider
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.FontWeight
import androidx.glance.text.TextAlign
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import androidx.glance.unit.Dimension
import nl.nu.android.widget.R
import nl.nu.android.widget.presentation.BitmapLoader
import nl.nu.android.widget.presentation.models.ArticlePresentationModel
import nl.nu.android.widget.presentation.models.ImagePresentationModel

/**
 * The click action below and OpenArticleCallBack both use this one key, so the article put into
 * the parameters is the one the callback reads back.
 */
val actionWidgetArticle = ActionParameters.Key<ArticlePresentationModel>(
    "action-widget-article",
)

@Composable
fun ArticleComposable(article: ArticlePresentationModel, isDarkMode: Boolean, bitmapLoader: BitmapLoader) {
    // The Box stacks its children, and the overlay Box is declared after the Row, so it lies on
    // top and catches taps over the full area.
    Box(
        modifier = GlanceModifier.fillMaxSize(),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = GlanceModifier.padding(horizontal = 4.dp).fillMaxWidth(),
        ) {
            // The size comes from the image width and height dimension resources, and
            // ContentScale.Fit keeps the bitmap's aspect ratio inside that box.
            Image(
                provider = getImageProvider(LocalContext.current, article, isDarkMode, bitmapLoader),
                contentDescription = null,
                modifier = GlanceModifier
                    .padding(horizontal = 12.dp, vertical = 8.dp)
                    .cornerRadius(4.dp)
                    .size(
                        width = Dimension.Resource(R.dimen.widget_net_binnen_image_width).res,
                        height = Dimension.Resource(R.dimen.widget_net_binnen_image_height).res,
                    ),
                contentScale = ContentScale.Fit,
            )
            Column(modifier = GlanceModifier.padding(end = 8.dp)) {
                // The title colour depends on isDarkMode (white_three when dark, dark_blue_grey
                // when light), and the text is cut off after ITEM_TOP_MAX_LINES lines.
                Text(
                    text = article.title,
                    style = TextStyle(
                        color = ColorProvider(if (isDarkMode) nl.nu.android.theme.R.color.white_three else nl.nu.android.theme.R.color.dark_blue_grey),
                        fontSize = textSizeResource(
                            context = LocalContext.current,
                            id = R.dimen.widget_net_binnenitem_top_text_size,
                        ),
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                    ),
                    maxLines = ITEM_TOP_MAX_LINES,
                )
                // The byline uses warm_grey_two in both modes, resolved to a Color through
                // ContextCompat, and is limited to a single line.
                Text(
                    text = article.byline,
                    modifier = GlanceModifier.padding(top = 2.dp),
                    style = TextStyle(
                        color = ColorProvider(Color(ContextCompat.getColor(LocalContext.current, nl.nu.android.theme.R.color.warm_grey_two))),
                        fontSize = textSizeResource(
                            context = LocalContext.current,
                            id = R.dimen.widget_net_binnenitem_bottom_text_size,
                        ),
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                    ),
                    maxLines = ITEM_BOTTOM_MAX_LINES,
                )
            }
        }
        // The row is clickable only when clickIntent is non-null, but the action carries the whole
        // article rather than the intent itself.
        if (article.clickIntent != null) {
            Box(
                modifier = GlanceModifier
                    .fillMaxSize()
                    .background(Color.Transparent)
                    .clickable(
                        actionRunCallback<OpenArticleCallBack>(
                            parameters = actionParametersOf(actionWidgetArticle to article),
                        ),
                    ),
            ) {}
        }
    }
}

/**
 * Returns null when the model has no image or when the loader gives no URI, and either case makes
 * getImageProvider use the placeholder.
 */
private fun getBitmapImageProvider(model: ArticlePresentationModel, loader: BitmapLoader, context: Context): ImageProvider? =
    when (val image = model.image) {
        ImagePresentationModel.None -> null
        is ImagePresentationModel.Image -> loader.getFileProviderUri(context, image.url)?.let(::ImageProvider)
    }

/**
 * The night variant is chosen in dark mode, so the placeholder matches the widget background.
 */
private fun getPlaceholderImageProvider(isDarkMode: Boolean): ImageProvider {
    val resourceId = if (isDarkMode) {
        R.drawable.placeholder_widget_image_small_night
    } else {
        R.drawable.placeholder_widget_image_small
    }

    return ImageProvider(resourceId)
}

/**
 * Any non-null bitmap provider wins, so a placeholder is shown only when no URI could be produced.
 */
internal fun getImageProvider(context: Context, article: ArticlePresentationModel, isDarkMode: Boolean, bitmapLoader: BitmapLoader) =
    getBitmapImageProvider(article, bitmapLoader, context) ?: getPlaceholderImageProvider(isDarkMode)

// Converts a pixel dimension resource into an sp text size.
@Composable
internal fun textSizeResource(context: Context, @DimenRes id: Int): TextUnit {
    // getDimension returns pixels, and dividing by density turns them back into
    // density-independent units, e.g. 42 px on a 3.0-density screen gives 14, which becomes 14.sp.
    val density = context.resources.displayMetrics.density
    return (context.resources.getDimension(id) / density).sp
}

/**
 * Used as maxLines for the title (three lines) and the byline (one line).
 */
private const val ITEM_TOP_MAX_LINES = 3
private const val ITEM_BOTTOM_MAX_LINES = 1
