/*
 * Holds a form element block decoded from JSON by a Moshi-generated adapter, where each @Json name
 * maps one key to one constructor property. The shared block properties are passed on to Block,
 * while the form-specific ones (flavor, label, value, groupId, color themes) stay here. To move
 * between Android components, writeToParcel flattens every property in constructor order, and the
 * private Parcel constructor, reached through CREATOR, reads them back in that same order. Any
 * change to the property list must be made in both places at the same position, or every later
 * read takes the wrong bytes.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.enums.GroupPosition
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.unions.Decoration
import nl.nu.performance.api.client.unions.FormElementFlavor
import nl.nu.performance.api.client.unions.Rule

/**
 * A block to render a form element
 * @param formElementFlavor Which type of form element should be displayed
 * @param fieldLabel The label text of the form element
 * @param value The current value of a form element
 * @param inputValue The current value of a field
 * @param groupId Group id of the block, to group a set of form elements together
 * @param groupIds A (possible) list of group-ids to which the group is linked
 * @param groupPosition The position of the block element within its group
 */

@JsonClass(generateAdapter = true)
data class FormElementBlock(
    @Json(name = "backgroundColorTheme")
        override val backgroundColorTheme: ColorTheme?,
    @Json(name = "backgroundImage")
        override val backgroundImage: Image?,
    @Json(name = "borderColorTheme")
        @Deprecated(message = "Use border color theme in flavor") val borderColorTheme: ColorTheme?,
    @Json(name = "colorTheme")
        val colorTheme: ColorTheme?,
    @Json(name = "decoration")
        override val decoration: Decoration?,
    @Json(name = "displayRule")
        override val displayRule: Rule?,
    @Json(name = "fieldLabel")
        val fieldLabel: StyledText?,
    @Json(name = "formElementFlavor")
        val formElementFlavor: FormElementFlavor?,
    @Json(name = "groupId")
        val groupId: String,
    @Json(name = "groupIds")
        override val groupIds: List<String>?,
    @Json(name = "groupPosition")
        override val groupPosition: GroupPosition?,
    @Json(name = "id")
        override val id: String,
    @Json(name = "inputValue")
        @Deprecated(message = "Use value") val inputValue: String?,
    @Json(name = "insetBreakpoints")
        override val insetBreakpoints: List<InsetBreakpoint>?,
    @Json(name = "insets")
        @Deprecated(message = "Use insetBreakpoints") override val insets: BlockInsets?,
    @Json(name = "readStateId")
        override val readStateId: String?,
    @Json(name = "target")
        override val target: Target?,
    @Json(name = "timeoutAction")
        override val timeoutAction: TimeoutAction?,
    @Json(name = "trackers")
        override val trackers: BlockTrackers?,
    @Json(name = "value")
        val value: StyledText?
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
    // Arguments are read positionally in primary-constructor order, mirroring writeToParcel step
    // for step. For a nullable value written with a presence int, any nonzero int means the object
    // follows, and 0 gives null without consuming more data.
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { _ ->
            ColorTheme.CREATOR.createFromParcel(parcel)
        },
        parcel.readParcelable(FormElementBlock::class.java.classLoader),
        parcel.readInt().takeIf { it != 0 }?.let { _ ->
            ColorTheme.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().takeIf { it != 0 }?.let { _ ->
            ColorTheme.CREATOR.createFromParcel(parcel)
        },
        parcel.readParcelable(FormElementBlock::class.java.classLoader),
        parcel.readParcelable(FormElementBlock::class.java.classLoader),
        parcel.readInt().takeIf { it != 0 }?.let { _ ->
            StyledText.CREATOR.createFromParcel(parcel)
        },
        parcel.readParcelable(FormElementBlock::class.java.classLoader),
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.readInt().takeIf { it != 0 }?.let { _ ->
            GroupPosition.CREATOR.createFromParcel(parcel)
        },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { _ ->
            (0 until parcel.readInt()).map { _ ->
                InsetBreakpoint.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().takeIf { it != 0 }?.let { _ ->
            BlockInsets.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readParcelable(FormElementBlock::class.java.classLoader),
        parcel.readInt().takeIf { it != 0 }?.let { _ ->
            TimeoutAction.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().takeIf { it != 0 }?.let { _ ->
            BlockTrackers.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().takeIf { it != 0 }?.let { _ ->
            StyledText.CREATOR.createFromParcel(parcel)
        }
    )
    // Each nullable object that is not stored through writeParcelable is written as a presence int
    // followed by its own fields only. The reader therefore has to know the concrete type, which
    // is why the matching read calls a specific CREATOR.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks null and 1 marks that the theme's fields follow; the constructor's takeIf check
        // depends on exactly this pairing.
        if (backgroundColorTheme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            backgroundColorTheme.writeToParcel(parcel, flags)
        }
        // writeParcelable records the runtime class along with the data, so interface and union
        // values such as Image, Decoration or Target can be rebuilt as their concrete type by
        // readParcelable with the class loader.
        parcel.writeParcelable(backgroundImage, flags)
        if (borderColorTheme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            borderColorTheme.writeToParcel(parcel, flags)
        }
        // Uses the same 0/1 flag scheme as the if/else form above, written as an expression.
        parcel.writeInt(colorTheme?.let { 1 } ?: 0)
        colorTheme?.writeToParcel(parcel, flags)
        parcel.writeParcelable(decoration, flags)
        parcel.writeParcelable(displayRule, flags)
        parcel.writeInt(fieldLabel?.let { 1 } ?: 0)
        fieldLabel?.writeToParcel(parcel, flags)
        parcel.writeParcelable(formElementFlavor, flags)
        // groupId and id are non-null, and the reader asserts them with !!, so they must stay
        // written as plain strings at these positions.
        parcel.writeString(groupId)
        // A null list is written as length -1, which createStringArrayList turns back into null,
        // so groupIds needs no separate flag.
        parcel.writeStringList(groupIds)
        if (groupPosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            groupPosition.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
        parcel.writeString(inputValue)
        // The list is written as a flag, then its size, then each element. For example, two
        // breakpoints give 1, 2, first, second, and null gives just 0. The reader consumes them in
        // that order.
        parcel.writeInt(insetBreakpoints?.let { 1 } ?: 0)
        insetBreakpoints?.let {
            parcel.writeInt(it.size)
            it.forEach { i ->
                i.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(insets?.let { 1 } ?: 0)
        insets?.writeToParcel(parcel, flags)
        parcel.writeString(readStateId)
        parcel.writeParcelable(target, flags)
        parcel.writeInt(timeoutAction?.let { 1 } ?: 0)
        timeoutAction?.writeToParcel(parcel, flags)
        parcel.writeInt(trackers?.let { 1 } ?: 0)
        trackers?.writeToParcel(parcel, flags)
        // value is written last, so it is also the last argument the Parcel constructor reads.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, flags)
        }
    }
    // Android uses this to rebuild instances from a Parcel and to size arrays of them.
    class Creator : Parcelable.Creator<FormElementBlock> {
        override fun createFromParcel(parcel: Parcel): FormElementBlock {
            return FormElementBlock(parcel)
        }
        /**
         * The array is created empty, with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<FormElementBlock?> {
            return arrayOfNulls(size)
        }
    }
    // @JvmField exposes CREATOR as a static field named CREATOR, which is where the Parcelable
    // machinery looks for it.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormElementBlock> = Creator()
    }
}
