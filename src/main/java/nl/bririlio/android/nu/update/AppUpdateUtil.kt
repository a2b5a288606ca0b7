/*
 * Decides from an AppUpdate config whether to open the mandatory update screen or an optional
 * update dialog. A force entry takes precedence over notify. The optional dialog is limited twice:
 * once per process through notifyShown on this singleton, and once per checksum through a value
 * saved in the "nu-settings" shared preferences. isUpdateMandatory works from the AppUpdate stored
 * in NUSettingsManager rather than from a passed-in value.
 */
package nl.bririlio.android.nu.update

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import javax.inject.Singleton
import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.config.data.AppUpdate
import nl.bririlio.android.nu.config.data.AppUpdateInfo
import nl.bririlio.android.nu.manager.NUSettingsManager
import nl.bririlio.android.nu.models.NUUserQuestionModel
import nl.bririlio.android.nu.ui.views.QuestionDialog
import nl.bririlio.android.nu.update.analytics.UpdateFlowTracker
import nl.bririlio.android.nu.util.NUUtil
import nl.nu.android.utility.url.UrlHandler
import timber.log.Timber

@Singleton
class AppUpdateUtil @Inject constructor(
    internal val updateFlowTracker: UpdateFlowTracker,
    private val nuSettingsManager: NUSettingsManager,
    internal val urlHandler: UrlHandler
) {
    /**
     * Set only after the dialog is actually shown; it stays set for the life of the singleton, so
     * a new checksum in a later emission shows nothing until the process restarts.
     */
    private var notifyShown = false

    fun validateAppUpdate(activity: AppCompatActivity, appUpdate: AppUpdate?) {
        if (appUpdate == null) return

        // When force is present, notify is never looked at, even if the app is not older than
        // force.version; in that case nothing is shown.
        if (appUpdate.force != null) {
            if (NUUtil.isAppOlder(activity, appUpdate.force.version)) {
                MandatoryUpdateActivity.start(activity, appUpdate.force)
            }
        } else if (appUpdate.notify != null) {
            if (!notifyShown && NUUtil.isAppOlder(activity, appUpdate.notify.version)) {
                showAppUpdatePopup(activity, appUpdate.notify)
            }
        }
    }

    private fun showAppUpdatePopup(
        activity: AppCompatActivity,
        appUpdateInfo: AppUpdateInfo
    ) {
        // Same checksum as the last shown popup means the user already saw this message, so
        // nothing is shown.
        if (!shouldShowAppUpdatePopup(activity, appUpdateInfo.checksum)) {
            return
        }
        var packageInfo: PackageInfo? = null

        // If the lookup fails, the version name used in tracking falls back to an empty string.
        try {
            packageInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.d(e)
        }

        val userQuestionModel = NUUserQuestionModel()
        userQuestionModel.description = appUpdateInfo.text
        userQuestionModel.title = appUpdateInfo.title
        userQuestionModel.statusDrawable = R.drawable.ic_reviewrequest_heart
        userQuestionModel.firstButtonText = activity.getString(R.string.app_update_update)
        userQuestionModel.secondButtonText = activity.getString(R.string.app_update_cancel)
        val dialog = QuestionDialog.newInstance(
            userQuestionModel = userQuestionModel,
            imageStyle = R.style.Theme_NU_MediaPartner_Dialog_Animation,
            mandatoryAction = true,
            showProgressBar = false,
            enableRotation = false
        )

        val versionName: String = packageInfo?.versionName ?: ""
        dialog.setQuestionOptionListener(
            object : QuestionDialog.QuestionOptionListener {
                // The update button opens the store page for the package name from resources, then
                // finishes the calling activity.
                override fun firstOptionSelected() {
                    dialog.dismiss()
                    urlHandler.openStore(activity, activity.resources.getString(R.string.app_package_name))
                    updateFlowTracker.optionalScreenUpdate(versionName)
                    activity.finish()
                }

                override fun secondOptionSelected() {
                    dialog.dismiss()
                    updateFlowTracker.optionalScreenCancel(versionName)
                }

                override fun positiveOptionSelected() {
                    // not used
                }

                override fun cancelOptionSelected() {
                    // not used
                }
            }
        )
        dialog.setQuestionDismissListener(object : QuestionDialog.QuestionDismissListener {
            // Cancelling the dialog (as opposed to pressing the cancel button) is tracked as a
            // close.
            override fun onCancel() {
                updateFlowTracker.optionalScreenClose(versionName)
            }

            override fun onDismiss() {
                // not used
            }
        })

        // If the activity is finishing, neither the checksum nor notifyShown is saved, so a later
        // call can still show this popup.
        if (!activity.isFinishing) {
            // Allowing state loss lets the dialog be committed even after the activity has saved
            // its state, which can happen because this runs from a config callback.
            dialog.showAllowingStateLoss(activity.supportFragmentManager, "tag")
            updateFlowTracker.optionalScreenShown(versionName)
            saveAppUpdateChecksum(activity, appUpdateInfo.checksum)
            notifyShown = true
        }
    }

    private fun saveAppUpdateChecksum(context: Context, checksum: String?) {
        val prefs = context.getSharedPreferences("nu-settings", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString(APP_UPDATE_CHECKSUM, checksum)
        editor.apply()
    }

    /**
     * Returns true when the checksum differs from the saved one, or from the default when none is
     * saved; for example saved "abc" with incoming "abc" gives false.
     */
    private fun shouldShowAppUpdatePopup(context: Context, checksum: String): Boolean {
        val prefs = context.getSharedPreferences("nu-settings", Context.MODE_PRIVATE)
        val previousChecksum =
            prefs.getString(APP_UPDATE_CHECKSUM, "")
        return previousChecksum != checksum
    }

    /**
     * If app update force.version is higher than current version then returns
     * true else false
     */
    fun isUpdateMandatory(context: Context): Boolean {
        // The stored AppUpdate is set by AppUpdateDisplayerImpl after it has called this method,
        // so this reflects the previously received config; when nothing is stored, the result is
        // false.
        val appUpdate = nuSettingsManager.appUpdate ?: return false
        // No force entry also gives false.
        return appUpdate.force?.run {
            NUUtil.isAppOlder(context, version)
        } ?: false
    }

    companion object {
        /**
         * Same key for both saving and reading the checksum in the "nu-settings" preferences file.
         */
        private const val APP_UPDATE_CHECKSUM = "app_update_checksum"
    }
}
