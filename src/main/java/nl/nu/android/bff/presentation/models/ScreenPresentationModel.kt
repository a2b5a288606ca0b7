/*
 * Holds one screen's UI state (content, header, bottom bar items, pending events, loading flags,
 * paging cursor) and writes it to an Android Parcel by hand. writeToParcel and createFromParcel
 * must handle fields in exactly the same order, so a new field has to be added at the same
 * position in both.
 */
package nl.nu.android.bff.presentation.models

import android.os.Parcel
import android.os.Parcelable
import nl.nu.android.bff.domain.models.ScreenHeaderType
import nl.nu.android.bff.domain.use_cases.bottombar.BottomBarItemData

data class ScreenPresentationModel(
    val content: ScreenContentPresentationModel<*>,
    val header: ScreenHeaderType,
    val bottomBarItems: List<BottomBarItemData>,
    val events: List<UIEvent>,
    val isLoading: Boolean,
    val showLoadingMessage: Boolean,
    val swipelaneIds: List<String> = listOf(),
    val nextPageCursor: String? = null,
    val currentScreenId: String?
) : Parcelable {

    /**
     * Returns a new copy with the event appended and leaves this instance's list unchanged.
     */
    fun withAdditionalEvent(event: UIEvent) =
        copy(events = events + event)

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Content writes itself into the same parcel first, so createFromParcel must read it first
        // too.
        content.writeToParcel(parcel, flags)
        writeParcelable(header, flags)
        // The count lets the reader rebuild a list of exactly that length, e.g. 2 followed by two
        // parcelables.
        writeInt(bottomBarItems.size)
        bottomBarItems.forEach { item -> writeParcelable(item, flags) }
        writeInt(events.size)
        events.forEach { item -> writeParcelable(item, flags) }
        // Booleans are stored as 1 or 0, and the reader treats any nonzero value as true.
        writeInt(if (isLoading) 1 else 0)
        writeInt(if (showLoadingMessage) 1 else 0)
        writeStringList(swipelaneIds)
        writeString(nextPageCursor)
        writeString(currentScreenId)
    }

    override fun describeContents(): Int =
        0

    companion object CREATOR : Parcelable.Creator<ScreenPresentationModel> {
        /**
         * readParcelable returns nullable elements, so each list is cast to its non-null element
         * type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ScreenPresentationModel =
            ScreenPresentationModel(
                content = ScreenContentPresentationModel.CREATOR.createFromParcel(parcel),
                header = parcel.readParcelable<ScreenHeaderType>(ScreenPresentationModel::class.java.classLoader)!!,
                bottomBarItems = List(parcel.readInt()) {
                    parcel.readParcelable<BottomBarItemData>(ScreenPresentationModel::class.java.classLoader)
                } as List<BottomBarItemData>,
                events = List(parcel.readInt()) {
                    parcel.readParcelable<UIEvent>(ScreenPresentationModel::class.java.classLoader)
                } as List<UIEvent>,
                isLoading = parcel.readInt() != 0,
                showLoadingMessage = parcel.readInt() != 0,
                swipelaneIds = parcel.createStringArrayList()!!,
                nextPageCursor = parcel.readString(),
                currentScreenId = parcel.readString()
            )

        override fun newArray(size: Int): Array<ScreenPresentationModel?> =
            arrayOfNulls(size)
    }
}
