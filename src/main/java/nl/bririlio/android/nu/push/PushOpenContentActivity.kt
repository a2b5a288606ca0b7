/*
 * Entry point opened from a push notification: it records the push open, refreshes privacy consent
 * in the background and exposes the article to open as a redirect. newInstance puts a
 * ContentOpenModel into the intent, and redirectArgument reads it back to build
 * Redirect.ToArticle. onCreate tracks the open only when a serialized PushTrackModel extra is
 * present, then launches the consent refresh on the injected io dispatcher.
 */
package nl.bririlio.android.nu.push

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nl.nu.android.account.data.UserRepository
import nl.nu.android.bff.domain.models.Redirect
import nl.nu.android.consent.privacygate.PrivacyGateService
import nl.nu.android.push.tracking.PushTrackModel
import nl.bririlio.android.nu.analytics.tracker.push.PushTracker
import nl.bririlio.android.nu.push.model.ContentOpenModel

@AndroidEntryPoint
class PushOpenContentActivity : Hilt_PushOpenContentActivity() {

    @Inject
    @Named("io")
    lateinit var backgroundDispatcher: CoroutineDispatcher

    @Inject
    lateinit var privacyGateService: PrivacyGateService

    @Inject
    lateinit var pushTracker: PushTracker

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Read again on each access; a missing extra or model yields a ToArticle with a null article
     * id.
     */
    override val redirectArgument: Redirect.ToArticle
        get() {
            val contentOpenModel = contentOpenModel()
            return Redirect.ToArticle(contentOpenModel?.articleId)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getPushContent()?.let { pushContent ->
            pushTracker.pushOpened(pushContent)
        }

        // The refresh is tied to the activity lifecycle, so it is cancelled and releases the
        // activity when the activity is destroyed.
        lifecycleScope.launch(backgroundDispatcher) {
            // A null access token is passed on as an empty string.
            privacyGateService.refreshConsent(this@PushOpenContentActivity, userRepository.getAccessToken(this).orEmpty())
        }
    }

    private fun contentOpenModel(): ContentOpenModel? {
        // From API 33 the class-typed getParcelable overload is used; older versions only have the
        // untyped one.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.extras?.getParcelable(EXTRA_CONTENT_OPEN_MODEL, ContentOpenModel::class.java)
        } else {
            intent?.extras?.getParcelable(EXTRA_CONTENT_OPEN_MODEL)
        }
    }

    private fun getPushContent(): PushTrackModel? {
        return intent?.extras?.getSerializable("nu_push_notification_content") as PushTrackModel?
    }

    companion object {

        private const val EXTRA_CONTENT_OPEN_MODEL = "EXTRA_CONTENT_OPEN_MODEL"
        @JvmStatic
        fun newInstance(
            context: Context,
            contentOpenModel: ContentOpenModel,
        ) = Intent(context, PushOpenContentActivity::class.java).apply {
            // The extra key is private, so intents for this activity should be built here to match
            // what contentOpenModel() reads.
            putExtra(EXTRA_CONTENT_OPEN_MODEL, contentOpenModel)
        }
    }
}
