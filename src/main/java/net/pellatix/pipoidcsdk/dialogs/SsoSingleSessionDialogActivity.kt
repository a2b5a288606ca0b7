/*
 * Shows a dialog for a single stored session that offers to continue with it or to start a new
 * login. createIntent packs the session list, appearance, logo ids and site name into extras.
 * onCreate reads them back and uses only the first session and its email. The SingleSessionPopup
 * composable writes its outcome into the view model, and the observer turns that outcome into an
 * SDK call before finishing.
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
import net.pellatix.pipoidcsdk.PipOidcSdk
import net.pellatix.pipoidcsdk.model.PipSession
import net.pellatix.pipoidcsdk.result.SsoLoginResult
import net.pellatix.pipoidcsdk.ui.Appearance

internal open class SsoSingleSessionDialogActivity : AppCompatActivity() {

    private val viewModel: SsoSingleSessionDialogViewModel by viewModels()

    companion object {
        private val pipSessionsKey = "pipSessions"
        private val appearanceKey = "appearance"
        private val logoKey = "logo"
        private val darkLogoKey = "darkLogo"
        private val appSiteNameKey = "appSiteName"

        // Builds the launch intent; the extra keys must match the ones onCreate reads back.
        fun createIntent(
            pipSessions: ArrayList<PipSession>,
            appearance: Appearance,
            appSiteLogo: Int?,
            appSiteLogoDark: Int?,
            appSiteName: String?,
            context: Context
        ): Intent {
            val intent = Intent(context, SsoSingleSessionDialogActivity::class.java).apply {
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

        // On API 33 and above the type-checked getter is used, with Appearance.DEFAULT when the
        // extra is absent.
        val appearance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(appearanceKey, Appearance::class.java)
        } else {
            intent.getSerializableExtra(appearanceKey) as Appearance
        } ?: Appearance.DEFAULT

        val pipSessions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra(pipSessionsKey, PipSession::class.java) ?: listOf()
        } else {
            intent.getParcelableArrayListExtra<Parcelable>(pipSessionsKey)?.map { it as PipSession } ?: listOf()
        }

        // The dark logo is chosen only for Appearance.DARK; logoId is null only when the intent
        // has no extras.
        val logoId = if (appearance == Appearance.DARK) {
            intent.extras?.getInt(darkLogoKey)
        } else {
            intent.extras?.getInt(logoKey)
        }

        // The dialog shows only the first session, so the caller must pass at least one; an empty
        // list makes this index throw.
        val singlePipSession = pipSessions[0]
        val singleSessionEmail = singlePipSession.email

        // Cancel, dismiss and the close button all continue with the single session rather than
        // abort the login. Only NewLogin asks the SDK to start a fresh login.
        viewModel.ssoSingleSessionDialogResult.observe(this) { result ->
            when (result) {
                SsoSingleSessionDialogResult.Cancel,
                SsoSingleSessionDialogResult.Dismissed,
                SsoSingleSessionDialogResult.CloseButton -> {
                    PipOidcSdk.handleSessionSelected(
                        singlePipSession,
                        true
                    )
                    finish()
                }
                SsoSingleSessionDialogResult.NewLogin -> {
                    PipOidcSdk.handleSessionDialogResult(
                        SsoLoginResult.StartNewLogin()
                    )
                    finish()
                }
            }
        }

        setContent {
            SingleSessionPopup(
                viewModel = viewModel,
                appearance = appearance,
                email = singleSessionEmail,
                logoId = logoId
            )
        }
    }
}
