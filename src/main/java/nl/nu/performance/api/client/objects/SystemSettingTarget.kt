/*
 * Describes a target whose action is a system setting. It has optional failure and success
 * follow-up targets plus trackers, is read from JSON by Moshi and is parceled for Android. The
 * follow-up targets go through writeParcelable and readParcelable, which record the concrete class
 * so any Parcelable Target can be restored with this class's class loader. The action and the
 * trackers each get an int presence flag followed by their own data. The read order must match the
 * write order exactly.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.enums.SystemSetting
import nl.nu.performance.api.client.interfaces.Target

@JsonClass(generateAdapter = true)
data class SystemSettingTarget(
    @Json(name = "failureTarget") override val failureTarget: Target?,
    @Json(name = "successTarget") override val successTarget: Target?,
    @Json(name = "systemSettingTargetAction") val systemSettingTargetAction: SystemSetting?,
    @Json(name = "trackers") override val trackers: TargetTrackers?
) : Target(failureTarget, successTarget, trackers), Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The cast requires every non-null Target passed here to be Parcelable; otherwise a
    // ClassCastException is thrown.
    dest.writeParcelable(failureTarget as Parcelable?, flags)
    dest.writeParcelable(successTarget as Parcelable?, flags)
    if (systemSettingTargetAction == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      systemSettingTargetAction.writeToParcel(dest, flags)
    }
    if (trackers == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      trackers.writeToParcel(dest, flags)
    }
  }

  companion object CREATOR : Parcelable.Creator<SystemSettingTarget> {
    override fun createFromParcel(parcel: Parcel): SystemSettingTarget {
      // readParcelable returns null when null was written, and the cast to Target? accepts that.
      val failureTarget = parcel.readParcelable<Parcelable>(SystemSettingTarget::class.java.classLoader) as Target?
      val successTarget = parcel.readParcelable<Parcelable>(SystemSettingTarget::class.java.classLoader) as Target?
      val systemSettingTargetAction_null = parcel.readInt() == 0
      val systemSettingTargetAction = if (systemSettingTargetAction_null) null else {
        SystemSetting.CREATOR.createFromParcel(parcel)
      }
      // A flag of 0 means trackers was null and nothing else was written for it.
      val trackers_null = parcel.readInt() == 0
      val trackers = if (trackers_null) null else {
        TargetTrackers.CREATOR.createFromParcel(parcel)
      }
      return SystemSettingTarget(
          failureTarget = failureTarget,
          successTarget = successTarget,
          systemSettingTargetAction = systemSettingTargetAction,
          trackers = trackers
      )
    }

    override fun newArray(size: Int): Array<SystemSettingTarget?> {
      return kotlin.arrayOfNulls(size)
    }
  }
}
