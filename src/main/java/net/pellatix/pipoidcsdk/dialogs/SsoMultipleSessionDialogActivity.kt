/*
 * Shows a dialog that lets the user pick one of several stored sessions and reports the choice
 * back to PipOidcSdk. createIntent packs the sessions, appearance, logo ids and site name into
 * extras, and onCreate reads them back and hands them to the MultipleSessionsPopup composable. The
 * popup writes into the shared view model, whose LiveData observers pass the outcome to the SDK
 * and close the activity. If the activity stops before any result was recorded, onStop reports a
 * cancel by the user.
 */
package net.pellatix.pipoidcsdk.dialogs

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Window
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.pellatix.pipoidcsdk.PipOidcSdk
import net.pellatix.pipoidcsdk.model.PipSession
import net.pellatix.pipoidcsdk.result.SsoLoginResult
import net.pellatix.pipoidcsdk.ui.Appearance

class SsoMultipleSessionDialogActivity : AppCompatActivity() {

    private val viewModel: SsoMultipleSessionDialogViewModel by viewModels()

    companion object {
        private val pipSessionsKey = "pipSessions"
        private val appearanceKey = "appearance"
        private val logoKey = "logo"
        private val darkLogoKey = "darkLogo"
        private val appSiteNameKey = "appSiteName"

        // Builds the launch intent; the extra keys must match the ones onCreate reads back.
        fun createIntent(
            pipSessions: ArrayList<PipSession>,
            appearance: Appearance?,
            appSiteLogo: Int?,
            appSiteLogoDark: Int?,
            appSiteName: String?,
            context: Context
        ): Intent {
            val intent = Intent(context, SsoMultipleSessionDialogActivity::class.java).apply {
                putExtra(pipSessionsKey, pipSessions)
                putExtra(appearanceKey, appearance)
                putExtra(logoKey, appSiteLogo)
                putExtra(darkLogoKey, appSiteLogoDark)
                putExtra(appSiteNameKey, appSiteName)
            }

            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        // On API 33 and above the type-checked getter is used, and a missing appearance extra
        // falls back to Appearance.DEFAULT.
        val appearance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(appearanceKey, Appearance::class.java)
        } else {
            intent.getSerializableExtra(appearanceKey) as Appearance?
        } ?: Appearance.DEFAULT

        // A missing session list becomes an empty list rather than null.
        val pipSessions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra(pipSessionsKey, PipSession::class.java) ?: listOf()
        } else {
            intent.getParcelableArrayListExtra<Parcelable>(pipSessionsKey)?.map { it as PipSession } ?: listOf()
        }

        // Picks the dark logo only for Appearance.DARK; logoId is null only when the intent
        // carries no extras at all.
        val logoId = if (appearance == Appearance.DARK) {
            intent.extras?.getInt(darkLogoKey)
        } else {
            intent.extras?.getInt(logoKey)
        }

        val appSiteName = intent.extras?.getString(appSiteNameKey)

        // The chosen session is handed to the SDK on the IO dispatcher while this thread blocks
        // until it returns. Selected is then recorded so that onStop does not also report a
        // cancel.
        viewModel.selectedSession.observe(this) { session ->
            runBlocking(Dispatchers.IO) {
                PipOidcSdk.handleSessionSelected(session, true)
            }
            viewModel.setMultipleSessionDialogResult(SsoMultipleSessionsDialogResult.Selected)
            finish()
        }

        // Maps each dialog outcome to an SDK result. Selected sends nothing here because the
        // session observer above has already passed the choice on.
        viewModel.ssoMultipleSessionsDialogResult.observe(this) { result ->
            when (result) {
                SsoMultipleSessionsDialogResult.Cancel,
                SsoMultipleSessionsDialogResult.Dismissed -> {
                    PipOidcSdk.handleSessionDialogResult(SsoLoginResult.CanceledByUser())
                    finish()
                }
                SsoMultipleSessionsDialogResult.NewLogin -> {
                    PipOidcSdk.handleSessionDialogResult(SsoLoginResult.StartNewLogin())
                    finish()
                }
                SsoMultipleSessionsDialogResult.Selected -> finish()
            }
        }

        setContent {
            MultipleSessionsPopup(
                viewModel = viewModel,
                pipSessions = pipSessions,
                appearance = appearance,
                appSiteName = appSiteName,
                logoId = logoId
            )
        }
    }

    /**
     * Runs on every stop, including the one after finish(). The isInitialized check keeps an
     * outcome that was already recorded from also being reported as a cancel.
     */
    override fun onStop() {
        super.onStop()
        // Leaving the dialog without any choice counts as a cancel
        if (!viewModel.ssoMultipleSessionsDialogResult.isInitialized) {
            PipOidcSdk.handleSessionDialogResult(SsoLoginResult.CanceledByUser())
        }
    }
}
