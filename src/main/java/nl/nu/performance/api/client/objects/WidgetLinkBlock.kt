/*
 * Models a content block that adds an optional link to the shared block fields. It is decoded from
 * JSON through Moshi and passed between Android components as a Parcelable, and every property
 * except link is handed up to the Block constructor. writeToParcel and the nested Creator must be
 * edited together, because the creator reads fields back in exactly the order they were written.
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

/**
 * Moshi generates the adapter here. id is the only non-null property, so decoding fails when the
 * id key is missing, while other missing keys become null.
 */
@JsonClass(generateAdapter = true)
public data class WidgetLinkBlock(
    @Json(name = "backgroundColorTheme")
  override val backgroundColorTheme: ColorTheme?,
  @Json(name = "backgroundImage")
  override val backgroundImage: Image?,
  @Json(name = "decoration")
  override val decoration: Decoration?,
  @Json(name = "displayRule")
  override val displayRule: Rule?,
  @Json(name = "groupIds")
  override val groupIds: List<String>?,
  @Json(name = "groupPosition")
  override val groupPosition: GroupPosition?,
  @Json(name = "id")
  override val id: String,
  @Json(name = "insetBreakpoints")
  override val insetBreakpoints: List<InsetBreakpoint>?,
  @Json(name = "insets")
  @Deprecated(message = "Use insetBreakpoints")
  override val insets: BlockInsets?,
  @Json(name = "link")
  public val `link`: Link?,
  @Json(name = "readStateId")
  override val readStateId: String?,
  @Json(name = "target")
  override val target: Target?,
  @Json(name = "timeoutAction")
  override val timeoutAction: TimeoutAction?,
  @Json(name = "trackers")
  override val trackers: BlockTrackers?,
) : Block(backgroundColorTheme, backgroundImage, decoration, displayRule, groupIds, groupPosition, id,
    insetBreakpoints, insets, readStateId, target, timeoutAction, trackers), Parcelable {
  override fun writeToParcel(out: Parcel, flags: Int) {
    // A nullable value with its own writeToParcel gets a marker int first: 0 for null, 1 for
    // present. The reader checks this marker before reading the body. groupPosition, insets, link,
    // timeoutAction and trackers use the same pattern.
    if (backgroundColorTheme == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      backgroundColorTheme.writeToParcel(out, flags)
    }
    // writeParcelable records the concrete class, so interface and union types such as Image,
    // Decoration, Rule and Target can be rebuilt with readParcelable.
    out.writeParcelable(backgroundImage, flags)
    out.writeParcelable(decoration, flags)
    out.writeParcelable(displayRule, flags)
    // A null list is written with length -1, which createStringArrayList reads back as null, so no
    // marker is needed.
    out.writeStringList(groupIds)
    if (groupPosition == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      groupPosition.writeToParcel(out, flags)
    }
    out.writeString(id)
    if (insetBreakpoints == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The count goes before the items. Two breakpoints write 1, 2, then both records. An empty
      // list writes 1, 0 and comes back empty rather than null.
      val insetBreakpointsListSize = insetBreakpoints.size
      out.writeInt(insetBreakpointsListSize)
      for (insetBreakpointsIndex in 0 until insetBreakpointsListSize) {
        insetBreakpoints[insetBreakpointsIndex].writeToParcel(out, flags)
      }
    }
    // Deprecated insets is still written and read, so the positions of later fields stay the same
    // on both sides.
    if (insets == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      insets.writeToParcel(out, flags)
    }
    if (link == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      link.writeToParcel(out, flags)
    }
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

  /**
   * Rebuilds a block by reading fields in writeToParcel's order. If either order changes without
   * the other, later fields are read from the wrong bytes.
   */
  public class Creator : Parcelable.Creator<WidgetLinkBlock> {
    override fun createFromParcel(input: Parcel): WidgetLinkBlock = WidgetLinkBlock(
        backgroundColorTheme = if (input.readInt() == 0) {
            null
        } else {
            ColorTheme.CREATOR.createFromParcel(input)
        },
        backgroundImage = input.readParcelable(WidgetLinkBlock::class.java.classLoader),
        decoration = input.readParcelable(WidgetLinkBlock::class.java.classLoader),
        displayRule = input.readParcelable(WidgetLinkBlock::class.java.classLoader),
        groupIds = input.createStringArrayList(),
        groupPosition = if (input.readInt() == 0) {
            null
        } else {
            GroupPosition.CREATOR.createFromParcel(input)
        },
        id = input.readString()!!,
        insetBreakpoints = if (input.readInt() == 0) {
            null
        } else {
            val insetBreakpointsListSize = input.readInt()
            val insetBreakpointsList = ArrayList<InsetBreakpoint>(insetBreakpointsListSize)
            for (insetBreakpointsIndex in 0 until insetBreakpointsListSize) {
              insetBreakpointsList.add(InsetBreakpoint.CREATOR.createFromParcel(input))
            }
            insetBreakpointsList
        },
        insets = if (input.readInt() == 0) {
            null
        } else {
            BlockInsets.CREATOR.createFromParcel(input)
        },
        `link` = if (input.readInt() == 0) {
            null
        } else {
            Link.CREATOR.createFromParcel(input)
        },
        readStateId = input.readString(),
        target = input.readParcelable(WidgetLinkBlock::class.java.classLoader),
        timeoutAction = if (input.readInt() == 0) {
            null
        } else {
            TimeoutAction.CREATOR.createFromParcel(input)
        },
        trackers = if (input.readInt() == 0) {
            null
        } else {
            BlockTrackers.CREATOR.createFromParcel(input)
        },
    )

    /**
     * Returns an array of nulls of the requested length, for Parcel to fill.
     */
    override fun newArray(size: Int): Array<WidgetLinkBlock?> = arrayOfNulls(size)
  }

  public companion object {
    /**
     * JvmField exposes CREATOR as a plain static field, which is where Android's Parcel looks up
     * the creator.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<WidgetLinkBlock> = Creator()
  }
}
