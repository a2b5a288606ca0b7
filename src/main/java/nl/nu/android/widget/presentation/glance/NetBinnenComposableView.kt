/*
 * Builds the news widget's whole Glance layout from a list of article models. The dark-mode flag
 * is read once and picks every color and icon, including the flag each article row receives. A
 * header row holds the logo and title, then the render time and a refresh button. A thin divider
 * and a spacer come next. Last comes either a loading spinner, when the list is empty, or a lazy
 * list of article rows that share the given BitmapLoader.
 */
package nl.nu.android.widget.presentation.glance

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.appwidget.lazy.items
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentSize
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import nl.nu.android.theme.R
import nl.nu.android.theme.ThemeHelper
import nl.nu.android.widget.presentation.BitmapLoader
import nl.nu.android.widget.presentation.models.ArticlePresentationModel

/**
 * Callers drive content only through the list. An empty list is shown as loading, so there is no
 * separate "no articles" state, and a real empty result keeps the spinner on screen.
 */
@Composable
fun NetBinnenComposableView(articles: List<ArticlePresentationModel>, bitmapLoader: BitmapLoader) {
    // The flag is taken from the widget's context when this composition runs, then reused for the
    // header, divider, spinner and rows so they all match.
    val isDarkMode = ThemeHelper.isDarkModeEnabled(LocalContext.current)
    Column(
        modifier = GlanceModifier
            .fillMaxSize()
            .background(if (isDarkMode) R.color.black_one else R.color.white_three)
    ) {
        // The left box only wraps its content, while the right box fills the rest of the row and
        // aligns to its end, which pushes the time and refresh button to the right edge.
        Row(
            modifier = GlanceModifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = GlanceModifier.wrapContentSize().padding(12.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The logo has no content description, so screen readers get no label for it.
                    Image(
                        provider = ImageProvider(resId = nl.nu.android.widget.R.drawable.ic_nu),
                        contentDescription = null,
                        modifier = GlanceModifier.width(29.dp).height(29.dp)
                    )
                    // The title is limited to one line so a long translation cannot push the
                    // header taller.
                    Text(
                        text = LocalContext.current.getString(nl.nu.android.widget.R.string.appwidget_header_net_binnen),
                        modifier = GlanceModifier.padding(horizontal = 5.dp),
                        style = TextStyle(
                            color = ColorProvider(
                                if (isDarkMode) R.color.white_three else R.color.dark_blue_grey
                            ),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        ),
                        maxLines = 1
                    )
                }
            }
            Box(
                modifier = GlanceModifier.fillMaxWidth().padding(12.dp),
                contentAlignment = Alignment.CenterEnd,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Formatted once per composition, so this is the time of the last render, not
                    // a live clock. "HH" is a 24-hour clock, e.g. 14:05 shows
                    // as "14:05".
                    Text(
                        text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date()),
                        modifier = GlanceModifier.defaultWeight().padding(horizontal = 8.dp),
                        style = TextStyle(
                            color = ColorProvider(
                                if (isDarkMode) R.color.white_four else R.color.warm_grey_two
                            ),
                            fontSize = 14.sp,
                            textAlign = TextAlign.Center
                        ),
                    )
                    // Tapping runs ReloadWidgetCallBack with an empty parameter set. The tap area
                    // is the image bounds, 72dp wide by 24dp high, and the drawable is picked by
                    // theme.
                    Image(
                        provider = ImageProvider(resId = if (isDarkMode) nl.nu.android.widget.R.drawable.ic_widget_refresh_dark else nl.nu.android.widget.R.drawable.ic_widget_refresh),
                        contentDescription = null,
                        modifier = GlanceModifier.width(72.dp).height(24.dp).clickable(
                            actionRunCallback<ReloadWidgetCallBack>(parameters = actionParametersOf())
                        )
                    )
                }
            }
        }
        // This empty 1dp box, filled with a theme color, acts as the divider line under the
        // header.
        Box(
            modifier = GlanceModifier.fillMaxWidth().height(1.dp)
                .background(ColorProvider(if (isDarkMode) R.color.warm_grey else R.color.white_one))
        ) {}
        // This empty 4dp box only adds a gap before the content.
        Box(
            modifier = GlanceModifier.fillMaxWidth().height(4.dp)
        ) {}
        if (articles.isEmpty()) {
            CircularProgressIndicator(
                modifier = GlanceModifier.fillMaxWidth(),
                color = ColorProvider(if (isDarkMode) R.color.white_four else R.color.dark_blue_grey)
            )
        } else {
            LazyColumn(
                modifier = GlanceModifier.fillMaxWidth()
            ) {
                // Rows are created by index over the list size. For example, three articles give
                // indices 0, 1 and 2, each passed to ArticleComposable with the same theme flag
                // and loader.
                items(articles.size) {
                    val model = articles[it]
                    ArticleComposable(model, isDarkMode, bitmapLoader)
                }
            }
        }
    }
}
