/*
 * Draws the caption and action layer for a video: a left column with title, timestamp, a
 * collapsible description and a toggle row, and a right column with a comment-count button and a
 * share button. One remembered boolean drives whether the description shows, the toggle's label
 * and the arrow's rotation, and both the title and the toggle row flip it. The comment and share
 * clicks go straight to the caller's callbacks. A second composable renders the overlay from a
 * parameters object, using stub loaders and no images.
 */
package nl.nu.android.ui.composable.videoplayer

import android.graphics.Bitmap
import android.util.DisplayMetrics
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.nu.android.ui.R
import nl.nu.android.ui.composable.BffImage
import nl.nu.android.ui.composable.BffStaticImage
import nl.nu.android.ui.composable.BffStyledText
import nl.nu.android.ui.composable.LottieLoader
import nl.nu.android.utility.images.ImageLoader
import nl.nu.android.utility.images.operations.ImageOperation
import nl.nu.performance.api.client.interceptors.AppDataProvider
import nl.nu.performance.api.client.interceptors.UserAgentGenerator
import nl.nu.performance.api.client.interceptors.VersioningData
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.StyledText

/**
 * Renders the overlay from nullable content, where a null text field shows as an empty string
 * rather than hiding its slot. The caller's modifier goes only on the outer Box. showDescription
 * sets only the starting expanded state, and the loaders are passed through to the image
 * composables.
 */
@Composable
fun VideoOverlay(
    modifier: Modifier = Modifier,
    text: StyledText?,
    timestamp: String?,
    commentCount: Int?,
    description: String?,
    shareButton: Image?,
    image: Image?,
    onClickNUjijComments: () -> Unit,
    onClickShare: () -> Unit,
    showDescription: Boolean = false,
    imageLoader: ImageLoader,
    lottieLoader: LottieLoader,
) {
    // The remember call has no key, so showDescription is read only on first composition. A later
    // change to the parameter does not reset a description the user has already toggled.
    val descriptionVisible = remember { mutableStateOf(showDescription) }

    // The same white is used for every Text and for the arrow icon, so legibility depends on what
    // is drawn behind the overlay.
    val tintColor = Color.White
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives this column all the row width left after the action column is
            // measured, so long titles wrap instead of pushing the buttons off screen.
            Column(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .weight(1f),
                horizontalAlignment = Alignment.Start,
            ) {
                // The title is clickable and flips the same state as the toggle row below, so
                // tapping either one expands or collapses the description.
                BffStyledText(
                    modifier = Modifier
                        .testTag("title")
                        .padding(bottom = 8.dp)
                        .clickable {
                            descriptionVisible.value = !descriptionVisible.value
                        },
                    text = text,
                )
                // A null timestamp becomes an empty string, so the Text stays in the column and
                // still takes up a line.
                Text(
                    modifier = Modifier.testTag("timestamp"),
                    text = timestamp ?: "",
                    style = TextStyle(
                        color = tintColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.W400,
                        letterSpacing = 0.3.sp,
                    ),
                )
                // Inside a Column this AnimatedVisibility uses its default enter and exit
                // transitions, which expand and shrink vertically, so the items below slide rather
                // than jump. A null description still toggles, but it shows as an empty block.
                AnimatedVisibility( descriptionVisible.value) {
                    Text(
                        modifier = Modifier
                            .testTag("description")
                            .padding(top = 8.dp),
                        text = description ?: "",
                        style = TextStyle(
                            color = tintColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W400,
                            lineHeight = 25.sp,
                        ),
                    )
                }
                // clickable comes before the vertical padding in the chain, so the 16dp above and
                // below the label is also part of the tap target.
                Row(
                    modifier = Modifier
                        .testTag("read more")
                        .clickable {
                            descriptionVisible.value = !descriptionVisible.value
                        }
                        .padding(top = 16.dp, bottom = 16.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The label switches between the hide and read-more strings each time the
                    // state flips. Going from collapsed to expanded changes it from read-more to
                    // hide.
                    Text(
                        text = stringResource(
                            if (descriptionVisible.value) R.string.video_description_hide
                            else R.string.video_description_read_more,
                        ),
                        style = TextStyle(
                            color = tintColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W700,
                        ),
                    )
                    // The same drawable is turned 180 degrees while the description is shown, so
                    // the arrow flips together with the label text.
                    Icon(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = 6.dp)
                            .rotate(if (descriptionVisible.value) 180f else 0f),
                        painter = painterResource(id = R.drawable.ic_arrow_up),
                        contentDescription = null,
                        tint = tintColor,
                    )
                }
            }

            // align(Alignment.Bottom) pins the action column to the bottom of the row. The left
            // column sets the row's height, so the buttons move down as the description expands.
            Column(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .align(Alignment.Bottom),
                horizontalAlignment = Alignment.Start,
            ) {
                // The whole image-and-count stack is one click target that only calls
                // onClickNUjijComments. No state in this overlay changes.
                Column(
                    modifier = Modifier
                        .testTag("nujij")
                        .align(Alignment.CenterHorizontally)
                        .clickable {
                            onClickNUjijComments()
                        },
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The image is fixed at 32dp square. errorResource is null, so no fallback
                    // image is given for a failed load.
                    BffStaticImage(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .width(32.dp)
                            .height(32.dp),
                        image = image,
                        imageLoader = imageLoader,
                        errorResource = null,
                    )
                    // A null count shows as empty text, while zero shows as "0".
                    Text(
                        text = commentCount?.toString() ?: "",
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally),
                        style = TextStyle(
                            color = tintColor,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.W700,
                        ),
                    )
                }

                // onClickShare is passed directly as the IconButton's onClick. The 24dp bottom
                // padding keeps the share button clear of the container's bottom edge.
                IconButton(
                    onClick = onClickShare,
                    modifier = Modifier
                        .testTag("share")
                        .padding(bottom = 24.dp)
                        .align(Alignment.CenterHorizontally),
                ) {
                    // shareButton goes through BffImage with the Lottie loader, unlike the comment
                    // image, and it gets no placeholder resource.
                    BffImage(
                        modifier = Modifier
                            .width(32.dp)
                            .height(32.dp),
                        image = shareButton,
                        imageLoader = imageLoader,
                        lottieLoader = lottieLoader,
                        placeholderRes = null,
                    )
                }
            }
        }
    }
}

