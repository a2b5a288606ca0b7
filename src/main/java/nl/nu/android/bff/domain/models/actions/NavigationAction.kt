/*
 * Models the navigation actions as immutable data classes under sealed groups: in-app screens,
 * leaving the app, and older screen types, plus a few that sit directly under NavigationAction.
 * Every class carries optional success and failure follow-ups and a list of tracking events. Each
 * implements copyWithActions with its data class copy, so Action's chain-extending helpers can
 * rebuild it. Classes marked @Parcelize get generated Parcel code. The others write their fields
 * in writeToParcel and read them back in the same order in a hand-written CREATOR, so both sides
 * must change together.
 */
package nl.nu.android.bff.domain.models.actions

import nl.nu.performance.api.client.enums.PresentationMode
import android.os.Parcel
import android.os.Parcelable
import nl.nu.android.bff.domain.models.screen.ScreenLoadingType
import nl.nu.performance.api.client.interfaces.TrackingEvent
import kotlinx.parcelize.Parcelize
import nl.nu.performance.api.client.enums.SystemSetting
import java.util.Date
import nl.nu.android.bff.domain.models.WebViewLoadingType
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.PipTrackingEvent

/**
 * Because this when is used as an expression over an enum, it must cover every PresentationMode
 * constant, so a new constant there stops compilation until it is mapped here.
 */
internal fun PresentationMode.toBffPresentationMode() = when (this) {
    PresentationMode.PUSH -> BffPresentationMode.PUSH
    PresentationMode.MODAL -> BffPresentationMode.MODAL
}

/**
 * Legacy navigation actions: opening a video and opening a web view.
 */
sealed interface NavigationAction : TrackedAction, UIAction {

    /**
     * Sealed, so a when over its five subtypes can be exhaustive without an else branch.
     */
    sealed interface BFFNavigationAction : NavigationAction {

        /**
         * Parcel layout written by hand: loadingType, success action, failure action, event count,
         * each event, then a presence flag and the presentationMode name when present.
         */
        data class ToScreenByLoadingType(
            val loadingType: ScreenLoadingType,
            override val successAction: Action?,
            override val failureAction: Action?,
            override val trackingEvents: List<TrackingEvent>,
            val presentationMode: BffPresentationMode?,
        ) : BFFNavigationAction, Parcelable {
            /**
             * Only the two follow-ups are replaced; loadingType, tracking events and
             * presentationMode are kept. Action's copyWithAdditional helpers call this after
             * rewriting the nested branches.
             */
            override fun copyWithActions(successAction: Action?, failureAction: Action?): Action =
                copy(successAction = successAction, failureAction = failureAction)

            companion object {
                // @JvmField turns this companion property into a static CREATOR field on
                // ToScreenByLoadingType itself, which is where Parcel looks for it by reflection.
                @JvmField
                val CREATOR: Parcelable.Creator<ToScreenByLoadingType> =
                    object : Parcelable.Creator<ToScreenByLoadingType> {
                        // Reads in exactly the order writeToParcel writes, and a null loadingType
                        // makes the !! throw. readParcelable returns nullable values, hence the
                        // suppressed unchecked cast of the event list.
                        @Suppress("UNCHECKED_CAST")
                        override fun createFromParcel(source: Parcel) = ToScreenByLoadingType(
                            source.readParcelable(ToScreenByLoadingType::class.java.classLoader)!!,
                            source.readParcelable(ToScreenByLoadingType::class.java.classLoader),
                            source.readParcelable(ToScreenByLoadingType::class.java.classLoader),
                            List(source.readInt()) {
                                // List(size) calls this once per index, so exactly the written
                                // count of events is consumed, in order.
                                source.readParcelable<TrackingEvent>(ToScreenByLoadingType::class.java.classLoader)
                            } as List<TrackingEvent>,
                            if (source.readInt() == 0) null else BffPresentationMode.valueOf(source.readString()!!),
                        )

                        // Gives Parcel an all-null array of the requested size when it reads
                        // arrays of this type.
                        override fun newArray(size: Int): Array<ToScreenByLoadingType?> =
                            arrayOfNulls(size)
                    }
            }

            /**
             * 0 means no file descriptors are among the written contents.
             */
            override fun describeContents() = 0

            /**
             * The count goes before the events so the reader knows how many to read; two events
             * write 2, then each event.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeParcelable(loadingType, flags)
                writeParcelable(successAction, flags)
                writeParcelable(failureAction, flags)
                writeInt(trackingEvents.size)
                trackingEvents.forEach { writeParcelable(it, flags) }
                // Presence flag for the nullable mode: MODAL writes 1 and then the string MODAL,
                // which is read back with valueOf. Null writes only 0, so the reader skips the
                // string.
                if (presentationMode != null) {
                    writeInt(1)
                    writeString(presentationMode.name)
                } else {
                    writeInt(0)
                }
            }
        }

        @Parcelize
        data class OpenSlideshow(
            val imagesListId: String,
            val currentImageId: String,
            override val successAction: Action?,
            override val failureAction: Action?,
            override val trackingEvents: List<TrackingEvent>,
        ) : BFFNavigationAction {
            /**
             * Only the follow-ups change; both image ids and the tracking events are kept.
             */
            override fun copyWithActions(successAction: Action?, failureAction: Action?): Action =
                copy(successAction = successAction, failureAction = failureAction)
        }

