/*
 * Screen for a forced update. The start method packs an AppUpdateInfo into the launching intent.
 * onCreate binds that info, and the activity itself as handler, to the layout. appUpdateClicked
 * opens the store for the package named by the app_package_name string.
 */
package nl.bririlio.android.nu.update

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.ThemeActivity
import nl.bririlio.android.nu.config.data.AppUpdateInfo
import nl.bririlio.android.nu.databinding.ActivityMandatoryUpdateBinding
import nl.bririlio.android.nu.di.LegacyNunlDependencyProvider

/**
 * Shown when the installed version is older than the forced one: the update's title and text, and
 * a button that opens the store.
 */
class MandatoryUpdateActivity : ThemeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityMandatoryUpdateBinding = DataBindingUtil.setContentView(this, R.layout.activity_mandatory_update)
        binding.handler = this
        // Reads back the Parcelable that start put in the intent; this is null when the activity
        // was launched without that extra.
        binding.update = intent.getParcelableExtra(EXTRA_APP_UPDATE_INFO)
    }

    fun appUpdateClicked() {
        // Each step is a null-checked call, so the tap does nothing when the dependencies, the url
        // handler or its value are absent.
        LegacyNunlDependencyProvider.dependencies?.urlHandler?.get()
            ?.openStore(this, getString(R.string.app_package_name))
    }

    companion object {
        private const val EXTRA_APP_UPDATE_INFO = "extra_app_update_info"

        @JvmStatic
        fun start(activity: Activity, appUpdateInfo: AppUpdateInfo) {
            activity.startActivity(
                Intent(activity, MandatoryUpdateActivity::class.java)
                    .putExtra(EXTRA_APP_UPDATE_INFO, appUpdateInfo as Parcelable)
            )
        }
    }
}
