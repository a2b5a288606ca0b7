/*
 * An image content block that Moshi builds from JSON and that Android can pass between components
 * through a Parcel. Most fields are handed to the Block base class; image, imageFlavor and
 * imageStyle belong to this class alone. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order, because a Parcel keeps no field names, only position. Nullable
 * fields whose types are written inline are preceded by an int flag: 0 means null and 1 means the
 * value follows.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.enums.GroupPosition
import nl.nu.performance.api.client.enums.ImageStyle
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.unions.Decoration
import nl.nu.performance.api.client.unions.ImageFlavor
import nl.nu.performance.api.client.unions.Rule

@JsonClass(generateAdapter = true)
data class ImageBlock(
  @Json(name = "backgroundColorTheme") override val backgroundColorTheme: ColorTheme?,
  @Json(name = "backgroundImage") override val backgroundImage: Image?,
  @Json(name = "decoration") override val decoration: Decoration?,
  @Json(name = "displayRule") override val displayRule: Rule?,
  @Json(name = "groupIds") override val groupIds: List<String>?,
  @Json(name = "groupPosition") override val groupPosition: GroupPosition?,
  @Json(name = "id") override val id: String,
  /** The image. */
  @Json(name = "image") val image: Image?,
  /** The image flavor. */
  @Json(name = "imageFlavor") val imageFlavor: ImageFlavor?,
  /** The image style. */
  @Deprecated("Changed to image flavor")
  @Json(name = "imageStyle") val imageStyle: ImageStyle?,
  @Json(name = "insetBreakpoints") override val insetBreakpoints: List<InsetBreakpoint>?,
  /** The insets. */
  @Deprecated("Use insetBreakpoints")
  @Json(name = "insets") override val insets: BlockInsets?,
  @Json(name = "readStateId") override val readStateId: String?,
  @Json(name = "target") override val target: Target?,
  @Json(name = "timeoutAction") override val timeoutAction: TimeoutAction?,
  @Json(name = "trackers") override val trackers: BlockTrackers?,
): Block(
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
  /**
   * Fields are written in constructor order. Values passed to writeParcelable need no flag,
   * because that call already records null. Values written through their own writeToParcel get an
   * explicit presence flag first.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (backgroundColorTheme == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // Only the theme's contents are written, with no class name, so the reader must use
      // ColorTheme.CREATOR to rebuild it.
      backgroundColorTheme.writeToParcel(parcel, flags)
    }
    parcel.writeParcelable(backgroundImage, flags)
    parcel.writeParcelable(decoration, flags)
    parcel.writeParcelable(displayRule, flags)
    // A null list is encoded by writeStringList itself, and createStringArrayList gives null back
    // on the reading side.
    parcel.writeStringList(groupIds)
    if (groupPosition == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      groupPosition.writeToParcel(parcel, flags)
    }
    // id is non-null here, and the reader relies on that when it casts readString() to String.
    parcel.writeString(id)
    parcel.writeParcelable(image, flags)
    parcel.writeParcelable(imageFlavor, flags)
    if (imageStyle == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      imageStyle.writeToParcel(parcel, flags)
    }
    if (insetBreakpoints == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The count lets the reader know how many entries follow. For example, two breakpoints are
      // written as 1, 2, then the two entries, and the reader repeats createFromParcel twice.
      parcel.writeInt(insetBreakpoints.size)
      for (insetBreakpoint in insetBreakpoints) {
        insetBreakpoint.writeToParcel(parcel, flags)
      }
    }
    if (insets == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      insets.writeToParcel(parcel, flags)
    }
    // A null readStateId survives the round trip, since writeString encodes null and readString
    // returns it.
    parcel.writeString(readStateId)
    parcel.writeParcelable(target, flags)
    if (timeoutAction == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      timeoutAction.writeToParcel(parcel, flags)
    }
    if (trackers == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      trackers.writeToParcel(parcel, flags)
    }
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ImageBlock> = object: Parcelable.Creator<ImageBlock> {
      override fun createFromParcel(parcel: Parcel): ImageBlock {
        // Arguments are read in the order they were written. Each `readInt() == 0` check consumes
        // the presence flag before the object's own data is read.
        return ImageBlock(
          if (parcel.readInt() == 0) null else ColorTheme.CREATOR.createFromParcel(parcel),
          parcel.readParcelable(ImageBlock::class.java.classLoader),
          parcel.readParcelable(ImageBlock::class.java.classLoader),
          parcel.readParcelable(ImageBlock::class.java.classLoader),
          parcel.createStringArrayList(),
          if (parcel.readInt() == 0) null else GroupPosition.CREATOR.createFromParcel(parcel),
          parcel.readString() as String,
          parcel.readParcelable(ImageBlock::class.java.classLoader),
          parcel.readParcelable(ImageBlock::class.java.classLoader),
          if (parcel.readInt() == 0) null else ImageStyle.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else mutableListOf<InsetBreakpoint>().apply { repeat(parcel.readInt()) { add(InsetBreakpoint.CREATOR.createFromParcel(parcel)) } },
          if (parcel.readInt() == 0) null else BlockInsets.CREATOR.createFromParcel(parcel),
          parcel.readString(),
          parcel.readParcelable(ImageBlock::class.java.classLoader),
          if (parcel.readInt() == 0) null else TimeoutAction.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else BlockTrackers.CREATOR.createFromParcel(parcel),
        )
      }
      // The array starts filled with nulls, and the caller fills in its elements.
      override fun newArray(size: Int): Array<ImageBlock?> {
        return Array(size) { null }
      }
    }
  }

}
