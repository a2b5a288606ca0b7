/*
 * Holds one audio content block decoded from JSON by Moshi: the shared Block properties plus an
 * optional embed URL. It can also be passed between Android components as a Parcelable.
 * writeToParcel emits fields in constructor order, and Creator.createFromParcel reads them back in
 * that same order, so the two must always change together.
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
data class AudioBlock(
    @Json(name = "backgroundColorTheme")
    override val backgroundColorTheme: ColorTheme?,
    @Json(name = "backgroundImage")
    override val backgroundImage: Image?,
    @Json(name = "decoration")
    override val decoration: Decoration?,
    @Json(name = "displayRule")
    override val displayRule: Rule?,
    @Json(name = "embedUrl")
    val embedUrl: String?,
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
    @Json(name = "readStateId")
    override val readStateId: String?,
    @Json(name = "target")
    override val target: Target?,
    @Json(name = "timeoutAction")
    override val timeoutAction: TimeoutAction?,
    @Json(name = "trackers")
    override val trackers: BlockTrackers?,
): Block(backgroundColorTheme, backgroundImage, decoration, displayRule, groupIds, groupPosition, id, insetBreakpoints, insets, readStateId, target, timeoutAction, trackers), Parcelable {
    /**
     * Reads values in exactly the sequence writeToParcel wrote them; a flag int of 0 means null,
     * and any other value means the object's fields follow.
     */
    class Creator : Parcelable.Creator<AudioBlock> {
        override fun createFromParcel(p: Parcel): AudioBlock {
            // id is read with !! because writeToParcel always writes the non-nullable id string.
            return AudioBlock(
                backgroundColorTheme = if (p.readInt() == 0) null else ColorTheme.CREATOR.createFromParcel(p),
                backgroundImage = p.readParcelable<Parcelable>(AudioBlock::class.java.classLoader) as Image?,
                decoration = p.readParcelable<Parcelable>(AudioBlock::class.java.classLoader) as Decoration?,
                displayRule = p.readParcelable<Parcelable>(AudioBlock::class.java.classLoader) as Rule?,
                embedUrl = p.readString(),
                groupIds = p.createStringArrayList(),
                groupPosition = if (p.readInt() == 0) null else GroupPosition.CREATOR.createFromParcel(p),
                id = p.readString()!!,
                insetBreakpoints = if (p.readInt() == 0) null else p.readInt().let { count -> ArrayList<InsetBreakpoint>(count).apply { repeat(count) { add(InsetBreakpoint.CREATOR.createFromParcel(p)) } } },
                insets = if (p.readInt() == 0) null else BlockInsets.CREATOR.createFromParcel(p),
                readStateId = p.readString(),
                target = p.readParcelable<Parcelable>(AudioBlock::class.java.classLoader) as Target?,
                timeoutAction = if (p.readInt() == 0) null else TimeoutAction.CREATOR.createFromParcel(p),
                trackers = if (p.readInt() == 0) null else BlockTrackers.CREATOR.createFromParcel(p)
            )
        }
        override fun newArray(size: Int): Array<AudioBlock?> = kotlin.arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AudioBlock> = Creator()
    }
    override fun writeToParcel(p: Parcel, flags: Int) {
        // Presence flag: 0 alone for null, or 1 followed by the theme's own fields, matching the
        // readInt check in createFromParcel.
        if (this.backgroundColorTheme == null) p.writeInt(0) else {
            p.writeInt(1)
            this.backgroundColorTheme!!.writeToParcel(p, flags)
        }
        // Interface-typed values are cast to Parcelable so writeParcelable records the concrete
        // class; the reader resolves it with AudioBlock's class loader, and a value that is not
        // Parcelable throws ClassCastException here.
        p.writeParcelable(this.backgroundImage as Parcelable?, flags)
        p.writeParcelable(this.decoration as Parcelable?, flags)
        p.writeParcelable(this.displayRule as Parcelable?, flags)
        p.writeString(this.embedUrl)
        // writeStringList keeps null distinct from empty, and createStringArrayList turns null
        // back into null.
        p.writeStringList(this.groupIds)
        if (this.groupPosition == null) p.writeInt(0) else {
            p.writeInt(1)
            this.groupPosition!!.writeToParcel(p, flags)
        }
        p.writeString(this.id)
        // Written as flag, count, then entries: two breakpoints write 1, 2 and both items, while
        // an empty list writes 1, 0 and reads back as an empty list, not null.
        if (this.insetBreakpoints == null) p.writeInt(0) else {
            p.writeInt(1)
            p.writeInt(this.insetBreakpoints!!.size)
            this.insetBreakpoints!!.forEach { it.writeToParcel(p, flags) }
        }
        // Deprecated insets still occupy this slot because Creator reads them before readStateId.
        if (this.insets == null) p.writeInt(0) else {
            p.writeInt(1)
            this.insets!!.writeToParcel(p, flags)
        }
        p.writeString(this.readStateId)
        p.writeParcelable(this.target as Parcelable?, flags)
        if (this.timeoutAction == null) p.writeInt(0) else {
            p.writeInt(1)
            this.timeoutAction!!.writeToParcel(p, flags)
        }
        if (this.trackers == null) p.writeInt(0) else {
            p.writeInt(1)
            this.trackers!!.writeToParcel(p, flags)
        }
    }
}
