/*
 * Holds a toggle block, read from JSON by a Moshi-generated adapter keyed on the @Json names, that
 * hands the shared block properties to the Block superclass and adds a title, description, icon
 * and setting of its own. As a Parcelable, writeToParcel flattens every property in a fixed order
 * and CREATOR rebuilds the object by reading in exactly that order. The Parcel is the only state
 * the two sides share, so adding, removing or reordering a property means changing both in step.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.enums.GroupPosition
import nl.nu.performance.api.client.enums.LocalSetting
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.unions.Decoration
import nl.nu.performance.api.client.unions.Rule

/**
 * Toggle to set a local setting.
 */
@JsonClass(generateAdapter = true)
data class LocalSettingsToggle(
    @Json(name = "backgroundColorTheme") override val backgroundColorTheme: ColorTheme?,
    @Json(name = "backgroundImage") override val backgroundImage: Image?,
    @Json(name = "decoration") override val decoration: Decoration?,
    @Json(name = "description") val description: StyledText?,
    @Json(name = "displayRule") override val displayRule: Rule?,
    @Json(name = "groupIds") override val groupIds: List<String>?,
    @Json(name = "groupPosition") override val groupPosition: GroupPosition?,
    @Json(name = "icon") val icon: Image?,
    @Json(name = "id") override val id: String,
    @Json(name = "insetBreakpoints") override val insetBreakpoints: List<InsetBreakpoint>?,

    @Deprecated("Use insetBreakpoints")
    @Json(name = "insets") override val insets: BlockInsets?,

    @Json(name = "readStateId") override val readStateId: String?,
    @Json(name = "setting") val setting: LocalSetting?,
    @Json(name = "target") override val target: Target?,
    @Json(name = "timeoutAction") override val timeoutAction: TimeoutAction?,
    @Json(name = "title") val title: StyledText?,
    @Json(name = "trackers") override val trackers: BlockTrackers?
) : Block(
    backgroundColorTheme,
    backgroundImage,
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
), Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<LocalSettingsToggle> =
            object : Parcelable.Creator<LocalSettingsToggle> {
                // Arguments are read in constructor order, which matches the write order in
                // writeToParcel; each nullable value written with a leading int is read back as
                // null when that int is 0.
                override fun createFromParcel(parcel: Parcel): LocalSettingsToggle {
                    return LocalSettingsToggle(
                        if (parcel.readInt() == 0) null else ColorTheme.CREATOR.createFromParcel(parcel),
                        parcel.readParcelable<Image>(
                            LocalSettingsToggle::class.java.classLoader
                        ),
                        parcel.readParcelable<Decoration>(
                            LocalSettingsToggle::class.java.classLoader
                        ),
                        if (parcel.readInt() == 0) null else StyledText.CREATOR.createFromParcel(parcel),
                        parcel.readParcelable<Rule>(LocalSettingsToggle::class.java.classLoader),
                        parcel.createStringArrayList(),
                        if (parcel.readInt() == 0) null else GroupPosition.CREATOR.createFromParcel(parcel),
                        parcel.readParcelable<Image>(
                            LocalSettingsToggle::class.java.classLoader
                        ),
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else ArrayList<InsetBreakpoint>().also { list ->
                            val listSize = parcel.readInt()
                            // The size written after the presence flag drives the loop; for
                            // example, a flag of 1 followed by a size of 2 reads two
                            // InsetBreakpoint entries, while a size of 0 gives an empty list
                            // rather than null.
                            repeat(listSize) { list.add(InsetBreakpoint.CREATOR.createFromParcel(parcel)) }
                        },
                        if (parcel.readInt() == 0) null else BlockInsets.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else LocalSetting.CREATOR.createFromParcel(parcel),
                        parcel.readParcelable<Target>(LocalSettingsToggle::class.java.classLoader),
                        if (parcel.readInt() == 0) null else TimeoutAction.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else StyledText.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else BlockTrackers.CREATOR.createFromParcel(parcel)
                    )
                }

                // Returns an array of nulls of the requested size, as the Parcelable.Creator
                // contract expects.
                override fun newArray(size: Int): Array<LocalSettingsToggle?> = arrayOfNulls(size)
            }
    }

    /**
     * Each write here pairs with the read at the same position in createFromParcel, so swapping
     * two lines corrupts every value read after them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Types written through their own writeToParcel carry no null marker of their own, so a 0
        // or 1 flag comes first and the reader checks it before calling that type's CREATOR.
        if (backgroundColorTheme == null) writeInt(0) else {
            writeInt(1)
            backgroundColorTheme.writeToParcel(parcel, flags)
        }
        // writeParcelable records the concrete class name with the value and handles null itself,
        // which is why interface and union types such as Image and Decoration are read back with
        // readParcelable and a class loader instead of a flag.
        writeParcelable(backgroundImage, flags)
        writeParcelable(decoration, flags)
        if (description == null) writeInt(0) else {
            writeInt(1)
            description.writeToParcel(parcel, flags)
        }
        writeParcelable(displayRule, flags)
        // A null list is written as a negative length, and createStringArrayList turns that back
        // into null.
        writeStringList(groupIds)
        if (groupPosition == null) writeInt(0) else {
            writeInt(1)
            groupPosition.writeToParcel(parcel, flags)
        }
        writeParcelable(icon, flags)
        // The constructor requires a non-null id, so the reader asserts it with !!.
        writeString(id)
        // Writes the presence flag, then the element count, then each breakpoint in list order.
        if (insetBreakpoints == null) writeInt(0) else {
            writeInt(1)
            writeInt(insetBreakpoints.size)
            insetBreakpoints.forEach { it.writeToParcel(parcel, flags) }
        }
        // The deprecated insets are still parcelled so that a round trip keeps them for code that
        // reads them.
        if (insets == null) writeInt(0) else {
            writeInt(1)
            insets.writeToParcel(parcel, flags)
        }
        // readStateId may be null, and writeString and readString carry that through without a
        // flag.
        writeString(readStateId)
        if (setting == null) writeInt(0) else {
            writeInt(1)
            setting.writeToParcel(parcel, flags)
        }
        writeParcelable(target, flags)
        if (timeoutAction == null) writeInt(0) else {
            writeInt(1)
            timeoutAction.writeToParcel(parcel, flags)
        }
        if (title == null) writeInt(0) else {
            writeInt(1)
            title.writeToParcel(parcel, flags)
        }
        if (trackers == null) writeInt(0) else {
            writeInt(1)
            trackers.writeToParcel(parcel, flags)
        }
    }
}
