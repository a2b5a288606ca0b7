/*
 * Shows a fullscreen podcast player whose Compose screen wraps a view-binding layout, getting its
 * audio from intent extras, from saved state or by fetching it through AudioService. onCreate and
 * the AndroidViewBinding update callback both lead to loadAudio or bindAudioPlayerToView, and
 * audioLoadedInView keeps the update path from repeating. The audioItem field is shared: it is
 * saved to the instance bundle, restored after recreation, and written by the IO coroutine before
 * the player is bound on Main. Playback on the shared AudioPlayerManager stops on fresh opens, new
 * intents and real finishes, but continues across rotation, arrival from the small player and back
 * navigation.
 */
package nl.bririlio.android.nu.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.compose.setContent
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.nu.android.utility.images.ImageLoader
import nl.bririlio.android.core.block.api2.model.audio.AudioItem
import nl.bririlio.android.core.block.api2.services.AudioService
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.analytics.event.SimplePageView
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker
import nl.bririlio.android.nu.databinding.ActivityPodcastBinding
import nl.bririlio.android.player.manager.AudioPlayerManager
import retrofit2.HttpException
import timber.log.Timber

@AndroidEntryPoint
class PodcastActivity : Hilt_PodcastActivity() {

    /**
     * Set by setContentBinding and by the AndroidViewBinding update callback; it must be assigned
     * before bindAudioPlayerToView, removeSnackbar or showAudioPlayerError run, or the lateinit
     * access throws.
     */
    lateinit var binding: ActivityPodcastBinding

    @Inject
    lateinit var pageTracker: PageTracker

    @Inject
    lateinit var audioService: AudioService

    @Inject
    lateinit var imageLoader: ImageLoader

    @VisibleForTesting
    internal var audioId: String? = null
    /**
     * Filled from the intent extra, the saved bundle or a download; bindAudioPlayerToView does
     * nothing while it is null.
     */
    private var audioItem: AudioItem? = null

    @VisibleForTesting
    internal var shouldStopPlayer = true
    /**
     * Set in onBackPressed so that onDestroy leaves playback running after back navigation.
     */
    private var onBackPressed = false
    /**
     * Makes the update callback bind or load only once per activity instance, even when update
     * runs repeatedly.
     */
    private var audioLoadedInView = false

