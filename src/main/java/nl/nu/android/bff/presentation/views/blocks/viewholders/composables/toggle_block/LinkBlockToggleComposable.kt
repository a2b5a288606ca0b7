/*
 * Draws a full-width row holding an optional logo, a title and subtitle stacked in a column, and a
 * Material 3 switch. The row keeps no toggle state of its own: the caller passes isToggled, and
 * both a tap on the row and a change from the switch report the requested new value through
 * onToggleChange. One animated colour, moving between mediumGreen and warmGreyTwo, tints both the
 * track and the thumb icon. The preview closes that loop with a remembered MutableState and stub
 * image and Lottie loaders.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.toggle_block

import android.graphics.Bitmap
import android.util.DisplayMetrics
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import nl.nu.android.theme.R
import nl.nu.android.theme.compose.dividerColor
import nl.nu.android.theme.compose.mediumGreen
import nl.nu.android.theme.compose.warmGreyTwo
import nl.nu.android.theme.compose.whiteThree
import nl.nu.android.ui.composable.BffImage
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
 * LinkBlock with Toggle
 */

@Composable
fun LinkBlockToggleComposable(
    logo: Image?,
    title: StyledText?,
    subTitle: StyledText?,
    isToggled: Boolean,
    onToggleChange: (Boolean) -> Unit,
    imageLoader: ImageLoader,
    lottieLoader: LottieLoader,
) {
    // An unbounded ripple is not clipped to the row's bounds, so the press feedback can spread
    // past the row's edges.
    val rowRipple = ripple(bounded = false)

    // Remembered so the same interaction source lives across recompositions; a new one each time
    // would drop any press in progress.
    val tempInteractionSource = remember { MutableInteractionSource() }

    // Whenever isToggled flips, this animates toward the new target rather than jumping to it. The
    // same value feeds the checked and unchecked track colours and the thumb icon tint, so all
    // three stay in step during the transition.
    val switchOnVariant by animateColorAsState(
        targetValue =
            if (isToggled) {
                mediumGreen
            } else {
                warmGreyTwo
            },
    )

    // The whole row acts as one switch for accessibility: mergeDescendants folds the children into
    // a single node, and Role.Switch marks it. A row tap sends !isToggled, so the result depends
    // on the caller writing the value back. For example, with isToggled false a tap sends true; if
    // the caller never passes true back, the next tap sends true again.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = dimensionResource(id = R.dimen.spacing_medium),
                    bottom = 0.dp,
                )
                .semantics(mergeDescendants = true) {
                    // When the title is null or its text is null, the row gets an empty
                    // description rather than null.
                    contentDescription = title?.text.let {
                        it.orEmpty()
                    }
                }
                .clickable(
                    interactionSource = tempInteractionSource,
                    indication = rowRipple,
                    role = Role.Switch,
                    onClick = {
                        onToggleChange.invoke(!isToggled)
                    },
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When logo is null, no image is composed and the text column starts at the row's leading
        // edge. The outer logo, not the run receiver, is passed to BffImage.
        logo?.run {
            BffImage(
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.icon_size_medium)),
                image = logo,
                imageLoader = imageLoader,
                lottieLoader = lottieLoader,
                placeholderRes = null,
            )
        }
        // Weight 1f gives this column all the width left after the logo and switch, which pushes
        // the switch to the trailing end.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(id = R.dimen.spacing_large),
                    vertical = 0.dp,
                )
                .weight(weight = 1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BffStyledText(
                text = title,
            )
            BffStyledText(
                text = subTitle,
            )
        }
        // The switch reports its own requested value, while the row reports the negation of
        // isToggled. Both paths depend on the caller updating isToggled before the UI changes.
        Switch(
            checked = isToggled,
            onCheckedChange = { isOnNow -> onToggleChange.invoke(isOnNow) },
            modifier = Modifier.size(dimensionResource(id = R.dimen.icon_size_medium)),
            thumbContent = {
                if (isToggled) {
                    // The icon switches at once on isToggled, between Check here and Clear below,
                    // while its tint follows the animated colour.
                    Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = null,
                        modifier = Modifier.size(SwitchDefaults.IconSize),
                        tint = switchOnVariant,
                    )
                } else {
                    Icon(
                        imageVector = Icons.Filled.Clear,
                        contentDescription = null,
                        modifier = Modifier.size(SwitchDefaults.IconSize),
                        tint = switchOnVariant,
                    )
                }
            },
            colors = SwitchDefaults.colors(
                // ON ==
                checkedThumbColor = whiteThree,
                checkedTrackColor = switchOnVariant,
                checkedBorderColor = MaterialTheme.colorScheme.dividerColor,

                // OFF ==
                uncheckedThumbColor = whiteThree,
                uncheckedTrackColor = switchOnVariant,
                uncheckedBorderColor = MaterialTheme.colorScheme.dividerColor,
            ),
        )

    }
}

