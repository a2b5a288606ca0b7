package nl.bririlio.android.nu.activity

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * A snackbar that shows [message] with a button that dismisses it through [onDismiss].
 */
@Composable
fun Snackbar(
    onDismiss: () -> Unit,
    message: String,
    modifier: Modifier = Modifier,
) {
    androidx.compose.material3.Snackbar(
        modifier = modifier,
        dismissAction = {
            TextButton(onClick = onDismiss) { Text(text = stringResource(android.R.string.ok)) }
        },
    ) {
        Text(text = message)
    }
}
