/*
 * Gson-mapped update settings holding optional forced and optional notify-only update details.
 */
package nl.bririlio.android.nu.config.data

import com.google.gson.annotations.SerializedName

data class AppUpdate(
    @SerializedName("force")
    val force: AppUpdateInfo?,
    @SerializedName("notify")
    val notify: AppUpdateInfo?
)