        /**
         * Holds no data beyond follow-ups and tracking events; the type alone identifies the
         * navigation.
         */
        @Parcelize
        data class OpenConsent(
            override val successAction: Action?,
            override val failureAction: Action?,
            override val trackingEvents: List<TrackingEvent>,
        ) : BFFNavigationAction {
            override fun copyWithActions(successAction: Action?, failureAction: Action?): Action =
                copy(successAction = successAction, failureAction = failureAction)
        }

        @Parcelize
        data class OpenSearch(
            override val successAction: Action?,
            override val failureAction: Action?,
            override val trackingEvents: List<TrackingEvent>,
        ) : BFFNavigationAction {
            override fun copyWithActions(successAction: Action?, failureAction: Action?): Action =
                copy(successAction = successAction, failureAction = failureAction)
        }

        /**
         * Like OpenConsent and OpenSearch, it carries only follow-ups and tracking events.
         */
        @Parcelize
        data class OpenAppRating(
            override val successAction: Action?,
            override val failureAction: Action?,
            override val trackingEvents: List<TrackingEvent>,
        ) : BFFNavigationAction {
            override fun copyWithActions(successAction: Action?, failureAction: Action?): Action =
                copy(successAction = successAction, failureAction = failureAction)
        }
    }

    /**
     * Sits directly under NavigationAction rather than in a group. Its Parcel layout is success
     * action, failure action, event count, then the events.
     */
    data class DismissScreen(
        override val successAction: Action?,
        override val failureAction: Action?,
        override val trackingEvents: List<TrackingEvent>,
    ) : NavigationAction, Parcelable {
        override fun copyWithActions(successAction: Action?, failureAction: Action?): Action =
            copy(successAction = successAction, failureAction = failureAction)

        companion object {
            // Static CREATOR field on DismissScreen, as Parcel requires.
            @JvmField
            val CREATOR: Parcelable.Creator<DismissScreen> =
                object : Parcelable.Creator<DismissScreen> {
                    // Kotlin evaluates named arguments in the order they are written here, not in
                    // constructor order, so this listing is the read order and must match
                    // writeToParcel.
                    @Suppress("UNCHECKED_CAST")
                    override fun createFromParcel(source: Parcel) = DismissScreen(
                        successAction = source.readParcelable(DismissScreen::class.java.classLoader),
                        failureAction = source.readParcelable(DismissScreen::class.java.classLoader),
                        trackingEvents = List(source.readInt()) {
                            // One read per index of the written count; the unchecked cast below
                            // covers the nullable result.
                            source.readParcelable<TrackingEvent>(DismissScreen::class.java.classLoader)
                        } as List<TrackingEvent>,
                    )

                    override fun newArray(size: Int): Array<DismissScreen?> = arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeParcelable(successAction, flags)
            writeParcelable(failureAction, flags)
            writeInt(trackingEvents.size)
            trackingEvents.forEach { writeParcelable(it, flags) }
        }
    }

    /**
     * Besides the shared trackingEvents, carries a PipTrackingEvent and separate success and
     * failure event lists. copyWithActions keeps all three, along with loginHint, which may be
     * null.
     */
    @Parcelize
    data class OpenLogin(
        val pipTrackingEvent: PipTrackingEvent,
        val loginHint: String?,
        val successTrackingEvents: List<TrackingEvent>,
        val failureTrackingEvents: List<TrackingEvent>,
        override val successAction: Action?,
        override val failureAction: Action?,
        override val trackingEvents: List<TrackingEvent>,
    ) : NavigationAction {
        override fun copyWithActions(successAction: Action?, failureAction: Action?): Action =
            copy(successAction = successAction, failureAction = failureAction)
    }

    /**
     * copyWithActions keeps actionMenuId and the tracking events and swaps only the follow-ups.
     */
    @Parcelize
    data class OpenActionMenu(
        val actionMenuId: String,
        override val successAction: Action?,
        override val failureAction: Action?,
        override val trackingEvents: List<TrackingEvent>,
    ) : NavigationAction {
        override fun copyWithActions(successAction: Action?, failureAction: Action?): Action =
            copy(successAction = successAction, failureAction = failureAction)
    }

    /**
     * No payload: follow-ups and tracking events only.
     */
    @Parcelize
    data class Logout(
        override val successAction: Action?,
        override val failureAction: Action?,
        override val trackingEvents: List<TrackingEvent>,
    ) : NavigationAction {
        override fun copyWithActions(successAction: Action?, failureAction: Action?): Action =
            copy(successAction = successAction, failureAction = failureAction)
    }

    // Navigation actions that leave the app: open a system setting, open a YouTube video, or share text.
    sealed interface ExternalNavigationAction : NavigationAction {

        /**
         * Parcelled by hand with url first. url is non-null, and the reader's !! throws if a null
         * string is read in its place.
         */
        data class OpenExternalUrl(
            val url: String,
            override val successAction: Action?,
            override val failureAction: Action?,
            override val trackingEvents: List<TrackingEvent>,
        ) : ExternalNavigationAction, Parcelable {
            override fun copyWithActions(successAction: Action?, failureAction: Action?): Action =
                copy(successAction = successAction, failureAction = failureAction)

            companion object {
                // Exposed as a static field on OpenExternalUrl through @JvmField so Parcel can
                // find it.
                @JvmField
                val CREATOR: Parcelable.Creator<OpenExternalUrl> =
                    object : Parcelable.Creator<OpenExternalUrl> {
                        // Named arguments run in the listed order, which matches writeToParcel:
                        // url, success, failure, count, events.
                        @Suppress("UNCHECKED_CAST")
                        override fun createFromParcel(source: Parcel) = OpenExternalUrl(
                            url = source.readString()!!,
                            successAction = source.readParcelable(OpenExternalUrl::class.java.classLoader),
                            failureAction = source.readParcelable(OpenExternalUrl::class.java.classLoader),
                            trackingEvents = List(source.readInt()) {
                                source.readParcelable<TrackingEvent>(OpenExternalUrl::class.java.classLoader)
                            } as List<TrackingEvent>,
                        )

                        override fun newArray(size: Int): Array<OpenExternalUrl?> =
                            arrayOfNulls(size)
                    }
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(url)
                writeParcelable(successAction, flags)
                writeParcelable(failureAction, flags)
                writeInt(trackingEvents.size)
                trackingEvents.forEach { writeParcelable(it, flags) }
            }
        }

        /**
         * setting is a SystemSetting value, written by the generated Parcel code together with the
         * follow-ups and events.
         */
        @Parcelize
        data class OpenSystemSetting(
            val setting: SystemSetting,
            override val successAction: Action?,
            override val failureAction: Action?,
            override val trackingEvents: List<TrackingEvent>
        ) : ExternalNavigationAction {
            override fun copyWithActions(successAction: Action?, failureAction: Action?): Action =
                copy(successAction = successAction, failureAction = failureAction)
        }

        /**
         * Keeps url unchanged through copyWithActions; only the follow-ups are replaced.
         */
        @Parcelize
        data class OpenYouTubeVideo(
            val url: String,
            override val successAction: Action?,
            override val failureAction: Action?,
            override val trackingEvents: List<TrackingEvent>
        ) : ExternalNavigationAction {
            override fun copyWithActions(successAction: Action?, failureAction: Action?): Action =
                copy(successAction = successAction, failureAction = failureAction)
        }

        /**
         * shareText is carried as-is; copyWithActions leaves it and the events untouched.
         */
        @Parcelize
        data class Share(
            val shareText: String,
            override val successAction: Action?,
            override val failureAction: Action?,
            override val trackingEvents: List<TrackingEvent>
        ) : ExternalNavigationAction {
            override fun copyWithActions(successAction: Action?, failureAction: Action?): Action =
                copy(successAction = successAction, failureAction = failureAction)
        }
    }

    /**
     * Restates Action's two follow-up properties as abstract members; every class in this file
     * supplies them as constructor properties.
     */
    override val successAction: Action?
    override val failureAction: Action?

    /**
     * Represents legacy navigation actions with tracking events.
     */
    sealed interface LegacyNavigationAction : NavigationAction {

        // No payload; the type alone selects the screen.
        @Parcelize
        data class OpenSettings(
            override val successAction: Action?,
            override val failureAction: Action?,
            override val trackingEvents: List<TrackingEvent>,
        ) : LegacyNavigationAction {
            override fun copyWithActions(successAction: Action?, failureAction: Action?): Action =
                copy(successAction = successAction, failureAction = failureAction)
        }

        @Parcelize
        data class OpenTheme(
            override val successAction: Action?,
            override val failureAction: Action?,
            override val trackingEvents: List<TrackingEvent>,
        ) : LegacyNavigationAction {
            override fun copyWithActions(successAction: Action?, failureAction: Action?): Action =
                copy(successAction = successAction, failureAction = failureAction)
        }

        /**
         * Open the feedback screen with optional success and failure actions.
         *
         * @property successAction Action to perform when navigation succeeds.
         * @property failureAction Action to perform when navigation fails.
         * @property trackingEvents Analytics tracking events.
         */
        @Parcelize
        data class OpenFeedback(
            override val successAction: Action?,
            override val failureAction: Action?,
            override val trackingEvents: List<TrackingEvent>,
        ) : LegacyNavigationAction {
            override fun copyWithActions(
                successAction: Action?,
                failureAction: Action?,
            ): Action = copy(successAction = successAction, failureAction = failureAction)
        }

        /**
         * Open the home screen with an optional tab selection.
         *
         * @property tabId Identifier for the tab to open within the home screen.
         * @property successAction Action to perform when navigation succeeds.
         * @property failureAction Action to perform when navigation fails.
         * @property trackingEvents Analytics tracking events.
         */
        @Parcelize
        data class OpenHomeScreen(
            val tabId: String?,
            override val successAction: Action?,
            override val failureAction: Action?,
            override val trackingEvents: List<TrackingEvent>,
        ) : LegacyNavigationAction {
            /**
             * tabId may be null and is kept as-is by the copy.
             */
            override fun copyWithActions(
                successAction: Action?,
                failureAction: Action?,
            ): Action = copy(successAction = successAction, failureAction = failureAction)
        }

        /**
         * Open the live matches screen.
         *
         * @property successAction Action to perform when navigation succeeds.
         * @property failureAction Action to perform when navigation fails.
         * @property trackingEvents Analytics tracking events.
         * @property presentationMode Presentation mode for the live matches screen.
         */
        @Parcelize
        data class OpenLiveMatches(
            override val successAction: Action?,
            override val failureAction: Action?,
            override val trackingEvents: List<TrackingEvent>,
            val presentationMode: BffPresentationMode?,
        ) : LegacyNavigationAction {
            /**
             * presentationMode is kept. Unlike in ToScreenByLoadingType, its Parcel code is
             * generated.
             */
            override fun copyWithActions(
                successAction: Action?,
                failureAction: Action?,
            ): Action = copy(successAction = successAction, failureAction = failureAction)
        }

        // Repeating Parcelable and the constructor keyword change nothing; the type is already
        // Parcelable through Action.
        @Parcelize
        data class OpenNotificationCenter constructor(
            override val successAction: Action?,
            override val failureAction: Action?,
            override val trackingEvents: List<TrackingEvent>,
        ) : LegacyNavigationAction, Parcelable {
            override fun copyWithActions(
                successAction: Action?,
                failureAction: Action?,
            ): Action {
                return copy(successAction = successAction, failureAction = failureAction)
            }
        }

        // Carries the podcast's ids, title, URLs, two dates, duration and thumbnail data;
        // copyWithActions keeps them all and swaps only the follow-ups.
        @Parcelize
        data class OpenPodcast constructor(
            val id: String,
            val audioId: String?,
            val audioType: String?,
            val title: String,
            val audioUrl: String,
            val shareUrl: String,
            val createdAt: Date,
            val updatedAt: Date,
            val duration: Long,
            val thumbnailId: String,
            val thumbnailTitle: String,
            override val successAction: Action?,
            override val failureAction: Action?,
            override val trackingEvents: List<TrackingEvent>,
        ) : LegacyNavigationAction, Parcelable {
            override fun copyWithActions(
                successAction: Action?,
                failureAction: Action?,
            ): Action {
                return copy(successAction = successAction, failureAction = failureAction)
            }
        }

        // Parcel code is written by hand. The field order in writeToParcel and createFromParcel
        // must stay identical, since each read consumes the next value regardless of its meaning.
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
             * The copy keeps every video field; only the follow-ups change.
             */
            override fun copyWithActions(successAction: Action?, failureAction: Action?): Action =
                this.copy(successAction = successAction, failureAction = failureAction)

            override fun describeContents(): Int = 0

            /**
             * Nullable strings go straight through writeString, which handles null; booleans
             * become 1 or 0.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(id)
                writeString(title)
                // A null thumbnail or null actions are allowed.
                writeParcelable(thumbnailMedia, flags)
                writeString(url)
                writeString(relatedPlaylist)
                writeInt(if (isLivestream) 1 else 0)
                writeString(shareUrl)
                writeString(adSectionName)
                // Presence flag, followed by the value when present
                val count = commentCount
                // Example: a commentCount of 12 writes 1 then 12, while null writes only 0. The
                // reader checks the flag before reading a second int.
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
                // jwUrlJson is written as a plain string; nothing here parses the JSON.
                writeString(jwUrlJson)
                writeParcelable(successAction, flags)
                writeParcelable(failureAction, flags)
                // Count first, then each event, matching the reader's loop.
                writeInt(trackingEvents.size)
                for (event in trackingEvents) {
                    writeParcelable(event, flags)
                }
            }

            /**
             * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on OpenVideo,
             * which is where Parcel looks.
             */
            companion object CREATOR : Parcelable.Creator<OpenVideo> {

                override fun createFromParcel(parcel: Parcel): OpenVideo {
                    // One class loader, taken from OpenVideo, is used for every nested Parcelable:
                    // the thumbnail Image, both follow-up actions and the events.
                    val loader = OpenVideo::class.java.classLoader
                    // id is non-null: a null string here makes the !! throw NullPointerException.
                    val id = parcel.readString()!!
                    val title = parcel.readString()
                    // Read as a plain Parcelable and then cast; a parcelled object that is not an
                    // Image would throw ClassCastException.
                    val thumbnailMedia = parcel.readParcelable<Parcelable>(loader) as Image?
                    val url = parcel.readString()!!
                    val relatedPlaylist = parcel.readString()
                    val isLivestream = parcel.readInt() != 0
                    val shareUrl = parcel.readString()
                    val adSectionName = parcel.readString()
                    // Reads the presence flag and reads the value only when the flag is nonzero,
                    // mirroring the writer.
                    val commentCount = if (parcel.readInt() == 0) null else parcel.readInt()
                    val nuJijUrl = parcel.readString()
                    val isAdsDisabled = parcel.readInt() != 0
                    val duration = parcel.readLong()
                    val jwVideoId = parcel.readString()
                    // Read with !! like id and url, since the property is non-null.
                    val jwUrlJson = parcel.readString()!!
                    val successAction = parcel.readParcelable<Parcelable>(loader) as Action?
                    val failureAction = parcel.readParcelable<Parcelable>(loader) as Action?
                    val size = parcel.readInt()
                    // Presized to the written count; the loop adds exactly size events, and none
                    // when size is 0.
                    val events = ArrayList<Any?>(size)
                    var i = 0
                    while (i != size) {
                        events.add(parcel.readParcelable<Parcelable>(loader))
                        i++
                    }
                    // readParcelable yields nullable elements, so the list is cast to
                    // List<TrackingEvent> without a check.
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

                /**
                 * Lets Parcel allocate arrays of OpenVideo; elements start as null.
                 */
                override fun newArray(size: Int): Array<OpenVideo?> = arrayOfNulls(size)
            }
        }

        // loadingType is a WebViewLoadingType. writeParcelable records its concrete class, so the
        // reader gets back FromUrl or FromEncodedHTML as written.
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
             * Order: loadingType, success action, failure action, event count, events;
             * createFromParcel reads the same sequence.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeParcelable(loadingType, flags)
                writeParcelable(successAction, flags)
                writeParcelable(failureAction, flags)
                writeInt(trackingEvents.size)
                for (event in trackingEvents) {
                    writeParcelable(event, flags)
                }
            }

            /**
             * The companion is named CREATOR, which gives OpenWebView its static CREATOR field.
             */
            companion object CREATOR : Parcelable.Creator<OpenWebView> {

                override fun createFromParcel(parcel: Parcel): OpenWebView {
                    val loader = OpenWebView::class.java.classLoader
                    // Cast to a non-null type, so a null read here throws instead of producing an
                    // OpenWebView without content.
                    val loadingType = parcel.readParcelable<Parcelable>(loader) as WebViewLoadingType
                    val successAction = parcel.readParcelable<Parcelable>(loader) as Action?
                    val failureAction = parcel.readParcelable<Parcelable>(loader) as Action?
                    val size = parcel.readInt()
                    // Reads exactly the written number of events, in order.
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
