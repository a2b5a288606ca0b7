package nl.nu.android.bff.domain.models.actions

import android.os.Parcel
import android.os.Parcelable
import nl.nu.android.bff.domain.models.WebViewLoadingType
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.TrackingEvent

/**
 * Legacy navigation actions: opening a video and opening a web view.
 */
interface NavigationAction : TrackedAction, UIAction {

    interface LegacyNavigationAction : NavigationAction {

        data class OpenVideo(
            val id: String,
            val title: String?,
            val thumbnailMedia: Image?,
            val url: String,
            val relatedPlaylist: String?,
            val isLivestream: Boolean,
            val shareUrl: String?,
            val adSectionName: String?,
            val commentCount: Int?,
            val nuJijUrl: String?,
            val isAdsDisabled: Boolean,
            val duration: Long,
            val jwVideoId: String?,
            val jwUrlJson: String,
            override val successAction: Action?,
            override val failureAction: Action?,
            override val trackingEvents: List<TrackingEvent>,
        ) : LegacyNavigationAction {

            /**
             * Returns a copy with both actions replaced and every other field kept.
             */
            override fun copyWithActions(successAction: Action?, failureAction: Action?): Action =
                this.copy(successAction = successAction, failureAction = failureAction)

            override fun describeContents(): Int = 0

            /**
             * Field order here is the wire format. createFromParcel reads the same fields in the
             * same order, so any change must be made in both places.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(id)
                writeString(title)
                // Image, Action and TrackingEvent values are cast to Parcelable, so each instance
                // passed in must be Parcelable or the write throws ClassCastException. A null
                // thumbnail or null actions are allowed.
                writeParcelable(thumbnailMedia as Parcelable?, flags)
                writeString(url)
                writeString(relatedPlaylist)
                writeInt(if (isLivestream) 1 else 0)
                writeString(shareUrl)
                writeString(adSectionName)
                // Presence flag, followed by the value when present
                val count = commentCount
                // A count of 12 is written as 1 then 12, while null is written as a single 0.
                if (count == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(count)
                }
                writeString(nuJijUrl)
                writeInt(if (isAdsDisabled) 1 else 0)
                writeLong(duration)
                writeString(jwVideoId)
                writeString(jwUrlJson)
                writeParcelable(successAction as Parcelable?, flags)
                writeParcelable(failureAction as Parcelable?, flags)
                // Written as the size followed by each element, so an empty list writes only 0.
                writeInt(trackingEvents.size)
                for (event in trackingEvents) {
                    writeParcelable(event as Parcelable, flags)
                }
            }

            /**
             * Naming the companion CREATOR exposes it as the static CREATOR field that Parcel
             * looks up when reading.
             */
            companion object CREATOR : Parcelable.Creator<OpenVideo> {

                override fun createFromParcel(parcel: Parcel): OpenVideo {
                    // This class's loader is used to resolve the nested Parcelable types written
                    // above.
                    val loader = OpenVideo::class.java.classLoader
                    // id, url and jwUrlJson are non-null properties, so they are always written
                    // and the read can assert them.
                    val id = parcel.readString()!!
                    val title = parcel.readString()
                    val thumbnailMedia = parcel.readParcelable<Parcelable>(loader) as Image?
                    val url = parcel.readString()!!
                    val relatedPlaylist = parcel.readString()
                    // Any non-zero int reads as true, which matches the 1 or 0 that is written.
                    val isLivestream = parcel.readInt() != 0
                    val shareUrl = parcel.readString()
                    val adSectionName = parcel.readString()
                    // The presence flag is read first, and the value int is read only when the
                    // flag is non-zero.
                    val commentCount = if (parcel.readInt() == 0) null else parcel.readInt()
                    val nuJijUrl = parcel.readString()
                    val isAdsDisabled = parcel.readInt() != 0
                    val duration = parcel.readLong()
                    val jwVideoId = parcel.readString()
                    val jwUrlJson = parcel.readString()!!
                    val successAction = parcel.readParcelable<Parcelable>(loader) as Action?
                    val failureAction = parcel.readParcelable<Parcelable>(loader) as Action?
                    val size = parcel.readInt()
                    val events = ArrayList<Any?>(size)
                    var i = 0
                    while (i != size) {
                        events.add(parcel.readParcelable<Parcelable>(loader))
                        i++
                    }
                    // Elements are read as Parcelable and not checked one by one, so this cast
                    // holds only if the writer stored TrackingEvent values.
                    @Suppress("UNCHECKED_CAST")
                    return OpenVideo(
                        id = id,
                        title = title,
                        thumbnailMedia = thumbnailMedia,
                        url = url,
                        relatedPlaylist = relatedPlaylist,
                        isLivestream = isLivestream,
                        shareUrl = shareUrl,
                        adSectionName = adSectionName,
                        commentCount = commentCount,
                        nuJijUrl = nuJijUrl,
                        isAdsDisabled = isAdsDisabled,
                        duration = duration,
                        jwVideoId = jwVideoId,
                        jwUrlJson = jwUrlJson,
                        successAction = successAction,
                        failureAction = failureAction,
                        trackingEvents = events as List<TrackingEvent>,
                    )
                }

                override fun newArray(size: Int): Array<OpenVideo?> = arrayOfNulls(size)
            }
        }

        data class OpenWebView(
            val loadingType: WebViewLoadingType,
            override val successAction: Action?,
            override val failureAction: Action?,
            override val trackingEvents: List<TrackingEvent>,
        ) : LegacyNavigationAction {

            override fun copyWithActions(successAction: Action?, failureAction: Action?): Action =
                this.copy(successAction = successAction, failureAction = failureAction)

            override fun describeContents(): Int = 0

            /**
             * Same order as createFromParcel below: loading type, the two actions, then the event
             * count and events. loadingType is non-null and must be Parcelable.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeParcelable(loadingType as Parcelable, flags)
                writeParcelable(successAction as Parcelable?, flags)
                writeParcelable(failureAction as Parcelable?, flags)
                writeInt(trackingEvents.size)
                for (event in trackingEvents) {
                    writeParcelable(event as Parcelable, flags)
                }
            }

            companion object CREATOR : Parcelable.Creator<OpenWebView> {

                override fun createFromParcel(parcel: Parcel): OpenWebView {
                    val loader = OpenWebView::class.java.classLoader
                    val loadingType = parcel.readParcelable<Parcelable>(loader) as WebViewLoadingType
                    val successAction = parcel.readParcelable<Parcelable>(loader) as Action?
                    val failureAction = parcel.readParcelable<Parcelable>(loader) as Action?
                    val size = parcel.readInt()
                    val events = ArrayList<Any?>(size)
                    var i = 0
                    while (i != size) {
                        events.add(parcel.readParcelable<Parcelable>(loader))
                        i++
                    }
                    @Suppress("UNCHECKED_CAST")
                    return OpenWebView(
                        loadingType = loadingType,
                        successAction = successAction,
                        failureAction = failureAction,
                        trackingEvents = events as List<TrackingEvent>,
                    )
                }

                override fun newArray(size: Int): Array<OpenWebView?> = arrayOfNulls(size)
            }
        }
    }
}
