/*
 * Describes a block that carries an error message and identifier alongside the common Block
 * fields. It is built from JSON by a generated Moshi adapter and passed between Android components
 * as a Parcelable, and every shared constructor argument is also forwarded to the Block
 * superclass. writeToParcel and the Parcel constructor must stay in lockstep, because each field
 * is written and read in the same order. Nullable fields stored without writeParcelable put a 0/1
 * presence flag before their payload.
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
import nl.nu.performance.api.client.unions.Rule

@JsonClass(generateAdapter = true)
data class ErrorBlock(
    @Json(name = "backgroundColorTheme")
    override val backgroundColorTheme: ColorTheme?,
    @Json(name = "backgroundImage")
    override val backgroundImage: Image?,
    @Json(name = "decoration")
    override val decoration: Decoration?,
    @Json(name = "displayRule")
    override val displayRule: Rule?,
    @Json(name = "errorIdentifier")
    val errorIdentifier: String?,
    @Json(name = "groupIds")
    override val groupIds: List<String>?,
    @Json(name = "groupPosition")
    override val groupPosition: GroupPosition?,
    @Json(name = "id")
    override val id: String,
    @Json(name = "insetBreakpoints")
    override val insetBreakpoints: List<InsetBreakpoint>?,
    @Json(name = "insets")
    @Deprecated("Use insetBreakpoints")
    override val insets: BlockInsets?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "readStateId")
    override val readStateId: String?,
    @Json(name = "target")
    override val target: Target?,
    @Json(name = "timeoutAction")
    override val timeoutAction: TimeoutAction?,
    @Json(name = "trackers")
    override val trackers: BlockTrackers?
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
    override fun writeToParcel(out: Parcel, flags: Int) {
		// This is a presence flag: 0 means null and nothing follows, while 1 means the theme's own
		// fields follow, read back through ColorTheme.CREATOR.
		if (backgroundColorTheme == null) {
		    out.writeInt(0)
		} else {
		    out.writeInt(1)
		    backgroundColorTheme.writeToParcel(out, flags)
		}
		// These three fields go through writeParcelable, which records the concrete class so the
		// matching readParcelable can rebuild whichever subtype was stored, and which handles null
		// itself, so no flag is needed.
		out.writeParcelable(backgroundImage, flags)
		out.writeParcelable(decoration, flags)
		out.writeParcelable(displayRule, flags)
		out.writeString(errorIdentifier)
		// writeStringList keeps the difference between null and an empty list, which
		// createStringArrayList restores on the reading side.
		out.writeStringList(groupIds)
		if (groupPosition == null) {
		    out.writeInt(0)
		} else {
		    out.writeInt(1)
		    groupPosition.writeToParcel(out, flags)
		}
		// id is non-null, so it is written plainly and read back with a non-null assertion.
		out.writeString(id)
		// The layout is a flag, then a count, then each breakpoint; for example, two breakpoints
		// write 1, 2 and then both entries, while null writes only 0.
		if (insetBreakpoints == null) {
		    out.writeInt(0)
		} else {
		    out.writeInt(1)
		    out.writeInt(insetBreakpoints.size)
		    insetBreakpoints.forEach { 
				it.writeToParcel(out, flags)
		    }
		}
		if (insets == null) {
		    out.writeInt(0)
		} else {
		    out.writeInt(1)
		    insets.writeToParcel(out, flags)
		}
		out.writeString(message)
		out.writeString(readStateId)
		out.writeParcelable(target, flags)
		if (timeoutAction == null) {
		    out.writeInt(0)
		} else {
		    out.writeInt(1)
		    timeoutAction.writeToParcel(out, flags)
		}
		if (trackers == null) {
		    out.writeInt(0)
		} else {
		    out.writeInt(1)
		    trackers.writeToParcel(out, flags)
		}
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ErrorBlock> {
        override fun createFromParcel(parcel: Parcel): ErrorBlock {
            return ErrorBlock(parcel)
        }

        override fun newArray(size: Int): Array<ErrorBlock?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Arguments are read in exactly the order writeToParcel wrote them, and each 0/1 flag is
     * consumed before deciding whether to read the value, so any mismatch would shift every later
     * field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else ColorTheme.CREATOR.createFromParcel(parcel) },
        parcel.readParcelable<Image>(ErrorBlock::class.java.classLoader),
        parcel.readParcelable<Decoration>(ErrorBlock::class.java.classLoader),
        parcel.readParcelable<Rule>(ErrorBlock::class.java.classLoader),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt().let { if (it == 0) null else GroupPosition.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else mutableListOf<InsetBreakpoint>().also { list ->
            repeat(parcel.readInt()) {
                // The count read just above fixes how many entries are rebuilt; a count of zero
                // gives an empty, non-null list.
                list.add(InsetBreakpoint.CREATOR.createFromParcel(parcel))
            }
        } },
        parcel.readInt().let { if (it == 0) null else BlockInsets.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable<Target>(ErrorBlock::class.java.classLoader),
        parcel.readInt().let { if (it == 0) null else TimeoutAction.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else BlockTrackers.CREATOR.createFromParcel(parcel) }
    )
}
