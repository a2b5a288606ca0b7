/*
 * Defines a block that carries an optional link plus the shared block properties handed to Block.
 * It can be read from JSON through a Moshi-generated adapter and sent through Android parcels.
 * writeToParcel and Creator.createFromParcel work as a pair: they write and read the same fields
 * in the same fixed order, with no names or markers in the parcel. Any field added, removed or
 * reordered in one must be changed the same way in the other, or every later read gets the wrong
 * bytes.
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
public data class LinkBlock(
  @Json(name = "backgroundColorTheme") public override val backgroundColorTheme: ColorTheme?,
  @Json(name = "backgroundImage") public override val backgroundImage: Image?,
  @Json(name = "decoration") public override val decoration: Decoration?,
  @Json(name = "displayRule") public override val displayRule: Rule?,
  @Json(name = "grid") public val grid: String?,
  @Json(name = "groupIds") public override val groupIds: List<String>?,
  @Json(name = "groupPosition") public override val groupPosition: GroupPosition?,
  @Json(name = "id") public override val id: String,
  @Json(name = "insetBreakpoints") public override val insetBreakpoints: List<InsetBreakpoint>?,
  @Json(name = "insets") @Deprecated("Use insetBreakpoints") public override
      val insets: BlockInsets?,
  @Json(name = "link") public val link: Link?,
  @Json(name = "readStateId") public override val readStateId: String?,
  @Json(name = "target") public override val target: Target?,
  @Json(name = "timeoutAction") public override val timeoutAction: TimeoutAction?,
  @Json(name = "trackers") public override val trackers: BlockTrackers?,
) : Block(backgroundColorTheme, backgroundImage, decoration, displayRule, groupIds, groupPosition,
    id, insetBreakpoints, insets, readStateId, target, timeoutAction, trackers), Parcelable {
  /**
   * Fields are written in constructor order, and the reader depends on exactly this sequence.
   */
  override public fun writeToParcel(out: Parcel, fl: Int) {
    // A nullable nested object is written as an int flag (0 for null, 1 for present), then its own
    // data only when present; the reader checks the same flag before calling that type's CREATOR.
    if (backgroundColorTheme == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      backgroundColorTheme.writeToParcel(out, fl)
    }
    // The cast requires the Image implementation, when not null, to also be Parcelable, or this
    // throws ClassCastException; the same holds for decoration, displayRule and target.
    out.writeParcelable(backgroundImage as Parcelable?, fl)
    out.writeParcelable(decoration as Parcelable?, fl)
    out.writeParcelable(displayRule as Parcelable?, fl)
    out.writeString(grid)
    out.writeStringList(groupIds)
    if (groupPosition == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      groupPosition.writeToParcel(out, fl)
    }
    // id must never be null here, because the reader applies !! to this string and would throw on
    // null.
    out.writeString(id)
    // The list is written as a presence flag, a size, then each element. For example, two
    // breakpoints give 1, 2, then both entries. An empty list gives 1, 0 and is read back as an
    // empty list, not null.
    if (insetBreakpoints == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(insetBreakpoints.size)
      for (i in insetBreakpoints) {
        i.writeToParcel(out, fl)
      }
    }
    if (insets == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      insets.writeToParcel(out, fl)
    }
    if (link == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      link.writeToParcel(out, fl)
    }
    out.writeString(readStateId)
    out.writeParcelable(target as Parcelable?, fl)
    if (timeoutAction == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      timeoutAction.writeToParcel(out, fl)
    }
    if (trackers == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      trackers.writeToParcel(out, fl)
    }
  }

  public class Creator : Parcelable.Creator<LinkBlock> {
    /**
     * Every argument reads the parcel in turn, so their order here must match writeToParcel; named
     * arguments do not change the read order.
     */
    override fun createFromParcel(parcel: Parcel): LinkBlock = LinkBlock(
        backgroundColorTheme = if (parcel.readInt() == 0) null else ColorTheme.CREATOR.createFromParcel(parcel),
        backgroundImage = parcel.readParcelable(LinkBlock::class.java.classLoader),
        decoration = parcel.readParcelable(LinkBlock::class.java.classLoader),
        displayRule = parcel.readParcelable(LinkBlock::class.java.classLoader),
        grid = parcel.readString(),
        groupIds = parcel.createStringArrayList(),
        groupPosition = if (parcel.readInt() == 0) null else GroupPosition.CREATOR.createFromParcel(parcel),
        id = parcel.readString()!!,
        insetBreakpoints = if(parcel.readInt() == 0) null else arrayListOf<InsetBreakpoint>().apply { repeat(parcel.readInt()) { add(InsetBreakpoint.CREATOR.createFromParcel(parcel)) } },
        insets = if (parcel.readInt() == 0) null else BlockInsets.CREATOR.createFromParcel(parcel),
        link = if (parcel.readInt() == 0) null else Link.CREATOR.createFromParcel(parcel),
        readStateId = parcel.readString(),
        target = parcel.readParcelable(LinkBlock::class.java.classLoader),
        timeoutAction = if (parcel.readInt() == 0) null else TimeoutAction.CREATOR.createFromParcel(parcel),
        trackers = if (parcel.readInt() == 0) null else BlockTrackers.CREATOR.createFromParcel(parcel),
    )

    override fun newArray(size: Int): Array<LinkBlock?> = arrayOfNulls(size)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<LinkBlock> = Creator()
  }
}
