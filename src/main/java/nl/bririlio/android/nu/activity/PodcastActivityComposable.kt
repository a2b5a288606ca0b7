/*
 * Wraps podcast screen content in the app theme and a Scaffold whose top bar shows the title with
 * a back action in push presentation.
 */
package nl.bririlio.android.nu.activity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

import nl.nu.android.bff.domain.models.actions.BffPresentationMode
import nl.nu.android.theme.compose.NUnlTheme
import nl.nu.android.ui.composable.toolbar.top.BffTopBar
import nl.nu.android.utility.images.ImageLoader

@Composable
fun PodcastActivityComposable(
    onBackClicked: () -> Unit,
    title: String,
    imageLoader: ImageLoader,
    content: @Composable (PaddingValues) -> Unit
) {
    NUnlTheme {
        // The Scaffold's inner padding goes to content so the content is laid out clear of the top
        // bar.
        Scaffold(
            topBar = {
                BffTopBar(
                    onBackClick = onBackClicked,
                    title = title,
                    imageLoader = imageLoader,
                    presentationMode = BffPresentationMode.PUSH
                )
            }
        ) { innerPadding ->
            content(innerPadding)
        }
    }
}
