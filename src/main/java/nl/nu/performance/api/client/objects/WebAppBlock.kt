/*
 * Defines a block type that is read from JSON through a generated Moshi adapter and is passed
 * between Android components as a Parcelable. All shared block fields go to the Block superclass,
 * while encodedBlocks is kept only here. writeToParcel and Creator.createFromParcel must handle
 * the fields in exactly the same order and with the same null flags, because a Parcel records no
 * field names. CREATOR is the entry point Android uses to rebuild the block.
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
 * encodedBlocks is the only property not passed to the Block constructor, so Block-level code
 * cannot see it.
 */
@JsonClass(generateAdapter = true)
data class WebAppBlock(
  @Json(name = "backgroundColorTheme") override val backgroundColorTheme: ColorTheme?,
  @Json(name = "backgroundImage") override val backgroundImage: Image?,
  @Json(name = "decoration") override val decoration: Decoration?,
  @Json(name = "displayRule") override val displayRule: Rule?,
   @Json(name = "encodedBlocks") val encodedBlocks: String?,
  @Json(name = "groupIds") override val groupIds: List<String>?,
  @Json(name = "groupPosition") override val groupPosition: GroupPosition?,
  @Json(name = "id") override val id: String,
  @Json(name = "insetBreakpoints") override val insetBreakpoints: List<InsetBreakpoint>?,
  @Json(name = "insets") @Deprecated("Use insetBreakpoints") override val insets: BlockInsets?,
  @Json(name = "readStateId") override val readStateId: String?,
  @Json(name = "target") override val target: Target?,
  @Json(name = "timeoutAction") override val timeoutAction: TimeoutAction?,
  @Json(name = "trackers") override val trackers: BlockTrackers?
) : Block(backgroundColorTheme, backgroundImage, decoration, displayRule, groupIds, groupPosition, id, insetBreakpoints, insets, readStateId, target, timeoutAction, trackers), Parcelable {

  /**
   * Fields are written in constructor order, and createFromParcel reads them back in that same
   * order; inserting or reordering a field here without doing the same there shifts every later
   * read.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    // Nullable custom parcelables are written as a flag: 0 for null, or 1 followed by the object's
    // own fields.
    backgroundColorTheme.let {
      if (it == null) out.writeInt(0) else {
          out.writeInt(1)
          it.writeToParcel(out, flags)
      }
    }
    // Interface-typed fields are cast to Parcelable, so a non-null value whose class is not
    // Parcelable throws ClassCastException.
    out.writeParcelable(backgroundImage as Parcelable?, flags)
    out.writeParcelable(decoration as Parcelable?, flags)
    out.writeParcelable(displayRule as Parcelable?, flags)
    out.writeString(this.encodedBlocks)
    out.writeStringList(groupIds)
    groupPosition.let {
      if (it == null) out.writeInt(0) else {
          out.writeInt(1)
          it.writeToParcel(out, flags)
      }
    }
    out.writeString(id)
    // Lists are written as a flag, a count, and then each element, so two breakpoints give 1, 2
    // and then two payloads.
    insetBreakpoints.let {
      if (it == null) out.writeInt(0) else {
        out.writeInt(1)
        out.writeInt(it.size)
        it.forEach { breakpoint -> breakpoint.writeToParcel(out, flags) }
      }
    }
    insets.let {
      if (it == null) out.writeInt(0) else {
          out.writeInt(1)
          it.writeToParcel(out, flags)
      }
    }
    out.writeString(readStateId)
    out.writeParcelable(target as Parcelable?, flags)
    timeoutAction.let {
      if (it == null) out.writeInt(0) else {
        out.writeInt(1)
        it.writeToParcel(out, flags)
      }
    }
    trackers.let {
      if (it == null) out.writeInt(0) else {
        out.writeInt(1)
        it.writeToParcel(out, flags)
      }
    }
  }

  class Creator : Parcelable.Creator<WebAppBlock> {
    override fun createFromParcel(parcel: Parcel): WebAppBlock {

      val backgroundColorTheme = if (parcel.readInt() == 0) null else ColorTheme.CREATOR.createFromParcel(parcel)

      // Kotlin evaluates arguments left to right, so this argument order is the read order; id
      // uses !!, so a null string in its slot throws.
      return WebAppBlock(
        backgroundColorTheme,
        parcel.readParcelable<Parcelable>(WebAppBlock::class.java.classLoader) as Image?,
        parcel.readParcelable<Parcelable>(WebAppBlock::class.java.classLoader) as Decoration?,
        parcel.readParcelable<Parcelable>(WebAppBlock::class.java.classLoader) as Rule?,
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else GroupPosition.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else mutableListOf<InsetBreakpoint>().apply { repeat(parcel.readInt()) { this.add(InsetBreakpoint.CREATOR.createFromParcel(parcel)) } },
        if (parcel.readInt() == 0) null else BlockInsets.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readParcelable<Parcelable>(WebAppBlock::class.java.classLoader) as Target?,
        if (parcel.readInt() == 0) null else TimeoutAction.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BlockTrackers.CREATOR.createFromParcel(parcel)
      )
    }

    /**
     * Returns an array of nulls that the Parcel machinery fills when it reads arrays of this type.
     */
    override fun newArray(size: Int): Array<WebAppBlock?> = arrayOfNulls(size)
  }

  companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<WebAppBlock> = Creator()
    }
}
