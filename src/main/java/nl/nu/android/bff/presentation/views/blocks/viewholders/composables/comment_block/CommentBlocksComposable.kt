/*
 * Renders one comment as a vertical stack: the username with an optional tappable label, then the
 * date, the comment text and a row of action texts. Every piece reads from the single
 * CommentBlockComposableData passed down, which supplies the comment content, the image and lottie
 * loaders for the label icon, and one clickAction. The label, likes, replies and respond elements
 * all call that same clickAction, so the handler cannot tell which one was tapped.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders.composables.comment_block

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import nl.nu.android.theme.R
import nl.nu.android.ui.composable.BffImage
import nl.nu.android.ui.composable.BffStyledText
import nl.nu.android.ui.conversion.BffColorConverter
import nl.nu.performance.api.client.objects.CommentUsernameLabel
import nl.nu.performance.api.client.objects.StyledText

@Composable
fun CommentBlockComposable(data: CommentBlockComposableData) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The order of these four calls is the on-screen order from top to bottom.
        CommentBlockUserLabel(data = data)
        CommentBlockDate(data.commentBlock.dateLabel)
        CommentBlockText(data.commentBlock.commentText)
        CommentBlockButtonsComposable(data)
    }
}

@Composable
private fun CommentBlockDate(text: StyledText?) {
    BffStyledText(
        modifier = Modifier.padding(
            horizontal = 0.dp,
            vertical = dimensionResource(id = R.dimen.spacing_small)
        ),
        text = text
    )
}


@Composable
private fun CommentBlockText(text: StyledText?) {
    BffStyledText(
        modifier = Modifier.padding(
            horizontal = 0.dp,
            vertical = dimensionResource(id = R.dimen.spacing_medium)
        ),
        text = text
    )
}

@Composable
private fun CommentBlockUserLabel(data: CommentBlockComposableData) {
    // FlowRow lets the label wrap onto a second line when the username and label together are
    // wider than the row, instead of being squeezed.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_small)),
        verticalArrangement = Arrangement.Center
    ) {
        BffStyledText(text = data.commentBlock.username)
        // The label chip is built only when the comment has a usernameLabel.
        data.commentBlock.usernameLabel?.let {
            CommentUsernameLabelComposable(
                label = it,
                data = data
            )
        }
    }
}

@Composable
private fun CommentUsernameLabelComposable(
    label: CommentUsernameLabel,
    data: CommentBlockComposableData
) {
    // Modifier order matters here. Clip comes before background, so the fill is rounded. Clickable
    // comes before padding, so the padded area is tappable too. Padding comes last, so the
    // background also covers it.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.radius_2extra_large)))
            .background(
                color = Color(
                    BffColorConverter.convertBffColorTheme(
                        LocalContext.current,
                        label.text?.backgroundColorTheme,
                        0
                    )
                )
            )
            .clickable {
                // This is the same callback the action buttons use, not a label-specific action.
                data.clickAction.invoke()
            }
            .padding(
                horizontal = dimensionResource(id = R.dimen.spacing_medium),
                vertical = dimensionResource(id = R.dimen.spacing_small)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BffStyledText(
            text = label.text
        )
        // The spacer and icon are added together, so there is no trailing gap when the label has
        // no icon.
        label.icon?.let {
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_small)))
            // The icon's size comes from a dimension in the ui module's R, not the theme R
            // imported above.
            BffImage(
                modifier = Modifier.size(dimensionResource(id = nl.nu.android.ui.R.dimen.label_view_icon_default_height)),
                image = it,
                imageLoader = data.imageLoader,
                lottieLoader = data.lottieLoader,
                placeholderRes = null
            )
        }
    }
}

@Composable
private fun CommentBlockButtonsComposable(data: CommentBlockComposableData) {
    Row(
        modifier = Modifier.padding(
            horizontal = 0.dp,
            vertical = dimensionResource(id = R.dimen.spacing_medium)
        ),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_medium)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CommentButton(text = data.commentBlock.likesText, function = data.clickAction)
        CommentButton(text = data.commentBlock.repliesText, function = data.clickAction)
        // The weighted spacer takes all leftover width, pushing the respond text to the far end of
        // the row. Because of spacedBy, the spacer still has a gap on each side.
        Spacer(modifier = Modifier.weight(1f))
        CommentButton(text = data.commentBlock.respondText, function = data.clickAction)
    }
}

@Composable
private fun CommentButton(text: StyledText?, function: () -> Unit) {
    // The click modifier sits on the text itself, so the tap target is only as large as the
    // rendered text.
    BffStyledText(
        modifier = Modifier
            .clickable {
                function.invoke()
            },
        text = text
    )
}
