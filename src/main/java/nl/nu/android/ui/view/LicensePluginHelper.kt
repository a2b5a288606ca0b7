/*
 * Opens the Play Services open-source licenses screen, titled from the app's resources.
 */
package nl.nu.android.ui.view

import android.app.Activity
import android.content.Intent
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import nl.nu.android.ui.R

class LicensePluginHelper {

    fun startActivity(activity: Activity) {
        // The title is set before launching so the started screen shows it.
        OssLicensesMenuActivity.setActivityTitle(activity.getString(R.string.license_toolbar_title))
        val intent = Intent(activity, OssLicensesMenuActivity::class.java)
        activity.startActivity(intent)
    }
}
