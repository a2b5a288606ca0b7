/*
 * Holds a video content block read from JSON by a Moshi-generated adapter and lets it cross
 * Android Parcels. writeToParcel writes every field in a fixed order, and Creator.createFromParcel
 * reads them back in the same order, so the two must always change together. Nullable values whose
 * concrete type is known are preceded by an int flag: 1 means present, 0 means null. Image,
 * Decoration, Rule, Target and VideoPlayerFlavor values instead go through writeParcelable and
 * readParcelable with this class's class loader. The shared block fields are also handed on to the
 * Block constructor.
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
import nl.nu.performance.api.client.unions.VideoPlayerFlavor

/**
 * The JSON names match the property names one for one. Only id is non-nullable, so a payload
 * without it cannot become a VideoBlock.
 */
@JsonClass(generateAdapter = true)
data class VideoBlock(
  @Json(name = "backgroundColorTheme") override val backgroundColorTheme: ColorTheme?,
  @Json(name = "backgroundImage") override val backgroundImage: Image?,
  @Json(name = "caption") val caption: String?,
  @Json(name = "createdAt") val createdAt: String?,
  @Json(name = "decoration") override val decoration: Decoration?,
  @Json(name = "displayRule") override val displayRule: Rule?,
  @Json(name = "duration") val duration: Int?,
  @Json(name = "embedUrl") val embedUrl: String?,
  @Json(name = "groupIds") override val groupIds: List<String>?,
  @Json(name = "groupPosition") override val groupPosition: GroupPosition?,
  @Json(name = "id") override val id: String,
  @Json(name = "insetBreakpoints") override val insetBreakpoints: List<InsetBreakpoint>?,
  @Deprecated("Use insetBreakpoints") @Json(name = "insets") override val insets: BlockInsets?,
  @Json(name = "isLivestream") val isLivestream: Boolean?,
  @Json(name = "mediaId") val mediaId: String?,
  @Json(name = "previewImage") val previewImage: Image?,
  @Json(name = "publicationByline") val publicationByline: String?,
  @Json(name = "readStateId") override val readStateId: String?,
  @Json(name = "target") override val target: Target?,
  @Json(name = "timeoutAction") override val timeoutAction: TimeoutAction?,
  @Json(name = "title") val title: StyledText?,
  @Json(name = "trackers") override val trackers: BlockTrackers?,
  @Json(name = "vacs") val vacs: VacsConfig?,
  @Json(name = "videoPlayerFlavor") val videoPlayerFlavor: VideoPlayerFlavor?
): Block(
  backgroundColorTheme = backgroundColorTheme,
  backgroundImage = backgroundImage,
  decoration = decoration,
  displayRule = displayRule,
  groupIds = groupIds,
  groupPosition = groupPosition,
  id = id,
  insetBreakpoints = insetBreakpoints,
  insets = insets,
  readStateId = readStateId,
  target = target,
  timeoutAction = timeoutAction,
  trackers = trackers
), Parcelable {
  
  // The field order here is a wire format that has no tags. Any field that is added, removed or
  // reordered must get the same change in Creator.createFromParcel, or every field read after it
  // will be misaligned.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Writes the presence flag before the value. For example, a null theme writes only 0, and a
    // non-null theme writes 1 followed by the theme's own fields.
    backgroundColorTheme?.let {
      parcel.writeInt(1)
      it.writeToParcel(parcel, flags)
    } ?: parcel.writeInt(0)
    // writeParcelable records the concrete class, which lets readParcelable rebuild whichever
    // implementation of Image was stored.
    parcel.writeParcelable(backgroundImage, flags)
    parcel.writeString(caption)
    parcel.writeString(createdAt)
    parcel.writeParcelable(decoration, flags)
    parcel.writeParcelable(displayRule, flags)
    // A null duration writes just 0. A duration of 90 writes 1 and then 90, which keeps null
    // distinct from 0.
    duration?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: parcel.writeInt(0)
    parcel.writeString(embedUrl)
    parcel.writeStringList(groupIds)
    groupPosition?.let {
      parcel.writeInt(1)
      it.writeToParcel(parcel, flags)
    } ?: parcel.writeInt(0)
    parcel.writeString(id)
    // Writes the flag, then the count, then each item. For example, two breakpoints write 1, 2,
    // item, item. An empty list writes 1, 0, so it comes back as an empty list and not as null.
    insetBreakpoints?.let {
      parcel.writeInt(1)
      parcel.writeInt(it.size)
      it.forEach { item -> item.writeToParcel(parcel, flags) }
    } ?: parcel.writeInt(0)
    // insets is deprecated but is still written, so the layout stays in step with the reader.
    insets?.let {
      parcel.writeInt(1)
      it.writeToParcel(parcel, flags)
    } ?: parcel.writeInt(0)
    // The Boolean takes two ints: 0 means null, 1 then 1 means true, and 1 then 0 means false.
    isLivestream?.let {
      parcel.writeInt(1)
      parcel.writeInt(if (it) 1 else 0)
    } ?: parcel.writeInt(0)
    parcel.writeString(mediaId)
    parcel.writeParcelable(previewImage, flags)
    parcel.writeString(publicationByline)
    parcel.writeString(readStateId)
    parcel.writeParcelable(target, flags)
    timeoutAction?.let {
      parcel.writeInt(1)
      it.writeToParcel(parcel, flags)
    } ?: parcel.writeInt(0)
    title?.let {
      parcel.writeInt(1)
      it.writeToParcel(parcel, flags)
    } ?: parcel.writeInt(0)
    trackers?.let {
      parcel.writeInt(1)
      it.writeToParcel(parcel, flags)
    } ?: parcel.writeInt(0)
    vacs?.let {
      parcel.writeInt(1)
      it.writeToParcel(parcel, flags)
    } ?: parcel.writeInt(0)
    parcel.writeParcelable(videoPlayerFlavor, flags)
  }

  // Returns 0, meaning no file descriptors are flagged in the written contents.
  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<VideoBlock> {
    /**
     * Named arguments are evaluated in the order they are written. That order, not the
     * constructor's parameter order, decides how the parcel is consumed.
     */
    override fun createFromParcel(parcel: Parcel) =
      VideoBlock(
        backgroundColorTheme = if (parcel.readInt() != 0) ColorTheme.CREATOR.createFromParcel(parcel) else null,
        backgroundImage = parcel.readParcelable<Image>(VideoBlock::class.java.classLoader),
        caption = parcel.readString(),
        createdAt = parcel.readString(),
        decoration = parcel.readParcelable<Decoration>(VideoBlock::class.java.classLoader),
        displayRule = parcel.readParcelable<Rule>(VideoBlock::class.java.classLoader),
        duration = if (parcel.readInt() != 0) parcel.readInt() else null,
        embedUrl = parcel.readString(),
        groupIds = parcel.createStringArrayList(),
        groupPosition = if (parcel.readInt() != 0) GroupPosition.CREATOR.createFromParcel(parcel) else null,
        id = parcel.readString()!!,
        insetBreakpoints = if (parcel.readInt() != 0) {
          // The count read here sizes the list and drives the loop. It assumes the value was
          // written by writeToParcel.
          val inetBreakpointsSize = parcel.readInt()
          ArrayList<InsetBreakpoint>(inetBreakpointsSize).apply {
            repeat(inetBreakpointsSize) { add(InsetBreakpoint.CREATOR.createFromParcel(parcel)) }
          }
        } else {
          null
        },
        insets = if (parcel.readInt() != 0) BlockInsets.CREATOR.createFromParcel(parcel) else null,
        isLivestream = if (parcel.readInt() != 0) {
          // Any nonzero value becomes true.
          parcel.readInt() != 0
        } else {
          null
        },
        mediaId = parcel.readString(),
        previewImage = parcel.readParcelable<Image>(VideoBlock::class.java.classLoader),
        publicationByline = parcel.readString(),
        readStateId = parcel.readString(),
        target = parcel.readParcelable<Target>(VideoBlock::class.java.classLoader),
        timeoutAction = if (parcel.readInt() != 0) TimeoutAction.CREATOR.createFromParcel(parcel) else null,
        title = if (parcel.readInt() != 0) StyledText.CREATOR.createFromParcel(parcel) else null,
        trackers = if (parcel.readInt() != 0) BlockTrackers.CREATOR.createFromParcel(parcel) else null,
        vacs = if (parcel.readInt() != 0) VacsConfig.CREATOR.createFromParcel(parcel) else null,
        videoPlayerFlavor = parcel.readParcelable<VideoPlayerFlavor>(VideoBlock::class.java.classLoader)
      )

    /**
     * Returns an array filled with nulls for the framework to fill.
     */
    override fun newArray(size: Int): Array<VideoBlock?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<VideoBlock> = Creator()
  }
}
