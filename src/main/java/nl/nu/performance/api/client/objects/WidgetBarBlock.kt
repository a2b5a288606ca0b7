/*
 * Turns one widget bar block into a Parcel and back again, so it can be passed between Android
 * components; the same class is also decoded from JSON by a Moshi-generated adapter. The Block
 * fields are handed to the Block superclass, and label, updatedAt, widgetBarIcons and
 * widgetBarStyle stay local to this class. writeToParcel and Creator.createFromParcel must handle
 * the same fields in the same order, because the Parcel has no field names. Each field is written
 * as a flag plus body, as a nested Parcelable, as a string, or as a flag, count and items,
 * depending on its type.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.enums.GroupPosition
import nl.nu.performance.api.client.enums.WidgetBarStyle
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.unions.Decoration
import nl.nu.performance.api.client.unions.Rule

@JsonClass(generateAdapter = true)
data class WidgetBarBlock(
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
  @Json(name = "label")
  val label: String?,
  @Json(name = "readStateId")
  override val readStateId: String?,
  @Json(name = "target")
  override val target: Target?,
  @Json(name = "timeoutAction")
  override val timeoutAction: TimeoutAction?,
  @Json(name = "trackers")
  override val trackers: BlockTrackers?,
  @Json(name = "updatedAt")
  val updatedAt: String?,
  @Json(name = "widgetBarIcons")
  val widgetBarIcons: List<WidgetBarIcon>?,
  @Json(name = "widgetBarStyle")
  val widgetBarStyle: WidgetBarStyle?
) : Block(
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
),
    Parcelable {
  // Nullable values are preceded by a presence flag (0 = null, 1 = present)
  override fun writeToParcel(out: Parcel, flags: Int) {
    // The order of the writes below is the wire layout. If one side adds, drops or reorders a
    // field, every later read is shifted and returns wrong data.
    if(this.backgroundColorTheme == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      this.backgroundColorTheme.writeToParcel(out, flags)
    }
    // These fields are typed as interfaces or unions, so the runtime object must implement
    // Parcelable or the cast throws ClassCastException. writeParcelable records the concrete class
    // so the reader can rebuild it.
    out.writeParcelable(this.backgroundImage as Parcelable?, flags)
    out.writeParcelable(this.decoration as Parcelable?, flags)
    out.writeParcelable(this.displayRule as Parcelable?, flags)
    // writeStringList accepts null by itself, so this field needs no presence flag. It is read
    // back with createStringArrayList.
    out.writeStringList(this.groupIds)
    if(this.groupPosition == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      this.groupPosition.writeToParcel(out, flags)
    }
    out.writeString(this.id)
    // A list writes a flag, then its size, then each item. For example, two breakpoints write 1,
    // 2, item, item; null writes just 0; an empty list writes 1, 0.
    if(this.insetBreakpoints == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(this.insetBreakpoints.size)
      this.insetBreakpoints.forEach {
        it.writeToParcel(out, flags)
      }
    }
    if(this.insets == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      this.insets.writeToParcel(out, flags)
    }
    // writeString encodes null itself, so plain strings need no presence flag.
    out.writeString(this.label)
    out.writeString(this.readStateId)
    out.writeParcelable(this.target as Parcelable?, flags)
    if(this.timeoutAction == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      this.timeoutAction.writeToParcel(out, flags)
    }
    if(this.trackers == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      this.trackers.writeToParcel(out, flags)
    }
    out.writeString(this.updatedAt)
    if(this.widgetBarIcons == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(this.widgetBarIcons.size)
      this.widgetBarIcons.forEach {
        it.writeToParcel(out, flags)
      }
    }
    if(this.widgetBarStyle == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      this.widgetBarStyle.writeToParcel(out, flags)
    }
  }

  class Creator : Parcelable.Creator<WidgetBarBlock> {
    override fun createFromParcel(parcel: Parcel): WidgetBarBlock {
      // The class loader lets readParcelable find the concrete classes behind Image, Decoration,
      // Rule and Target.
      val classLoader = WidgetBarBlock::class.java.classLoader
      val backgroundColorTheme = if(parcel.readInt() == 0) null else ColorTheme.CREATOR.createFromParcel(parcel)
      val backgroundImage = parcel.readParcelable<Parcelable>(classLoader) as Image?
      val decoration = parcel.readParcelable<Parcelable>(classLoader) as Decoration?
      val displayRule = parcel.readParcelable<Parcelable>(classLoader) as Rule?
      val groupIds: List<String>? = parcel.createStringArrayList()
      val groupPosition = if(parcel.readInt() == 0) null else GroupPosition.CREATOR.createFromParcel(parcel)
      // The id was written from a non-null value, so a null here means the reads are out of step
      // with the writes, and !! throws.
      val id = parcel.readString()!!
      val insetBreakpoints: List<InsetBreakpoint>?
      if(parcel.readInt() == 0) {
        insetBreakpoints = null
      } else {
        // The count read here sizes the list and sets how many items follow, matching the size
        // written in writeToParcel.
        val count = parcel.readInt()
        val items = ArrayList<InsetBreakpoint>(count)
        for(index in 0 until count) {
          items.add(InsetBreakpoint.CREATOR.createFromParcel(parcel))
        }
        insetBreakpoints = items
      }
      val insets = if(parcel.readInt() == 0) null else BlockInsets.CREATOR.createFromParcel(parcel)
      val label = parcel.readString()
      val readStateId = parcel.readString()
      val target = parcel.readParcelable<Parcelable>(classLoader) as Target?
      val timeoutAction = if(parcel.readInt() == 0) null else TimeoutAction.CREATOR.createFromParcel(parcel)
      val trackers = if(parcel.readInt() == 0) null else BlockTrackers.CREATOR.createFromParcel(parcel)
      val updatedAt = parcel.readString()
      val widgetBarIcons: List<WidgetBarIcon>?
      if(parcel.readInt() == 0) {
        widgetBarIcons = null
      } else {
        val count = parcel.readInt()
        val items = ArrayList<WidgetBarIcon>(count)
        for(index in 0 until count) {
          items.add(WidgetBarIcon.CREATOR.createFromParcel(parcel))
        }
        widgetBarIcons = items
      }
      val widgetBarStyle = if(parcel.readInt() == 0) null else WidgetBarStyle.CREATOR.createFromParcel(parcel)
      // The arguments are positional and must follow the constructor's parameter order, not the
      // read order.
      return WidgetBarBlock(
        backgroundColorTheme,
        backgroundImage,
        decoration,
        displayRule,
        groupIds,
        groupPosition,
        id,
        insetBreakpoints,
        insets,
        label,
        readStateId,
        target,
        timeoutAction,
        trackers,
        updatedAt,
        widgetBarIcons,
        widgetBarStyle
      )
    }

    /**
     * Returns an array of nulls that the Parcel framework fills in when it reads arrays of this
     * type.
     */
    override fun newArray(size: Int): Array<WidgetBarBlock?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<WidgetBarBlock> = Creator()
  }
}