/**
 * Renders the overlay over a full-size dark gray background inside MaterialTheme. Text and state
 * come from the parameters object, while both image slots get null and both click callbacks do
 * nothing.
 */
@Composable
fun PreviewControlOverlay(
    parameters: VideoControlOverlayTestParameters,
) {
    MaterialTheme {
        VideoOverlay(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.DarkGray),
            text = parameters.title,
            timestamp = parameters.timestamp,
            description = parameters.description,
            commentCount = parameters.commentCount,
            showDescription = parameters.showDescription,
            shareButton = null,
            image = null,
            onClickNUjijComments = {},
            onClickShare = {},
            imageLoader = object : ImageLoader {
                override fun initialize() {}

                // The stub loader returns no bitmap here, and its async loadImage never calls
                // onImageLoaded, so nothing loads through this loader.
                override fun loadImageSync(
                    url: String?,
                    imageOperations: List<ImageOperation>,
                ): Bitmap? = null

                override fun loadImage(url: String?, imageOperations: List<ImageOperation>, onImageLoaded: (Bitmap) -> Unit) {}
            },
            lottieLoader = LottieLoader(
                userAgentGenerator = UserAgentGenerator(
                    versioningData = VersioningData("", "", ""),
                    displayMetrics = DisplayMetrics(),
                    appDataProvider = object : AppDataProvider {
                        // Every provider method returns false, null or an empty map, so the
                        // UserAgentGenerator built for the Lottie loader receives no ad, consent,
                        // test or auth data.
                        override fun isNightmodeActive(): Boolean = false
                        override fun provideAdId(): String? = null
                        override fun provideConsentString(): String? = null
                        override fun provideConsentPurposes(): String? = null
                        override fun provideABTestHeaders(): Map<String, String> = emptyMap()
                        override fun provideAuthToken(): String? = null
                    },
                    testBuild = true,
                ),
            ),
        )
    }
}
