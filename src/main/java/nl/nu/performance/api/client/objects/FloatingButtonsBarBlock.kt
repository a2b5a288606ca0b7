/*
 * Models a content block that holds a bar of floating buttons. Moshi decodes it from JSON, and
 * Android can pass it between components as a Parcelable. The fields shared with Block are handed
 * to the Block constructor. writeToParcel flattens every field into a Parcel in declaration order,
 * and CREATOR.createFromParcel reads them back in exactly that order, so the two methods must
 * always change together. Nullable custom-typed fields carry an int presence marker before their
 * content. Interface and union fields go through writeParcelable, and strings rely on the Parcel's
 * own null handling.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.enums.ButtonBarPresentationStyle
import nl.nu.performance.api.client.enums.GroupPosition
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.unions.ButtonBarFlavor
import nl.nu.performance.api.client.unions.Decoration
import nl.nu.performance.api.client.unions.Rule

@JsonClass(generateAdapter = true)
data class FloatingButtonsBarBlock(

    @Json(name = "backgroundColorTheme") override val backgroundColorTheme: ColorTheme?,
    @Json(name = "backgroundImage") override val backgroundImage: Image?,

    @Json(name = "buttonBarFlavor") val buttonBarFlavor: ButtonBarFlavor?,
    @Json(name = "buttonBarPresentationStyle") val buttonBarPresentationStyle: ButtonBarPresentationStyle?,

    @Json(name = "buttons") val buttons: List<BarButton>?,

    @Json(name = "decoration") override val decoration: Decoration?,
    @Json(name = "displayRule") override val displayRule: Rule?,
    @Json(name = "groupIds") override val groupIds: List<String>?,
    @Json(name = "groupPosition") override val groupPosition: GroupPosition?,
    @Json(name = "id") override val id: String,
    @Json(name = "insetBreakpoints") override val insetBreakpoints: List<InsetBreakpoint>?,
    @Deprecated("Use insetBreakpoints") @Json(name = "insets") override val insets: BlockInsets?,
    @Json(name = "readStateId") override val readStateId: String?,
    @Json(name = "target") override val target: Target?,
    @Json(name = "timeoutAction") override val timeoutAction: TimeoutAction?,
    @Json(name = "trackers") override val trackers: BlockTrackers?
) : Block(
    backgroundColorTheme, backgroundImage, decoration, displayRule, groupIds,
    groupPosition, id, insetBreakpoints, insets, readStateId, target, timeoutAction, trackers
    ), Parcelable {

    /**
     * Each write below pairs with the read at the same position in createFromParcel; inserting,
     * removing or reordering a write shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence marker: 0 means null and nothing follows, 1 means the value's own parcel
        // content follows.
        if (backgroundColorTheme == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            backgroundColorTheme.writeToParcel(parcel, flags)
        }
        // writeParcelable records the concrete class along with the content and handles null
        // itself, so no marker is needed for interface and union types.
        parcel.writeParcelable(backgroundImage, flags)

        parcel.writeParcelable(buttonBarFlavor, flags)
        if (buttonBarPresentationStyle == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            buttonBarPresentationStyle.writeToParcel(parcel, flags)
        }

        // An empty list writes 1 then 0 and reads back as an empty list, kept distinct from null,
        // which writes only 0.
        if (buttons == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The count precedes the elements, so two buttons produce 1, 2 and then two button
            // bodies with no per-item marker.
            parcel.writeInt(buttons.size)
            for (e in buttons) {
                e.writeToParcel(parcel, flags)
            }
        }

        parcel.writeParcelable(decoration, flags)
        parcel.writeParcelable(displayRule, flags)
        // writeStringList encodes null as a length of -1, and createStringArrayList turns that
        // back into null.
        parcel.writeStringList(groupIds)
        if (groupPosition == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            groupPosition.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
        if (insetBreakpoints == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(insetBreakpoints.size)
            for (e in insetBreakpoints) {
                e.writeToParcel(parcel, flags)
            }
        }
        // The deprecated insets are still written so the layout keeps lining up with the reader.
        if (insets == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            insets.writeToParcel(parcel, flags)
        }
        parcel.writeString(readStateId)
        parcel.writeParcelable(target, flags)
        if (timeoutAction == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            timeoutAction.writeToParcel(parcel, flags)
        }
        if (trackers == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            trackers.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FloatingButtonsBarBlock> =
            object : Parcelable.Creator<FloatingButtonsBarBlock> {
                override fun createFromParcel(parcel: Parcel): FloatingButtonsBarBlock {

                    val backgroundColorTheme = if (parcel.readInt() == 0) null
                    else ColorTheme.CREATOR.createFromParcel(parcel)

                    // The class loader resolves the concrete class recorded by writeParcelable,
                    // whatever implementation of Image was written.
                    val backgroundImage = parcel.readParcelable<Image>(FloatingButtonsBarBlock::class.java.classLoader)
                    val buttonBarFlavor =
                        parcel.readParcelable<ButtonBarFlavor>(FloatingButtonsBarBlock::class.java.classLoader)

                    val buttonBarPresentationStyle = if (parcel.readInt() == 0) null
                    else ButtonBarPresentationStyle.CREATOR.createFromParcel(parcel)

                    // Elements are written without a per-item null marker, so read them one by one
                    val buttons = if (parcel.readInt() == 0) null
                    else {
                        // The size comes right after the presence marker, matching the write of
                        // buttons.size.
                        val size = parcel.readInt()
                        val list = ArrayList<BarButton>(size)
                        var index = 0
                        while (index != size) {
                            list.add(BarButton.CREATOR.createFromParcel(parcel))
                            index++
                        }
                        list
                    }

                    val decoration =
                        parcel.readParcelable<Decoration>(FloatingButtonsBarBlock::class.java.classLoader)
                    val displayRule = parcel.readParcelable<Rule>(FloatingButtonsBarBlock::class.java.classLoader)
                    // This yields null when the writer saw a null groupIds.
                    val groupIds = parcel.createStringArrayList()
                    val groupPosition = if (parcel.readInt() == 0) null
                    else GroupPosition.CREATOR.createFromParcel(parcel)

                    // The writer always writes the non-null id, so !! only throws if the parcel
                    // was not produced by writeToParcel.
                    val id = parcel.readString()!!

                    val insetBreakpoints = if (parcel.readInt() == 0) null
                    else {
                        val size = parcel.readInt()
                        val list = ArrayList<InsetBreakpoint>(size)
                        var index = 0
                        while (index != size) {
                            list.add(InsetBreakpoint.CREATOR.createFromParcel(parcel))
                            index++
                        }
                        list
                    }

                    val insets = if (parcel.readInt() == 0) null
                    else BlockInsets.CREATOR.createFromParcel(parcel)

                    // readStateId is nullable, and readString returns null for a null written by
                    // writeString.
                    val readStateId = parcel.readString()
                    val target = parcel.readParcelable<Target>(FloatingButtonsBarBlock::class.java.classLoader)
                    val timeoutAction = if (parcel.readInt() == 0) null
                    else TimeoutAction.CREATOR.createFromParcel(parcel)

                    // This is the last read; a parcel written with one extra or one missing field
                    // misaligns every value read before this point goes wrong.
                    val trackers =
                        if (parcel.readInt() == 0) null
                        else BlockTrackers.CREATOR.createFromParcel(parcel)

                    // The values are passed positionally in primary-constructor order, which
                    // matches the read order above.
                    return FloatingButtonsBarBlock(
                        backgroundColorTheme,
                        backgroundImage,
                        buttonBarFlavor,
                        buttonBarPresentationStyle,
                        buttons,
                        decoration,
                        displayRule,
                        groupIds,
                        groupPosition,
                        id,
                        insetBreakpoints,
                        insets,
                        readStateId,
                        target,
                        timeoutAction,
                        trackers
                    )
                }

                // Lets Parcel build typed arrays of this block; every slot starts as null until
                // filled.
                override fun newArray(size: Int): Array<FloatingButtonsBarBlock?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
