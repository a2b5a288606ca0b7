/*
 * Holds a banner block parsed from JSON by a Moshi-generated adapter, and lets it travel through
 * Android Parcels. The constructor passes the thirteen shared block properties on to Block, while
 * the three banner-only fields (the failure target and two string-keyed maps) live only here.
 * writeToParcel flattens every field in a fixed sequence, and Creator.createFromParcel reads the
 * same sequence back to rebuild the object, so the two methods must be changed together. Android
 * finds that Creator through the static CREATOR field.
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
public data class DpgBannerBlock(
  @Json(name = "adLoadingFailedTarget")
  public val adLoadingFailedTarget: Target?,
  @Json(name = "backgroundColorTheme")
  override val backgroundColorTheme: ColorTheme?,
  @Json(name = "backgroundImage")
  override val backgroundImage: Image?,
  @Json(name = "clientTargetingParams")
  public val clientTargetingParams: Map<String, Any?>?,
  @Json(name = "decoration")
  override val decoration: Decoration?,
  @Json(name = "displayRule")
  override val displayRule: Rule?,
  @Json(name = "dpgBannerConfig")
  public val dpgBannerConfig: Map<String, Any?>?,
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
  override val trackers: BlockTrackers?,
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
  // The write order is the wire format. createFromParcel reads fields in exactly this order, so
  // adding, removing or moving one write without the matching read shifts every later field.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Interface-typed values (Target, Image, Decoration, Rule) go through writeParcelable, which
    // records the concrete class so readParcelable can rebuild it. That call also handles null
    // itself.
    parcel.writeParcelable(adLoadingFailedTarget, flags)
    // Concrete types get a presence flag because writeToParcel cannot be called on null. The flag
    // is 0 for null, or 1 followed by the object's own fields.
    if(backgroundColorTheme == null){
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      backgroundColorTheme.writeToParcel(parcel, flags)
    }
    parcel.writeParcelable(backgroundImage, flags)
    // A map is written as a flag, an entry count, then a key and a value for each entry. For
    // example, {a=1, b=true} is written as 1, 2, "a", 1, "b", true. An empty map gives 1, 0 and
    // reads back as an empty map, not null.
    if(clientTargetingParams == null){
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(clientTargetingParams.size)
      for (entry in clientTargetingParams) {
        parcel.writeString(entry.key)
        // writeValue accepts only value types that Parcel supports, and throws for any other type.
        parcel.writeValue(entry.value)
      }
    }
    parcel.writeParcelable(decoration, flags)
    parcel.writeParcelable(displayRule, flags)
    if(dpgBannerConfig == null){
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(dpgBannerConfig.size)
      for (entry in dpgBannerConfig) {
        parcel.writeString(entry.key)
        parcel.writeValue(entry.value)
      }
    }
    // writeStringList records null itself, so no separate flag precedes it.
    parcel.writeStringList(groupIds)
    if(groupPosition == null){
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      groupPosition.writeToParcel(parcel, flags)
    }
    // id is non-null by type, which is what lets the reader assert it with !!.
    parcel.writeString(id)
    if(insetBreakpoints == null){
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // List elements are non-null by type, so each breakpoint is written directly after the size,
      // with no per-item flag.
      parcel.writeInt(insetBreakpoints.size)
      for (entry in insetBreakpoints) {
        entry.writeToParcel(parcel, flags)
      }
    }
    if(insets == null){
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      insets.writeToParcel(parcel, flags)
    }
    parcel.writeString(readStateId)
    parcel.writeParcelable(target, flags)
    if(timeoutAction == null){
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      timeoutAction.writeToParcel(parcel, flags)
    }
    if(trackers == null){
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      trackers.writeToParcel(parcel, flags)
    }
  }

  public class Creator : Parcelable.Creator<DpgBannerBlock> {
    override fun createFromParcel(parcel: Parcel): DpgBannerBlock {
      // Every read uses this class's loader so that class names stored in the parcel can be
      // resolved.
      val adLoadingFailedTarget = parcel.readParcelable<Target?>(DpgBannerBlock::class.java.classLoader)
      val backgroundColorTheme = if(parcel.readInt() == 0){
        null
      } else {
        ColorTheme.CREATOR.createFromParcel(parcel)
      }
      val backgroundImage = parcel.readParcelable<Image?>(DpgBannerBlock::class.java.classLoader)
      val clientTargetingParams = if(parcel.readInt() == 0){
        null
      } else {
        val count = parcel.readInt()
        val objectsMap = mutableMapOf<String, Any?>()
        for(i  in 0 until count){
          // The keys came from a non-null String map, hence the !!. mutableMapOf keeps insertion
          // order, so entries come back in the order they were written.
          objectsMap[parcel.readString()!!] = parcel.readValue(DpgBannerBlock::class.java.classLoader)
        }
        objectsMap
      }
      val decoration = parcel.readParcelable<Decoration?>(DpgBannerBlock::class.java.classLoader)
      val displayRule = parcel.readParcelable<Rule?>(DpgBannerBlock::class.java.classLoader)
      val dpgBannerConfig = if(parcel.readInt() == 0){
        null
      } else {
        val count = parcel.readInt()
        val objectsMap = mutableMapOf<String, Any?>()
        for(i  in 0 until count){
          objectsMap[parcel.readString()!!] = parcel.readValue(DpgBannerBlock::class.java.classLoader)
        }
        objectsMap
      }
      // This returns null when writeStringList was given null.
      val groupIds = parcel.createStringArrayList()
      val groupPosition = if(parcel.readInt() == 0){
        null
      } else {
        GroupPosition.CREATOR.createFromParcel(parcel)
      }
      val id = parcel.readString()
      val insetBreakpoints = if(parcel.readInt() == 0){
        null
      } else {
        val count = parcel.readInt()
        val objectsList = mutableListOf<InsetBreakpoint>()
        for(i  in 0 until count){
          objectsList.add(InsetBreakpoint.CREATOR.createFromParcel(parcel))
        }
        objectsList
      }
      val insets = if(parcel.readInt() == 0){
        null
      } else {
        BlockInsets.CREATOR.createFromParcel(parcel)
      }
      val readStateId = parcel.readString()
      val target = parcel.readParcelable<Target?>(DpgBannerBlock::class.java.classLoader)
      val timeoutAction = if(parcel.readInt() == 0){
        null
      } else {
        TimeoutAction.CREATOR.createFromParcel(parcel)
      }
      val trackers = if(parcel.readInt() == 0){
        null
      } else {
        BlockTrackers.CREATOR.createFromParcel(parcel)
      }
      // The arguments follow the constructor's order. The id!! holds because writeToParcel always
      // writes a non-null id.
      return DpgBannerBlock(
        adLoadingFailedTarget,
        backgroundColorTheme,
        backgroundImage,
        clientTargetingParams,
        decoration,
        displayRule,
        dpgBannerConfig,
        groupIds,
        groupPosition,
        id!!,
        insetBreakpoints,
        insets,
        readStateId,
        target,
        timeoutAction,
        trackers,
      )
    }

    /**
     * Android uses this to allocate arrays of this type while unparcelling, and every slot starts
     * as null.
     */
    override fun newArray(size: Int): Array<DpgBannerBlock?> = arrayOfNulls(size)
  }

  public companion object {
    @JvmField
  public val CREATOR: Parcelable.Creator<DpgBannerBlock> = Creator()
  }
}
