/*
 * Draws a 16:9 video preview card: one image fills the frame, a label and a duration badge sit
 * along the top, and a play icon and title sit along the bottom-left. JwPlayerDefaultVideoPreview
 * turns a nullable DefaultVideoPreview into five composable slots and passes them to
 * JwPlayerDefaultVideoPreviewLayout, which only places the slots and never reads the data. Every
 * slot except the image emits nothing when its field, or previewData itself, is null, so the rows
 * stay where they are but hold fewer children. The preview function fills the same layout with
 * fixed boxes.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.jwplayervideo_block

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.nu.android.theme.R
import nl.nu.android.theme.compose.NUnlTheme
import nl.nu.android.theme.compose.durationBackground
import nl.nu.android.theme.compose.shapes
import nl.nu.android.ui.composable.BffImage
import nl.nu.android.ui.composable.BffStyledText
import nl.nu.android.ui.composable.parseColorTheme
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.lottie.LottieLoader
import nl.nu.performance.api.client.unions.DefaultVideoPreview

/**
 * Even with previewData null the image slot still calls BffImage, with a null image and
 * placeHolderImageResId; the other four slots then render nothing.
 */
@Composable
fun JwPlayerDefaultVideoPreview(
    modifier: Modifier,
    previewData: DefaultVideoPreview?,
    @DrawableRes placeHolderImageResId: Int? = null,
    @DrawableRes placeHolderButtonResId: Int? = null,
    imageLoader: ImageLoader,
    lottieLoader: LottieLoader
) {
    // Read once here and captured by the label slot, which hands it to parseColorTheme together
    // with the label's backgroundColorTheme.
    val context = LocalContext.current

    // Theme dimensions shared by the slots: small spacing pads the duration badge and the label
    // vertically, medium spacing pads the label horizontally, and the small radius rounds the
    // badge.
    val spacingSmall = dimensionResource(id = R.dimen.spacing_small)
    val spacingMedium = dimensionResource(id = R.dimen.spacing_medium)
    val radiusSmall = dimensionResource(id = R.dimen.radius_small)

    JwPlayerDefaultVideoPreviewLayout(
        modifier = modifier,
        previewImage = {
            BffImage(
                modifier = Modifier.fillMaxSize(),
                image = previewData?.image,
                imageLoader = imageLoader,
                lottieLoader = lottieLoader,
                placeholderRes = placeHolderImageResId
            )
        },
        durationTimestamp = {
            previewData?.duration?.let {
                // Modifier order matters here: clip comes before background so the badge colour
                // gets rounded corners, and padding comes after background so the colour covers
                // the padding around the text as well.
                BffStyledText(
                    text = it,
                    modifier = Modifier
                        .clip(RoundedCornerShape(radiusSmall))
                        .background(durationBackground)
                        .padding(spacingSmall)
                )
            }
        },
        playIcon = {
            previewData?.playIcon?.let { image ->
                BffImage(
                    image = image,
                    placeholderRes = placeHolderButtonResId,
                    imageLoader = imageLoader,
                    lottieLoader = lottieLoader
                )
            }
        },
        title = {
            previewData?.title?.let { title ->
                BffStyledText(
                    text = title
                )
            }
        },
        label = {
            previewData?.label?.let { label ->
                BffStyledText(
                    text = label,
                    modifier = Modifier
                        .background(
                            shape = shapes.large,
                            color = Color.parseColorTheme(label.backgroundColorTheme, context)
                        )
                        .padding(
                            start = spacingMedium,
                            end = spacingMedium,
                            top = spacingSmall,
                            bottom = spacingSmall
                        )
                )
            }
        }
    )
}

/**
 * Stateless layout that positions the five slots; each slot decides for itself whether to draw
 * anything.
 */
@Composable
fun JwPlayerDefaultVideoPreviewLayout(
    modifier: Modifier,
    previewImage: @Composable () -> Unit,
    durationTimestamp: @Composable () -> Unit,
    playIcon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    label: @Composable () -> Unit
) {
    val spacingMediumLarge = dimensionResource(id = R.dimen.spacing_medium_large)
    val spacingLarge = dimensionResource(id = R.dimen.spacing_large)
    val spacing2Large = dimensionResource(id = R.dimen.spacing_2large)

    // Box stacks its children in call order, so later rows are drawn over earlier ones.
    // fillMaxSize followed by aspectRatio(16f / 9f) aims for a 16:9 frame within the incoming
    // constraints, e.g. 360dp wide gives about 202.5dp tall when the height allows it.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .fillMaxSize()
            .aspectRatio(16f / 9f)
    ) {
        // Called first so the image lies beneath both overlay rows.
        previewImage()

        // Top overlay row: SpaceBetween pushes the label column to the start and the duration
        // column to the end. The end inset uses the medium-large spacing, not the large spacing
        // used at the start.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = spacingLarge,
                    top = spacingLarge,
                    end = spacingMediumLarge,
                ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
            ) {
                label()
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier,
            ) {
                durationTimestamp()
            }
        }

        // BoxScope.align pins this row to the bottom-left of the frame; the padding is applied
        // first, so the row sits inset by the large spacing from the start, end and bottom edges.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .padding(
                    start = spacingLarge,
                    end = spacingLarge,
                    bottom = spacingLarge,
                )
                .align(Alignment.BottomStart)
                .fillMaxWidth(),
        ) {
            // RowScope.align(CenterVertically) overrides the row's Top alignment for this column,
            // so the play icon and the title are centred against each other; the end padding keeps
            // the title clear of the icon.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(end = spacing2Large)
                    .align(Alignment.CenterVertically),
            ) {
                playIcon()
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.align(Alignment.CenterVertically)
            ) {
                title()
            }
        }
    }
}

/**
 * Design-time preview only, with system UI hidden and a background drawn behind the card.
 */
@Preview(
    showBackground = true,
    name = "Default",
    showSystemUi = false
)
@Composable
fun JwPlayerDefaultVideoPreviewLayoutPreview() {
    // Fixed-size coloured boxes make each slot's position and size easy to check without any
    // preview data or loaders.
    NUnlTheme {
        // Placeholder boxes stand in for the real slot contents
        JwPlayerDefaultVideoPreviewLayout(
            modifier = Modifier,
            previewImage = {
                Box(modifier = Modifier.fillMaxSize().background(Color.DarkGray))
            },
            durationTimestamp = {
                Box(modifier = Modifier.size(48.dp, 24.dp).background(Color.Black))
            },
            playIcon = {
                Box(modifier = Modifier.size(48.dp).background(Color.White, CircleShape))
            },
            title = {
                Box(modifier = Modifier.size(160.dp, 24.dp).background(Color.LightGray))
            },
            label = {
                Box(modifier = Modifier.size(64.dp, 24.dp).background(Color.Red))
            }
        )
    }
}
