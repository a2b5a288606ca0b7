/*
 * Watches the remote config for the app-update entry, parses its JSON into an AppUpdate and passes
 * it to AppUpdateUtil, which may show the optional update popup or the mandatory update screen.
 * The parsed value is then stored in NUSettingsManager. The stored value is what
 * AppUpdateUtil.isUpdateMandatory reads, so the mandatory check on each emission sees the value
 * saved by an earlier emission, not the one just parsed.
 */
package nl.bririlio.android.nu.update

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import javax.inject.Inject
import nl.nu.android.bff.presentation.update.AppUpdateDisplayer
import nl.nu.android.configurations.firebase.RemoteConfig
import nl.nu.android.configurations.firebase.RemoteConfigData
import nl.nu.android.configurations.firebase.RemoteConfigValue
import nl.bririlio.android.nu.config.data.AppUpdate
import nl.bririlio.android.nu.manager.NUSettingsManager

class AppUpdateDisplayerImpl @Inject constructor(
    private val appUpdateUtil: AppUpdateUtil,
    private val remoteConfig: RemoteConfig,
    private val nuSettingsManager: NUSettingsManager
) : AppUpdateDisplayer {
    private val gson: Gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        .create()

    override fun displayAppUpdateIfNeeded(activity: AppCompatActivity) {
        loadConfig(activity)
    }

    private fun loadConfig(activity: AppCompatActivity) {
        val configLiveData = remoteConfig.config
        // Observing with the activity as lifecycle owner means onReceivedConfig runs on every
        // config emission while the activity is active, so it can run more than once per activity.
        configLiveData.observe(activity) {
            onReceivedConfig(it, activity)
        }
    }

    private fun onReceivedConfig(
        config: RemoteConfigData,
        activity: AppCompatActivity
    ) {
        val appUpdateStringConfig: String? = config.asString(RemoteConfigValue.APP_UPDATES)
        // Gson returns null for a null input string, so a missing entry yields a null AppUpdate
        // here.
        val appUpdate: AppUpdate? =
            gson.fromJson(appUpdateStringConfig, AppUpdate::class.java)
        // The optional update popup is only checked when no mandatory update is pending
        if (!appUpdateUtil.isUpdateMandatory(activity)) {
            appUpdateUtil.validateAppUpdate(activity, appUpdate)
        }
        // Written after the check above, and a null parse is replaced by an empty AppUpdate(null,
        // null) so later reads see "no update" rather than null.
        nuSettingsManager.appUpdate = appUpdate ?: AppUpdate(null, null)
    }
}
