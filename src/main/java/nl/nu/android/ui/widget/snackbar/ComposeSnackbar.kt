package nl.nu.android.ui.widget.snackbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import java.util.Locale

import kotlinx.coroutines.launch

import nl.nu.android.theme.compose.lightNavyBlue
import nl.nu.android.theme.compose.mediumGreen
import nl.nu.android.theme.compose.NUnlTheme
import nl.nu.android.theme.compose.whiteThree
import nl.nu.android.ui.R
import nl.nu.performance.api.client.enums.MessageBubbleActionResponseStatus

@Composable
fun ComposeSnackbar(
    snackbarType: SnackbarType,
    modifier: Modifier = Modifier
) {
    val snackbarTitle = remember {
        mutableStateOf("")
    }

    val snackbarDuration = remember {
        mutableStateOf(SnackbarDuration.Indefinite)
    }

    val snackbarButton = remember {
        mutableStateOf("")
    }

    // Plain locals are recomputed on every composition from snackbarType, unlike the remembered
    // values above.
    var snackbarBackgroundColor: Color = lightNavyBlue
    var painter: Painter? = null
    var onClick: (() -> Unit)? = null

    val snackbarHostState = remember { SnackbarHostState() }

    val coroutineScope = rememberCoroutineScope()

    // The None branch changes neither title nor duration, so no new snackbar is launched; it only
    // dismisses the current one.
    when (snackbarType) {
        is SnackbarType.BffError -> {
            snackbarTitle.value = snackbarType.title
            snackbarDuration.value =
                if (snackbarType.duration == -2) {
                    SnackbarDuration.Indefinite
                } else {
                    SnackbarDuration.Short
                }
            // A missing action button yields an empty string, which selects the layout without an
            // action below.
            snackbarButton.value = snackbarType.actionButton?.text.orEmpty()
            onClick = snackbarType.actionButton?.action
        }

        is SnackbarType.GenericError -> {
            snackbarTitle.value =
                stringResource(id = R.string.snackbar_generic_error_try_again)
            snackbarDuration.value = SnackbarDuration.Long
        }

        is SnackbarType.AudioError -> {
            snackbarTitle.value =
                stringResource(id = R.string.snackbar_audio_download_error_description)
            snackbarDuration.value = SnackbarDuration.Short
        }

        is SnackbarType.None -> snackbarHostState.currentSnackbarData?.dismiss()

        is SnackbarType.BffMessage -> {
            // With a null message the title keeps its value from the previous composition, so the
            // effect is not restarted by the title.
            snackbarType.message?.let { snackbarTitle.value = it }

            // Only WARNING sets an icon; the other statuses render text only.
            when (snackbarType.status) {
                MessageBubbleActionResponseStatus.WARNING -> {
                    painter = painterResource(id = R.drawable.ic_warning)
                    snackbarBackgroundColor = lightNavyBlue
                }

                MessageBubbleActionResponseStatus.SUCCESS -> {
                    snackbarBackgroundColor = mediumGreen
                }

                MessageBubbleActionResponseStatus.GENERAL -> {
                    snackbarBackgroundColor = lightNavyBlue
                }
            }

            snackbarDuration.value = SnackbarDuration.Short
            snackbarButton.value = snackbarType.actionButton.text
            onClick = snackbarType.actionButton.action
        }
    }

    // Only duration and title are keys, so a change that touches only the button, colour or icon
    // does not show the snackbar again.
    LaunchedEffect(
        snackbarHostState,
        snackbarDuration.value,
        snackbarTitle.value
    ) {
        // The show runs in the remembered scope, so a key change does not cancel it; the next
        // launch dismisses it instead. Without that dismiss, showSnackbar would wait until the
        // current snackbar goes away.
        coroutineScope.launch {
            // Dismiss current snackbar if any
            snackbarHostState.currentSnackbarData?.dismiss()

            snackbarHostState.showSnackbar(
                message = snackbarTitle.value,
                duration = snackbarDuration.value
            )
        }
    }

    SnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier
            .padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 8.dp
            )
    ) {
        Snackbar(
            modifier = Modifier,
            shape = RoundedCornerShape(8.dp),
            containerColor = snackbarBackgroundColor
        ) {
            // The action text is shown only when non-empty, even if onClick is set.
            if (snackbarButton.value.isEmpty()) {
                ErrorWithoutAction(it, painter)
            } else {
                ErrorWithAction(
                    it,
                    painter,
                    snackbarButton.value,
                    onClick,
                    snackbarHostState
                )
            }
        }
    }
}

@Composable
fun ErrorWithoutAction(snackbarData: SnackbarData, painter: Painter?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon's content description repeats the message text.
        if (painter != null) {
            Image(
                painter = painter,
                contentDescription = snackbarData.visuals.message,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(24.dp),
                colorFilter = ColorFilter.tint(whiteThree)
            )
        }

        Text(
            text = snackbarData.visuals.message,
            modifier = Modifier.padding(start = 8.dp),
            color = Color.White
        )
    }
}

@Composable
fun ErrorWithAction(
    snackbarData: SnackbarData,
    painter: Painter?,
    actionButton: String,
    onClick: (() -> Unit)?,
    snackbarHostState: SnackbarHostState
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (painter != null) {
            Image(
                painter = painter,
                contentDescription = snackbarData.visuals.message,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(24.dp),
                colorFilter = ColorFilter.tint(whiteThree)
            )
        }

        // The message takes 70% of the row width; the action text fills the rest and is
        // right-aligned.
        Text(
            text = snackbarData.visuals.message,
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .padding(
                    start = 8.dp
                ),
            color = Color.White
        )
        // Locale.ROOT keeps the uppercase result the same on every device locale, e.g. "i" becomes
        // "I" even under a Turkish locale.
        Text(
            text = actionButton.uppercase(Locale.ROOT),
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(end = 8.dp)
                .clickable {
                    // With a null onClick, a tap does nothing, not even dismiss. The snackbar is
                    // dismissed before the action runs.
                    onClick?.run {
                        snackbarHostState.currentSnackbarData?.dismiss()
                        invoke()
                    }
                },
            color = Color.White,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.End
        )
    }
}

@Composable
@Preview
fun ComposeSnackbarGenericPreview() {
    NUnlTheme {
        ComposeSnackbar(snackbarType = SnackbarType.GenericError)
    }
}

@Composable
@Preview
fun ComposeSnackbarBFFErrorPreview() {
    NUnlTheme {
        // Duration -2 previews the Indefinite case with an action button.
        ComposeSnackbar(
            snackbarType = SnackbarType.BffError(
                title = "Title",
                subTitle = "Subtitle",
                duration = -2,
                actionButton = ActionButton.ActionError(
                    text = "Actiebutton",
                    action = {}
                )
            )
        )
    }
}

@Composable
@Preview
fun ComposeSnackbarAudioErrorPreview() {
    NUnlTheme {
        ComposeSnackbar(snackbarType = SnackbarType.AudioError)
    }
}
