/*
 * Holds a divider block that Moshi builds from JSON through a generated adapter and that Android
 * can pass inside a Parcel. The constructor forwards every property to Block. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order. Nullable values that
 * have their own CREATOR get a 0/1 int marker before the value. Interface- and union-typed values
 * instead go through writeParcelable and readParcelable with this class's loader. Adding, removing
 * or reordering a property therefore means editing both methods together.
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
data class DividerBlock(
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
  @Deprecated("Use insetBreakpoints")
  @Json(name = "insets")
  override val insets: BlockInsets?,
  @Json(name = "readStateId")
  override val readStateId: String?,
  @Json(name = "target")
  override val target: Target?,
  @Json(name = "timeoutAction")
  override val timeoutAction: TimeoutAction?,
  @Json(name = "trackers")
  override val trackers: BlockTrackers?
) : Block(backgroundColorTheme = backgroundColorTheme, backgroundImage = backgroundImage, decoration =  decoration, displayRule = displayRule,
    groupIds = groupIds, groupPosition = groupPosition, id = id, insetBreakpoints = insetBreakpoints,
    insets = insets, readStateId = readStateId, target = target, timeoutAction = timeoutAction, trackers = trackers), Parcelable {
  /**
   * Field order is backgroundColorTheme, backgroundImage, decoration, displayRule, groupIds,
   * groupPosition, id, insetBreakpoints, insets, readStateId, target, timeoutAction, trackers,
   * mirroring the argument order in createFromParcel.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    // A 0 marks null. A 1 is followed by the object's own parcel data, and the Creator reads the
    // marker first to decide which case applies.
    if (backgroundColorTheme == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      backgroundColorTheme.writeToParcel(out, flags)
    }
    // writeParcelable records the concrete class, so readParcelable can rebuild whatever Image,
    // Decoration or Rule implementation was stored, and it handles null itself.
    out.writeParcelable(backgroundImage, flags)
    out.writeParcelable(decoration, flags)
      out.writeParcelable(displayRule, flags)
      // A null list is written as a -1 length, and createStringArrayList turns that back into
      // null.
      out.writeStringList(groupIds)
    if (groupPosition == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      groupPosition.writeToParcel(out, flags)
    }
    out.writeString(id)
    // Example: two breakpoints write 1, 2, then each breakpoint in turn; an empty list writes 1,
    // 0; null writes only 0.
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
    // writeString accepts null, and readString returns it as null.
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

  class Creator : Parcelable.Creator<DividerBlock> {
    /**
     * Kotlin evaluates named arguments in the order they are written, which keeps the reads in the
     * same sequence as the writes.
     */
    override fun createFromParcel(src: Parcel): DividerBlock =
      DividerBlock(
          backgroundColorTheme =  if (src.readInt() == 0) null else ColorTheme.CREATOR.createFromParcel(src),
          backgroundImage = src.readParcelable(DividerBlock::class.java.classLoader),
          decoration = src.readParcelable(DividerBlock::class.java.classLoader),
          displayRule = src.readParcelable(DividerBlock::class.java.classLoader),
          groupIds = src.createStringArrayList(),
          groupPosition = if (src.readInt() == 0) null else GroupPosition.CREATOR.createFromParcel(src),
          id = src.readString()!!,
          insetBreakpoints = if (src.readInt() == 0) null else (0 until src.readInt()).map {
              // This runs once per index, after the nonzero marker and the count have been read;
              // marker 1 with count 2 yields two InsetBreakpoints.
              InsetBreakpoint.CREATOR.createFromParcel(src)
          },
          insets = if (src.readInt() == 0) null else BlockInsets.CREATOR.createFromParcel(src),
          readStateId = src.readString(),
          target = src.readParcelable(DividerBlock::class.java.classLoader),
          timeoutAction = if (src.readInt() == 0) null else TimeoutAction.CREATOR.createFromParcel(src),
          trackers = if (src.readInt() == 0) null else BlockTrackers.CREATOR.createFromParcel(src)
      )

    /**
     * The array starts filled with nulls, to be populated by the Parcel machinery.
     */
    override fun newArray(size: Int) = Array<DividerBlock?>(size) { null }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DividerBlock> = Creator()
  }
}
