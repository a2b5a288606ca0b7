/*
 * Renders an article head where a 4:3 image fills the block and a column holding a label, a title
 * and a rounded strip sits over the image's bottom edge. The first composable resolves dimensions,
 * the image ratio and the label color, then builds four slot lambdas. The second composable only
 * places those slots: it draws the image first and then lays the column over it, pinned to the
 * bottom. Each preview calls one of the two with fixed inputs.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.image_block

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.nu.android.theme.R
import nl.nu.android.theme.compose.ContainerColor
import nl.nu.android.theme.compose.red
import nl.nu.android.theme.compose.shadowColor
import nl.nu.android.theme.compose.shapes
import nl.nu.android.theme.ext.fractionResource
import nl.nu.android.ui.composable.BffImage
import nl.nu.android.ui.composable.BffStyledText
import nl.nu.android.ui.composable.paddingValues
import nl.nu.android.ui.composable.parseColorTheme
import nl.nu.android.utility.images.DummyImageLoader
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.lottie.DummyLottieLoader
import nl.nu.android.utility.lottie.LottieLoader
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.BlockInsets
import nl.nu.performance.api.client.objects.ColorTheme
import nl.nu.performance.api.client.objects.StyledText

/**
 * Builds the four slots from block data and hands them to
 * ArticleHeadImageFlavorBlockLayoutComposable. The title gets a shadow in shadowColor, offset 1
 * down with blur 6, and is padded by titleInsets. The label is padded horizontally by spacingLarge
 * before its background is drawn, so the pill is inset from the edges. A second padding is applied
 * after the background, so the text has room inside the pill. The label background comes from the
 * label's backgroundColorTheme, and takeOrElse falls back to red when parseColorTheme returns
 * Color.Unspecified, such as for a null label.
 */
@Composable
fun ArticleHeadImageFlavorBlockComposable(
    modifier: Modifier,
    image: Image?,
    title: StyledText?,
    titleInsets: BlockInsets?,
    label: StyledText?,
    imageLoader: ImageLoader,
    lottieLoader: LottieLoader,
    ) {
    // Read during composition so the label slot can resolve its color theme against it.
    val context = LocalContext.current
    val spacingSmall = dimensionResource(R.dimen.spacing_small)
    val spacingMedium = dimensionResource(R.dimen.spacing_medium)
    val spacingLarge = dimensionResource(R.dimen.spacing_large)
    val radiusLarge = dimensionResource(R.dimen.radius_large)
    // With base and pbase both 1, the fraction resource is returned unscaled and used directly as
    // the image's width-to-height ratio.
    val imageRatio = fractionResource(id = R.fraction.aspect_ratio_4_3, base = 1, pbase = 1)
    // Passing composable lambdas rather than finished nodes lets the layout decide the order and
    // stacking of the slots.
    ArticleHeadImageFlavorBlockLayoutComposable(
        modifier = modifier,
        image = {
            BffImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(imageRatio),
                image = image,
                scale = ContentScale.FillWidth,
                imageLoader = imageLoader,
                lottieLoader = lottieLoader,
                placeholderRes = nl.nu.android.ui.R.drawable.placeholder_image_4by3,
                true,
            )
        },
        title = {
            BffStyledText(
                modifier = Modifier
                    .padding(titleInsets.paddingValues()),
                text = title,
                shadow = Shadow(
                    color = shadowColor,
                    offset = Offset(
                        x = 0.0f,
                        y = 1.0f
                    ),
                    blurRadius = 6f
                )
            )
        },
        label = {
            BffStyledText(
                modifier = Modifier
                    .padding(horizontal = spacingLarge)
                    .background(
                        color = Color.parseColorTheme(
                            colorTheme = label?.backgroundColorTheme,
                            context = context,
                        ).takeOrElse { red },
                        shape = shapes.large
                    )
                    .padding(start = spacingMedium, top = spacingSmall, end = spacingMedium, bottom = spacingSmall),
                text = label,
            )
        },
        roundedHeader = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(spacingLarge)
                    .background(
                        color = MaterialTheme.colorScheme.ContainerColor,
                        shape = RoundedCornerShape(
                            topStart = radiusLarge,
                            topEnd = radiusLarge,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    )
            )
        }
    )
}

/**
 * Places the slots in a full-width Box fixed at a 4:3 ratio. A Box draws its later children over
 * its earlier ones, so the bottom-aligned column covers the lower part of the image. The column's
 * height comes from its content, so taller titles or labels extend further up the image.
 */
@Composable
fun ArticleHeadImageFlavorBlockLayoutComposable(
    modifier: Modifier,
    image: @Composable () -> Unit,
    title: @Composable () -> Unit,
    label: @Composable () -> Unit,
    roundedHeader: @Composable () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(4f / 3f),
        contentAlignment = Alignment.TopStart,
    ) {
        // Drawn first, so the image is the bottom layer under the label, the title and the strip.
        image()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The label comes above the title, and the strip comes last, so the strip's rounded
            // top lines up with the block's bottom edge.
            label()
            title()
            // This spacingLarge-tall strip uses the container color and rounds only its top
            // corners by radiusLarge. It covers the image's bottom edge, so the content below
            // appears to begin with rounded corners.
            roundedHeader()
        }
    }
}

/**
 * All slots are empty, so this preview shows only the bare 4:3 box.
 */
@Preview
@Composable
fun ArticleHeadImageFlavorBlockLayoutComposablePreview() {
    ArticleHeadImageFlavorBlockLayoutComposable(
        modifier = Modifier,
        image = {},
        title = {},
        label = {},
        roundedHeader = {}
    )
}

/**
 * Feeds sample image, title, label, title insets and color themes, together with the dummy image
 * and Lottie loaders, through the full composable.
 */
@Preview
@Composable
fun ArticleHeadImageFlavorBlockComposablePreview() {
    ArticleHeadImageFlavorBlockComposable(
        modifier = Modifier,
        image = Image(
            description = "description",
            id = "id",
            title = "title",
            viewAspectRatio = 0.75f,
            url = "https://site.example/",
            copyright = "copyright",
            cornerRadius = null
        ),
        title = StyledText(
            null,
            ColorTheme(
                dark = "ffffffff",
                light = "ffffffff"
            ),
            null,
            null,
            null,
            null,
            null,
            null,
            "Tientallen corgi's racen, poseren en blaffen op festival in Litouwen",
            null,
            null,
        ),
        label = StyledText(
            ColorTheme(
                dark = "ffff0000",
                light = "ffff0000"
            ),
            ColorTheme(
                dark = "ffffffff",
                light = "ffffffff"
            ),
            null,
            null,
            null,
            null,
            null,
            null,
            "Race",
            null,
            null,
        ),
        titleInsets = BlockInsets(16, 8, 8, 16),
        imageLoader = DummyImageLoader(),
        lottieLoader = DummyLottieLoader(),
    )
}
