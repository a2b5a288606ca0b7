/*
 * Models a target that can link to another target to follow on success and one to follow on
 * failure, plus optional trackers, so targets nest to any depth. It moves through Android Parcels
 * and Moshi JSON. The parcel layout is failureTarget, then successTarget, then a presence flag
 * followed by the trackers' own fields, and Creator must read them in exactly that order. The
 * companion pairs 25 JSON labels with concrete target classes and hands out a new UnknownTarget as
 * fallback.
 */
package nl.nu.performance.api.client.interfaces

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.json.JsonSubtype
import nl.nu.performance.api.client.objects.ActionMenuTarget
import nl.nu.performance.api.client.objects.AppRatingTarget
import nl.nu.performance.api.client.objects.AudioTarget
import nl.nu.performance.api.client.objects.ConsentTarget
import nl.nu.performance.api.client.objects.ContributionTarget
import nl.nu.performance.api.client.objects.DismissTarget
import nl.nu.performance.api.client.objects.FeedbackTarget
import nl.nu.performance.api.client.objects.FormSubmitTarget
import nl.nu.performance.api.client.objects.HtmlRenderTarget
import nl.nu.performance.api.client.objects.InternalBlockTarget
import nl.nu.performance.api.client.objects.JWPlayerVideoTarget
import nl.nu.performance.api.client.objects.LoginTarget
import nl.nu.performance.api.client.objects.LogoutTarget
import nl.nu.performance.api.client.objects.ProfileTarget
import nl.nu.performance.api.client.objects.PushSubscribeTarget
import nl.nu.performance.api.client.objects.RemoteTarget
import nl.nu.performance.api.client.objects.ScreenTarget
import nl.nu.performance.api.client.objects.SetVariablesTarget
import nl.nu.performance.api.client.objects.ShareTarget
import nl.nu.performance.api.client.objects.SlideshowTarget
import nl.nu.performance.api.client.objects.SystemSettingTarget
import nl.nu.performance.api.client.objects.TabTarget
import nl.nu.performance.api.client.objects.TargetTrackers
import nl.nu.performance.api.client.objects.ThemeTarget
import nl.nu.performance.api.client.objects.UrlTarget
import nl.nu.performance.api.client.objects.VideoTarget

/**
 * All three fields are nullable, so a Target with no links and no trackers is valid.
 */
@JsonClass(generateAdapter = true)
open class Target(
    @Json(name = "failureTarget") open val failureTarget: Target?,
    @Json(name = "successTarget") open val successTarget: Target?,
    @Json(name = "trackers") open val trackers: TargetTrackers?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records the runtime class name before the object's fields, or a null
        // marker for null. A nested subclass such as a ScreenTarget is therefore rebuilt through
        // its own CREATOR rather than as a plain Target, and writing recurses once per nesting
        // level.
        parcel.writeParcelable(failureTarget, flags)
        parcel.writeParcelable(successTarget, flags)
        // Copying the open property into a local lets Kotlin smart-cast it to non-null, and an
        // overriding getter is read only once.
        val trackers = this.trackers
        if (trackers == null) {
            // A 0 or 1 flag comes before the trackers. For example, a null trackers writes just 0,
            // while a present one writes 1 followed by whatever TargetTrackers.writeToParcel
            // emits.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            trackers.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<Target> {
        override fun createFromParcel(parcel: Parcel): Target {
            // Fields must be read in the order writeToParcel wrote them. Target's class loader is
            // passed so that readParcelable can resolve the recorded subclass names.
            return Target(
                failureTarget = parcel.readParcelable(Target::class.java.classLoader),
                successTarget = parcel.readParcelable(Target::class.java.classLoader),
                trackers = if (parcel.readInt() == 0) null else {
                    // Reached only when the flag read just before is 1. TargetTrackers.CREATOR
                    // then consumes the fields that TargetTrackers.writeToParcel wrote.
                    TargetTrackers.CREATOR.createFromParcel(parcel)
                }
            )
        }

        /**
         * Returns an array of nulls of the given size, as Parcelable.Creator requires for typed
         * arrays.
         */
        override fun newArray(size: Int): Array<Target?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Target> = Creator()

        /**
         * Builds a new list on every access, pairing each of 25 target classes with a label equal
         * to its simple class name.
         */
        val subtypes: List<JsonSubtype>
            get() {
                return listOf(
                    JsonSubtype(ActionMenuTarget::class.java, "ActionMenuTarget"),
                    JsonSubtype(AppRatingTarget::class.java, "AppRatingTarget"),
                    JsonSubtype(AudioTarget::class.java, "AudioTarget"),
                    JsonSubtype(ConsentTarget::class.java, "ConsentTarget"),
                    JsonSubtype(ContributionTarget::class.java, "ContributionTarget"),
                    JsonSubtype(DismissTarget::class.java, "DismissTarget"),
                    JsonSubtype(FeedbackTarget::class.java, "FeedbackTarget"),
                    JsonSubtype(FormSubmitTarget::class.java, "FormSubmitTarget"),
                    JsonSubtype(HtmlRenderTarget::class.java, "HtmlRenderTarget"),
                    JsonSubtype(InternalBlockTarget::class.java, "InternalBlockTarget"),
                    JsonSubtype(JWPlayerVideoTarget::class.java, "JWPlayerVideoTarget"),
                    JsonSubtype(LoginTarget::class.java, "LoginTarget"),
                    JsonSubtype(LogoutTarget::class.java, "LogoutTarget"),
                    JsonSubtype(ProfileTarget::class.java, "ProfileTarget"),
                    JsonSubtype(PushSubscribeTarget::class.java, "PushSubscribeTarget"),
                    JsonSubtype(RemoteTarget::class.java, "RemoteTarget"),
                    JsonSubtype(ScreenTarget::class.java, "ScreenTarget"),
                    JsonSubtype(SetVariablesTarget::class.java, "SetVariablesTarget"),
                    JsonSubtype(ShareTarget::class.java, "ShareTarget"),
                    JsonSubtype(SlideshowTarget::class.java, "SlideshowTarget"),
                    JsonSubtype(SystemSettingTarget::class.java, "SystemSettingTarget"),
                    JsonSubtype(TabTarget::class.java, "TabTarget"),
                    JsonSubtype(ThemeTarget::class.java, "ThemeTarget"),
                    JsonSubtype(UrlTarget::class.java, "UrlTarget"),
                    JsonSubtype(VideoTarget::class.java, "VideoTarget")
                )
            }

        /**
         * Returns a new UnknownTarget instance on each access rather than a shared one.
         */
        val fallback: UnknownTarget
            get() = UnknownTarget()
    }
}
