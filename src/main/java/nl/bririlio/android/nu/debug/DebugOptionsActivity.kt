/*
 * Shows the debug options Compose screen, handing it the three Hilt-injected dependencies and a
 * back action; the fields are filled during super.onCreate, so setContent must come after that
 * call.
 */
package nl.bririlio.android.nu.debug

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.nu.android.configurations.RemoteFeatureStateManager
import nl.nu.android.utility.images.ImageLoader
import nl.bririlio.android.nu.debug.actions.DebugOptionsActions
import nl.bririlio.android.nu.debug.views.DebugOptionsComposableScreen

@AndroidEntryPoint
class DebugOptionsActivity : Hilt_DebugOptionsActivity() {
    @Inject lateinit var debugOptionsActions: DebugOptionsActions

    @Inject lateinit var imageLoader: ImageLoader

    @Inject lateinit var remoteFeatureStateManager: RemoteFeatureStateManager

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(savedInstanceState)
        setContent {
            // Remembering the lambda keeps one instance across recompositions, so the screen gets
            // a stable callback.
            val onBackPressed = remember(this) {
                {
                    // Goes through the dispatcher so any registered back callbacks run first.
                    this@DebugOptionsActivity.onBackPressedDispatcher.onBackPressed()
                }
            }

            DebugOptionsComposableScreen(
                debugOptionsActions = debugOptionsActions,
                remoteFeatureStateManager = remoteFeatureStateManager,
                imageLoader = imageLoader,
                onBackPressedAction = onBackPressed,
            )
        }
    }
}
