package nl.nu.android.bff.domain.models.intents

import android.os.Parcel
import android.os.Parcelable
import nl.nu.android.bff.domain.models.WebViewLoadingType
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.TrackingEvent

sealed interface NavigationIntent : TrackedIntent, UIIntent {

    sealed interface LegacyNavigationIntent : NavigationIntent {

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
            override val successIntent: Intent?,
            override val failureIntent: Intent?,
            override val trackingEvents: List<TrackingEvent>
        ) : LegacyNavigationIntent {
            /**
             * Only the two intents change and every other field is carried over. Passing null
             * clears that intent.
             */
            override fun copyWithIntents(
                successIntent: Intent?,
                failureIntent: Intent?
            ): Intent = copy(
                successIntent = successIntent,
                failureIntent = failureIntent
            )

            override fun describeContents(): Int = 0

            /**
             * Creator reads these fields in this exact order with no tags, so any added, removed
             * or reordered write must be mirrored there.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(id)
                out.writeString(title)
                // The Image instance must also be Parcelable, or this cast throws while writing. A
                // null passes through as null.
                out.writeParcelable(thumbnailMedia as Parcelable?, flags)
                out.writeString(url)
                out.writeString(relatedPlaylist)
                // Booleans travel as 1 or 0, and the reader treats any nonzero value as true.
                out.writeInt(if (isLivestream) 1 else 0)
                out.writeString(shareUrl)
                out.writeString(adSectionName)
                // Presence flag first, then the value; a lone 0 marks null
                out.writeInt(commentCount?.let {
                    // This block runs while the outer argument is being evaluated, so the 1 is
                    // written before the outer call writes the value. A count of 5 goes out as 1,
                    // 5, and null goes out as a single 0.
                    out.writeInt(1)
                    it
                } ?: 0)
                out.writeString(nuJijUrl)
                out.writeInt(if (isAdsDisabled) 1 else 0)
                out.writeLong(duration)
                out.writeString(jwVideoId)
                out.writeString(jwUrlJson)
                out.writeParcelable(successIntent as Parcelable?, flags)
                out.writeParcelable(failureIntent as Parcelable?, flags)
                // The size goes first so the reader knows how many elements follow. An empty list
                // writes just 0.
                out.writeInt(trackingEvents.size)
                trackingEvents.forEach {
                    out.writeParcelable(it as Parcelable?, flags)
                }
            }

            /**
             * The classloader overloads of readParcelable are deprecated on newer API levels but
             * still work.
             */
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            class Creator : Parcelable.Creator<OpenVideo> {
                /**
                 * Reads must stay in step with writeToParcel. A single skipped or extra read
                 * shifts every field after it.
                 */
                override fun createFromParcel(parcel: Parcel): OpenVideo = OpenVideo(
                    id = parcel.readString()!!,
                    title = parcel.readString(),
                    thumbnailMedia = parcel.readParcelable<Parcelable>(OpenVideo::class.java.classLoader) as Image?,
                    url = parcel.readString()!!,
                    relatedPlaylist = parcel.readString(),
                    isLivestream = parcel.readInt() != 0,
                    shareUrl = parcel.readString(),
                    adSectionName = parcel.readString(),
                    commentCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                    nuJijUrl = parcel.readString(),
                    isAdsDisabled = parcel.readInt() != 0,
                    duration = parcel.readLong(),
                    jwVideoId = parcel.readString(),
                    jwUrlJson = parcel.readString()!!,
                    successIntent = parcel.readParcelable<Parcelable>(OpenVideo::class.java.classLoader) as Intent?,
                    failureIntent = parcel.readParcelable<Parcelable>(OpenVideo::class.java.classLoader) as Intent?,
                    trackingEvents = (0 until parcel.readInt()).map {
                        parcel.readParcelable<Parcelable>(OpenVideo::class.java.classLoader) as TrackingEvent?
                    } as List<TrackingEvent>
                )

                override fun newArray(size: Int): Array<OpenVideo?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OpenVideo> = Creator()
            }
        }

        data class OpenWebView(
            val loadingType: WebViewLoadingType,
            override val successIntent: Intent?,
            override val failureIntent: Intent?,
            override val trackingEvents: List<TrackingEvent>
        ) : LegacyNavigationIntent {
            override fun copyWithIntents(
                successIntent: Intent?,
                failureIntent: Intent?
            ): Intent = copy(
                successIntent = successIntent,
                failureIntent = failureIntent
            )

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // The reader casts this back without allowing null, so loadingType must not be
                // null here.
                out.writeParcelable(loadingType as Parcelable?, flags)
                out.writeParcelable(successIntent as Parcelable?, flags)
                out.writeParcelable(failureIntent as Parcelable?, flags)
                out.writeInt(trackingEvents.size)
                trackingEvents.forEach {
                    out.writeParcelable(it as Parcelable?, flags)
                }
            }

            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            class Creator : Parcelable.Creator<OpenWebView> {
                override fun createFromParcel(parcel: Parcel): OpenWebView = OpenWebView(
                    loadingType = parcel.readParcelable<Parcelable>(OpenWebView::class.java.classLoader) as WebViewLoadingType,
                    successIntent = parcel.readParcelable<Parcelable>(OpenWebView::class.java.classLoader) as Intent?,
                    failureIntent = parcel.readParcelable<Parcelable>(OpenWebView::class.java.classLoader) as Intent?,
                    trackingEvents = (0 until parcel.readInt()).map {
                        parcel.readParcelable<Parcelable>(OpenWebView::class.java.classLoader) as TrackingEvent?
                    } as List<TrackingEvent>
                )

                override fun newArray(size: Int): Array<OpenWebView?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<OpenWebView> = Creator()
            }
        }
    }
}
