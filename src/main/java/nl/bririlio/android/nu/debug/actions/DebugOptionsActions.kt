/*
 * Backs the debug menu with actions that open content screens, dump diagnostic text (changelog,
 * remote config, consent, cookies, access token) into dialogs, reset cookies and consent, force a
 * crash and switch the backend environment. Each action runs against the shared context, so
 * initialize has to be called first. Most of the read-only actions build a title and message and
 * hand them to showDebugScreenDialog. The environment dialog is assembled by featureToggleLayout
 * from a radio group and a number field, and both write their changes as soon as the user
 * interacts, not when the dialog closes.
 */
package nl.bririlio.android.nu.debug.actions

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.edit
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import java.net.CookieStore
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.nu.android.account.data.UserRepository
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.android.bff.presentation.content.ContentActivity
import nl.nu.android.bff.presentation.redirect.UrlRedirectActivity
import nl.nu.android.configurations.RemoteFeatureStateManager
import nl.nu.android.configurations.environments.EnvironmentController
import nl.nu.android.configurations.environments.EnvironmentPreferences
import nl.nu.android.configurations.environments.configurations.EnvironmentConfigurations
import nl.nu.android.configurations.firebase.RemoteConfigData
import nl.nu.android.consent.privacygate.PrivacyGateService
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider
import nl.nu.android.utility.ui.getDpInPx
import nl.nu.performance.api.client.enums.ScreenEntryPoint
import nl.bririlio.android.nu.R
import timber.log.Timber

