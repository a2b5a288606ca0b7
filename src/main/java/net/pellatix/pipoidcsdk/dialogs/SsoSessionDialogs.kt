/*
 * Compose popups that offer sessions shared by other apps. Each popup reports the user's choice by
 * writing to a ViewModel's LiveData instead of calling back, so the host must observe the
 * ViewModel to act. Both popups draw through SessionPopup, which picks the colour scheme, shows an
 * optional logo and then the caller's content. The single popup only sets a result. The multiple
 * popup sets a result for its buttons and for back, and sets a separate selectedSession when a row
 * is tapped.
 */
package net.pellatix.pipoidcsdk.dialogs

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.pellatix.pipoidcsdk.R
import net.pellatix.pipoidcsdk.model.PipSession
import net.pellatix.pipoidcsdk.ui.Appearance

/** How the single-session dialog was left. */
internal enum class SsoSingleSessionDialogResult { Cancel, Dismissed, CloseButton, NewLogin }

/** How the multiple-sessions dialog was left. */
enum class SsoMultipleSessionsDialogResult { Cancel, Dismissed, NewLogin, Selected }

internal class SsoSingleSessionDialogViewModel : ViewModel() {
    /**
     * The backing field stays private so that only setSingleSessionDialogResult writes it;
     * observers get the read-only LiveData below.
     */
    private val result = MutableLiveData<SsoSingleSessionDialogResult>()
    val ssoSingleSessionDialogResult: LiveData<SsoSingleSessionDialogResult> = result

    fun setSingleSessionDialogResult(value: SsoSingleSessionDialogResult) {
        // Assigning value dispatches to active observers at once and is allowed only on the main
        // thread, which is where the Compose click and back handlers that call this run.
        result.value = value
    }
}

class SsoMultipleSessionDialogViewModel : ViewModel() {
    private val session = MutableLiveData<PipSession>()
    val selectedSession: LiveData<PipSession> = session

    private val result = MutableLiveData<SsoMultipleSessionsDialogResult>()
    val ssoMultipleSessionsDialogResult: LiveData<SsoMultipleSessionsDialogResult> = result

    fun selectSession(value: PipSession) {
        // A tapped row only ends up here and no result is set, so a host that watches
        // ssoMultipleSessionsDialogResult alone never sees a selection.
        session.value = value
    }

    fun setMultipleSessionDialogResult(value: SsoMultipleSessionsDialogResult) {
        result.value = value
    }
}

@Composable
private fun SessionPopup(appearance: Appearance, logoId: Int?, content: @Composable () -> Unit) {
    // Only DARK gets the dark scheme; LIGHT and DEFAULT both get the light one.
    MaterialTheme(colorScheme = if (appearance == Appearance.DARK) darkColorScheme() else lightColorScheme()) {
        Surface(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(24.dp)) {
                // A null or 0 logoId shows no logo, so painterResource is never called with 0,
                // which is never a valid resource id.
                if (logoId != null && logoId != 0) {
                    Image(painter = painterResource(logoId), contentDescription = null)
                }
                content()
            }
        }
    }
}

/**
 * The one session's address; leaving by back counts as a cancel, which continues with it.
 */
@Composable
internal fun SingleSessionPopup(
    viewModel: SsoSingleSessionDialogViewModel,
    appearance: Appearance,
    email: String,
    logoId: Int?,
) {
    // While this popup is composed, system back is taken over and recorded as Cancel, not
    // Dismissed.
    BackHandler { viewModel.setSingleSessionDialogResult(SsoSingleSessionDialogResult.Cancel) }
    SessionPopup(appearance, logoId) {
        Text(stringResource(R.string.pipoidc_sso_title), style = MaterialTheme.typography.titleMedium)
        Text(email, modifier = Modifier.padding(vertical = 16.dp))
        TextButton(onClick = { viewModel.setSingleSessionDialogResult(SsoSingleSessionDialogResult.NewLogin) }) {
            Text(stringResource(R.string.pipoidc_sso_other_address))
        }
        // Close reports CloseButton, so the host can tell it apart from back, which reports
        // Cancel.
        TextButton(onClick = { viewModel.setSingleSessionDialogResult(SsoSingleSessionDialogResult.CloseButton) }) {
            Text(stringResource(R.string.pipoidc_sso_close))
        }
    }
}

/**
 * One row a session (a tap selects it), another address, and close (a cancel); back dismisses.
 */
@Composable
fun MultipleSessionsPopup(
    viewModel: SsoMultipleSessionDialogViewModel,
    pipSessions: List<PipSession>,
    appearance: Appearance,
    appSiteName: String?,
    logoId: Int?,
) {
    // Here back is recorded as Dismissed, unlike the single popup, where back gives Cancel; the
    // close button below gives Cancel.
    BackHandler { viewModel.setMultipleSessionDialogResult(SsoMultipleSessionsDialogResult.Dismissed) }
    SessionPopup(appearance, logoId) {
        appSiteName?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
        Text(stringResource(R.string.pipoidc_sso_multiple_description))
        pipSessions.forEach { session ->
            Text(
                session.email,
                modifier = Modifier.fillMaxWidth().clickable { viewModel.selectSession(session) }.padding(vertical = 12.dp),
            )
        }
        TextButton(onClick = { viewModel.setMultipleSessionDialogResult(SsoMultipleSessionsDialogResult.NewLogin) }) {
            Text(stringResource(R.string.pipoidc_sso_other_address))
        }
        TextButton(onClick = { viewModel.setMultipleSessionDialogResult(SsoMultipleSessionsDialogResult.Cancel) }) {
            Text(stringResource(R.string.pipoidc_sso_close))
        }
    }
}