/**
 * A preview like this is rendered once for each Boolean that BooleanProvider supplies, starting in
 * that state.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xffffff,
    apiLevel = 28,
    locale = "en",
)
@Composable
fun LinkBlockToggleComposablePreview(
    @PreviewParameter(BooleanProvider::class)
    isToggled: Boolean,
) {
    // Seeded from the preview parameter and remembered, so taps in interactive preview update the
    // switch instead of resetting on recomposition.
    val toggleState: MutableState<Boolean> = remember { mutableStateOf(isToggled) }

    // This is the write-back half of the loop: the value the composable reports becomes the next
    // isToggled.
    fun toggleConsent(value: Boolean) {
        toggleState.value = value
    }

    // Only the text argument and an empty list are filled in; every other StyledText argument is
    // null.
    val previewTitle =
        StyledText(
            null,
            null,
            null,
            null,
            null,
            null,
            emptyList(),
            null,
            "Hello switch",
            null,
            null,
        )
    val previewText =
        StyledText(
            null,
            null,
            null,
            null,
            null,
            null,
            emptyList(),
            null,
            "Hubhubhu",
            null,
            null,
        )
    // The loader loads nothing and returns no bitmap. The preview passes logo as null, so BffImage
    // is never composed and these methods are not reached from the row.
    val imageLoader = object : ImageLoader {
        override fun loadImage(
            imageUrl: String?,
            imageOperations: List<ImageOperation>,
            onImageLoaded: (Bitmap) -> Unit,
        ) {
        }

        override fun loadImageSync(
            imageUrl: String?,
            imageOperations: List<ImageOperation>,
        ): Bitmap? {
            // A null bitmap means nothing is available synchronously.
            return null
        }

        override fun initialize() {
        }
    }
    // Built from empty versioning data and an app data provider with no ads, auth or consent
    // values, with testBuild set to true.
    val lottieLoader = LottieLoader(
        UserAgentGenerator(
            versioningData = VersioningData(
                versionNumber = "",
                buildNumber = "",
                androidVersion = "",
            ),
            displayMetrics = DisplayMetrics(),
            appDataProvider = object : AppDataProvider {
                override fun provideABTestHeaders(): Map<String, String> {
                    return emptyMap()
                }

                override fun isNightmodeActive(): Boolean {
                    return false
                }
                override fun provideAdId(): String? {
                    return null
                }

                override fun provideAuthToken(): String? {
                    return null
                }

                override fun provideConsentPurposes(): String? {
                    return null
                }

                override fun provideConsentString(): String? {
                    return null
                }
            },
            testBuild = true,
        ),
    )

    // Passing toggleState.value and writing the reported value back gives the composable the
    // caller-owned state it needs to toggle.
    LinkBlockToggleComposable(
        logo = null,
        title = previewTitle,
        subTitle = previewText,
        isToggled = toggleState.value,
        onToggleChange = { isConsentOn ->
            toggleConsent(isConsentOn)
        },
        imageLoader = imageLoader,
        lottieLoader = lottieLoader,
    )
}