@Suppress("TooManyFunctions")
class DebugOptionsActions @Inject constructor(
    private val remoteConfig: RemoteConfigData,
    private val privacyGateService: PrivacyGateService,
    private val consentDataPrivacyGateProvider: ConsentDataPrivacyGateProvider,
    private val cookieStore: CookieStore,
    private val userRepository: UserRepository,
    private val environmentController: EnvironmentController,
    private val preferences: SharedPreferences,
    private val environmentPreferences: EnvironmentPreferences
) {

    /**
     * Set only by initialize; calling any action before that throws
     * UninitializedPropertyAccessException, because every action reads it to start activities or
     * build views.
     */
    private lateinit var context: Context

    /**
     * Replaces the stored context on every call, so later dialogs and activities use whichever
     * context was passed most recently.
     */
    fun initialize(context: Context) {
        this.context = context
    }

    /**
     * Opens ContentActivity for a screen picked by entry point; openUICatalog does the same with
     * the catalog entry point.
     */
    fun openMockScreen() {
        context.startActivity(
            ContentActivity.createIntentForLoadingType(
                context = context,
                loadingType = ScreenLoadingType.ByEntryPoint(ScreenEntryPoint.DESIGN_SYSTEM_PLAYGROUND)
            )
        )
    }

    fun openUICatalog() {
        context.startActivity(
            ContentActivity.createIntentForLoadingType(
                context = context,
                loadingType = ScreenLoadingType.ByEntryPoint(ScreenEntryPoint.DESIGN_SYSTEM_CATALOG)
            )
        )
    }

    fun onShowChangelog() {
        // The whole asset is read into memory, and use closes the reader even when reading throws.
        // An IOException from either opening or reading lands in the catch block.
        val changeLog = try {
            context.assets.open("CHANGELOG.md").bufferedReader().use {
                it.readText()
            }
        } catch (exception: IOException) {
            Timber.w(exception, "Error reading changelog file")
            // On a read failure the dialog shows an error line instead of the changelog.
            showDebugScreenDialog("Changelog", "Error reading changelog file")
            return
        }

        showDebugScreenDialog("Changelog", changeLog)
    }

    fun onShowRemoteConfig() {
        val title = context.getString(R.string.settings_remote_config_title)
        // If the dump is empty, showDebugScreenDialog leaves out the message view and the dialog
        // shows only the title.
        val message = remoteConfig.dumpToString()
        showDebugScreenDialog(title, message)
    }

    /**
     * The Ok button only dismisses the dialog, because selecting a radio button or typing a number
     * already applies the change.
     */
    fun onShowEnvironmentController() {
        AlertDialog.Builder(context)
            .setTitle(R.string.settings_debug_environment_switch)
            .setView(featureToggleLayout())
            .setPositiveButton("Ok") { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    fun onShowConsent() {
        val title = context.getString(R.string.settings_privacygate_config_show_title)

        // A null consent skips all the getters below. Otherwise trimIndent strips the shared
        // leading indentation, which leaves one field per line with blank lines between them.
        val message = if (privacyGateService.consent != null) {
            """
                Consent Id(authId): ${privacyGateService.getConsentId()}
     
                Tc String: ${privacyGateService.getTcString()}
     
                All categories: ${consentDataPrivacyGateProvider.acceptedCategoriesForDebugView}
     
                DPG Consent String: ${privacyGateService.getDpgConsentString()}
     
                DPG Advertising Consent String: ${privacyGateService.getDpgAdvertisingConsentString()}
     
                Device location: ${consentDataPrivacyGateProvider.isDeviceLocationEnabled}
     
                Targeting consent: ${consentDataPrivacyGateProvider.isPurposeConsentGiven}
                """.trimIndent()
        } else {
            "Consent is null"
        }

        showDebugScreenDialog(title, message)
    }

    fun onShowCookies() {
        val title = context.getString(R.string.settings_debug_show_cookies)
        val cookies = cookieStore.cookies

        // Each cookie's string form is followed by its maxAge, and cookies are separated by a
        // blank line. With no cookies the message is empty, so the dialog shows only the title.
        val message = cookies.joinToString(separator = "\n\n") { cookie ->
            "$cookie\nmaxAge: ${cookie.maxAge}"
        }
        showDebugScreenDialog(title, message)
    }

    fun onShowPipToken(coroutineScope: CoroutineScope) {
        val title = context.getString(R.string.settings_debug_pip_tokens)
        // The token is fetched inside the caller's scope, which is also passed to getAccessToken.
        // The dialog is built inside this coroutine, so the scope must dispatch on the main
        // thread.
        coroutineScope.launch {
            val accessTokenMessage = "Access token: ${userRepository.getAccessToken(this)}"
            showDebugScreenDialog(title, accessTokenMessage)
        }
    }

    fun onClearCookies() {
        val title = context.getString(R.string.settings_debug_clear_cookies_data)
        val message = context.getString(R.string.settings_debug_iab_clear_cookies_message)
        // Cookies are removed before the confirmation dialog is built, so the dialog reports a
        // change that has already happened.
        cookieStore.removeAll()
        showDebugScreenDialog(title, message)
    }

    fun onClearConsent() {
        val title = context.getString(R.string.settings_privacygate_config_delete_title)
        consentDataPrivacyGateProvider.clearData()
        showDebugScreenDialog(title, "Consent has been reset! 🧹")
    }

    fun onForceCrash() {
        Toast.makeText(
            context,
            context.getString(R.string.settings_debug_force_crash_toast),
            Toast.LENGTH_SHORT
        ).show()

        // The breadcrumb is logged before the crash so it gets attached to the resulting report.
        FirebaseCrashlytics.getInstance().log("logging test crash")
        // Throwing from a main-looper callback leaves the exception uncaught on the main thread,
        // which ends the process. The 3000 ms delay gives the toast time to show first.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                throw RuntimeException("Test Crash")
            },
            3000
        )
    }

    fun onShowABTest() {
        context.startActivity(UrlRedirectActivity.newInstance(context, "nunl://control-panel"))
    }

    /**
     * Each call inverts the current flag value, so two calls in a row restore the original state.
     */
    fun onVoorJouwSwitch(remoteFeatureStateManager: RemoteFeatureStateManager) {
        val currentValue = remoteFeatureStateManager.isAbTestNuVoorJouEnabled
        remoteFeatureStateManager.isAbTestNuVoorJouEnabled = !currentValue
    }

    private fun showDebugScreenDialog(title: String, message: String) {
        // The same 8 dp padding goes on the container and on each text view, so the text ends up
        // inset by 16 dp.
        val paddingInPx = 8.getDpInPx()

        val layout = LinearLayout(context).apply {
            setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx)
            orientation = LinearLayout.VERTICAL
        }

        // An empty title or message is left out entirely rather than shown as an empty view.
        if (title.isNotEmpty()) {
            val titleView = TextView(context).apply {
                setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx)
                text = title
                textSize = 20f
            }
            layout.addView(titleView)
        }
        if (message.isNotEmpty()) {
            val titleView = TextView(context).apply {
                setPadding(paddingInPx, paddingInPx, paddingInPx, paddingInPx)
                text = message
                // The message text is selectable so values such as tokens or consent strings can
                // be copied.
                setTextIsSelectable(true)
            }
            layout.addView(titleView)
        }

        AlertDialog.Builder(context)
            .setView(layout)
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * The children are added top to bottom: radio group, then instruction, then number field, so
     * the instruction sits directly above the field it describes.
     */
    private fun featureToggleLayout() = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        val padding = 16.getDpInPx()
        setPadding(padding, padding, padding, padding)
        val instructionTextView = TextView(context).apply {
            text = "When 'Feature' is selected, also input the deployed feature number"
        }
        this.addView(getEnvironmentSwitchRadioGroup())
        this.addView(instructionTextView)
        this.addView(getEnvironmentSwitchInputFieldView())
    }

    private fun getEnvironmentSwitchRadioGroup(): RadioGroup {
        val radioGroup = RadioGroup(context)

        // One button is created per EnvironmentConfigurations entry, and the code never checks one
        // up front, so the current environment is not marked when the dialog opens.
        EnvironmentConfigurations.entries.forEach { configurations ->
            val radioButton = RadioButton(context).apply {
                text = configurations.displayName
                setOnCheckedChangeListener { _, isChecked ->
                    // The previously selected button also reports its unchecking; only the newly selected one applies
                    if (isChecked) {
                        // Consent is cleared before the new configuration becomes active. Cookies
                        // and the two stored tokens are then wiped so that nothing from the
                        // previous environment carries over.
                        consentDataPrivacyGateProvider.clearData()
                        environmentController.setActiveConfiguration(configurations)
                        cookieStore.removeAll()
                        // The tokens are overwritten with empty strings rather than removed, and
                        // edit applies the change asynchronously.
                        preferences.edit {
                            putString("key_client_token", "")
                            putString("key_firebase_token", "")
                        }
                        Toast.makeText(context, "Environment switch requires restart. Please close and restart me.", Toast.LENGTH_LONG).show()
                    }
                }
            }
            radioGroup.addView(radioButton)
        }

        return radioGroup
    }

    /**
     * The field accepts digits only and starts with the stored feature number; the hint is just an
     * example.
     */
    private fun getEnvironmentSwitchInputFieldView(): EditText = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        setText(environmentPreferences.getFeaturePreference())
        hint = "12345"
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Every edit is saved at once, including an empty string when the field is
                // cleared.
                environmentPreferences.setFeaturePreference(s.toString())
            }
        })
    }
}