    companion object {

        private const val EXTRA_AUDIO_ID = "extra_audio_id"
        /**
         * Written from isChangingConfigurations in onSaveInstanceState and read in onCreate to
         * decide whether to stop playback.
         */
        private const val EXTRA_ROTATION_CHANGE = "extra_rotation_change"

        @JvmStatic
        fun newInstance(context: Context, audioId: String): Intent {
            val intent = Intent(context, PodcastActivity::class.java)
            val bundle = Bundle()
            bundle.putString(EXTRA_AUDIO_ID, audioId)
            intent.putExtras(bundle)

            return intent
        }

        @JvmStatic
        fun newInstance(context: Context, audioItem: AudioItem): Intent {
            val intent = Intent(context, PodcastActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("extra_audio_item", audioItem)
            intent.putExtras(bundle)

            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            PodcastActivityComposable(
                onBackClicked = { onBackPressed() },
                title = stringResource(id = nl.bririlio.android.player.R.string.label_podcast),
                imageLoader = imageLoader,
                content = { padding ->
                    PodcastAndroidViewBinding(padding)
                },
            )

            // Example: after a rotation the saved flag is true, so playback keeps going; a fresh
            // open with only an audio id and no small-player flag stops the current playback
            // before loading.
            val rotationChange = savedInstanceState?.getBoolean(EXTRA_ROTATION_CHANGE, false) ?: false
            val fromSmallPlayer = intent?.extras?.getBoolean("extra_from_small_player", false) ?: false
            if (!rotationChange && !fromSmallPlayer) {
                AudioPlayerManager.stopPlayback()
            }
            // A null bundle means a fresh start, so the intent is read. Otherwise the item saved
            // by onSaveInstanceState is rebound without a new download; if that item was still
            // null, nothing is bound.
            if (savedInstanceState == null) {
                loadAudio(intent)
            } else {
                audioItem = savedInstanceState.getParcelable("extra_audio_item")
                bindAudioPlayerToView()
            }
        }
    }

    @Composable
    fun PodcastAndroidViewBinding(values: PaddingValues) {
        AndroidViewBinding(
            factory = ActivityPodcastBinding::inflate,
            modifier = Modifier.padding(values),
            update = {
                binding = this
                if (!audioLoadedInView) {
                    audioLoadedInView = true
                    // If an item exists, it is bound to the newly inflated view. If there is no
                    // item and no id, the intent is loaded. If an id is set but the item is still
                    // null, nothing happens here, and downloadAudioItem binds the item when the
                    // fetch completes.
                    if (audioItem != null) bindAudioPlayerToView() else if (audioId == null) loadAudio(intent)
                }
            },
        )
    }

    override fun getLayoutResource(): Int {
        return -1
    }

    override fun setContentBinding(layoutInflater: LayoutInflater): View {
        this.binding = ActivityPodcastBinding.inflate(layoutInflater)
        return binding.getRoot()
    }

    override fun onDestroy() {
        // only stop playback when the activity actually gets destroyed
        val changingConfig = isChangingConfigurations
        // Rotation makes changingConfig true, and back navigation sets onBackPressed, so in both
        // cases playback continues; only other finishes stop it.
        if (isFinishing && !changingConfig && !onBackPressed) {
            AudioPlayerManager.stopPlayback()
        }
        super.onDestroy()
    }

    private fun loadAudio(intent: Intent?) {
        // With no extras nothing happens. The full item is checked before the id, and the activity
        // finishes when neither is present.
        intent?.extras?.let {
            audioItem = it.getParcelable("extra_audio_item")
            if (audioItem != null) {
                bindAudioPlayerToView()
            } else {
                audioId = it.getString(EXTRA_AUDIO_ID)
                if (audioId != null) {
                    downloadAudioItem(audioId!!)
                } else {
                    finish()
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent replaces the current audio, so the old playback stops before the new
        // audio loads.
        AudioPlayerManager.stopPlayback()
        loadAudio(intent)
    }

    @VisibleForTesting
    fun bindAudioPlayerToView() {
        audioItem?.let {
            AudioPlayerManager.bindAudioPlayerToView(
                audioItem = it,
                playerView = binding.audioPlayerFullscreen,
            )

            // Every state change clears the snackbar, and only STATE_ERROR shows it again, so an
            // error message stays up until the next state change; a null state matches no branch.
            AudioPlayerManager.setStateChangeListener { playbackStateCompat ->
                removeSnackbar()
                when (playbackStateCompat?.state) {
                    PlaybackStateCompat.STATE_ERROR -> {
                        showAudioPlayerError()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        pageTracker.pageView(SimplePageView("audio-player-fullscreen"))
    }

    private fun downloadAudioItem(audioId: String) {
        // The request runs on IO, and the player is bound back on Main. An HttpException or
        // IOException shows the error snackbar instead.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Clearing the snackbar touches views, so it switches to Main before the request
                // runs on IO.
                withContext(Dispatchers.Main) {
                    removeSnackbar()
                }
                val audioResponse = audioService.getAudio(audioId)
                Timber.v("api returned audio $audioResponse")
                // Written on the IO thread before the bind is switched onto Main.
                audioItem = audioResponse.audio
                withContext(Dispatchers.Main) {
                    bindAudioPlayerToView()
                }
            } catch (e: HttpException) {
                withContext(Dispatchers.Main) {
                    showAudioPlayerError()
                    Timber.d("Error loading audio item")
                }
            } catch (e: IOException) {
                withContext(Dispatchers.Main) {
                    showAudioPlayerError()
                    Timber.d("Error loading audio item")
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("extra_audio_item", audioItem)
        // This is true while the activity is being recreated for a configuration change such as
        // rotation, which onCreate reads back.
        outState.putBoolean(EXTRA_ROTATION_CHANGE, isChangingConfigurations)
        super.onSaveInstanceState(outState)
    }

    private fun removeSnackbar() {
        // Replacing the Compose content with an empty lambda removes any snackbar shown there.
        binding.composeSnackbarAudioPlayer.setContent {
            Unit
        }
    }

    @VisibleForTesting
    fun showAudioPlayerError() {
        binding.composeSnackbarAudioPlayer.setContent {
            // Dismissing the error resets the shared player manager.
            Snackbar(
                onDismiss = {
                    AudioPlayerManager.reset()
                },
                message = stringResource(R.string.audio_player_generic_error),
                modifier = Modifier
                    .padding(16.dp),
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // The toolbar up button goes through the same back path, so playback is kept and the
            // slide-down exit runs.
            onBackPressed()
            super.onOptionsItemSelected(item)
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays no enter animation, and the slide_down animation as the exit.
        overridePendingTransition(0, R.anim.slide_down)
        shouldStopPlayer = false
        // Read by onDestroy so that playback keeps going after back navigation.
        onBackPressed = true
    }
}
