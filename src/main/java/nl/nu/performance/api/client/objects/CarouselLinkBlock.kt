/*
 * Holds a carousel block with a list of links, built by Moshi from JSON keys named in the @Json
 * annotations, and lets Android pass it between components through a Parcel. Most values are
 * forwarded to the Block base class. The secondary constructor must read fields in exactly the
 * order writeToParcel writes them. Nullable objects and lists are framed by an int flag, and lists
 * also carry a count. CREATOR is the hook Android uses to rebuild instances from a Parcel.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.enums.CarouselLinkFlavor
import nl.nu.performance.api.client.enums.CarouselStyle
import nl.nu.performance.api.client.enums.GroupPosition
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.unions.Decoration
import nl.nu.performance.api.client.unions.Rule

/**
 * Every property except id is nullable, so missing JSON keys become null. The deprecated
 * carouselStyle is still read, written and parcelled alongside carouselLinkFlavor, so both must
 * stay in sync with the parcel order.
 */
@JsonClass(generateAdapter = true) data class CarouselLinkBlock(
    @Json(name = "backgroundColorTheme") override val backgroundColorTheme: ColorTheme?,
    @Json(name = "backgroundImage") override val backgroundImage: Image?,
    @Json(name = "carouselLinkFlavor") val carouselLinkFlavor: CarouselLinkFlavor?,
    @Deprecated(message = "use carouselLinkFlavor") @Json(name = "carouselStyle") val carouselStyle: CarouselStyle?,
    @Json(name = "decoration") override val decoration: Decoration?,
    @Json(name = "displayRule") override val displayRule: Rule?,
    @Json(name = "groupIds") override val groupIds: List<String>?,
    @Json(name = "groupPosition") override val groupPosition: GroupPosition?,
    @Json(name = "id") override val id: String,
    @Json(name = "insetBreakpoints") override val insetBreakpoints: List<InsetBreakpoint>?,
    @Deprecated(message = "Use insetBreakpoints") @Json(name = "insets") override val insets: BlockInsets?,
    @Json(name = "legacySlideshowName") val legacySlideshowName: String?,
    @Json(name = "links") val links: List<Link>?,
    @Json(name = "readStateId") override val readStateId: String?,
    @Json(name = "target") override val target: Target?,
    @Json(name = "timeoutAction") override val timeoutAction: TimeoutAction?,
    @Json(name = "trackers") override val trackers: BlockTrackers?,
    @Json(name = "viewAspectRatio") val viewAspectRatio: Float?,
) : Block(backgroundColorTheme, backgroundImage, decoration, displayRule, groupIds, groupPosition, id, insetBreakpoints, insets, readStateId, target, timeoutAction, trackers), Parcelable {
    // Rebuilds an instance from a Parcel, one argument per property in declaration order,
    // mirroring writeToParcel. Moving, adding or removing a field on one side only shifts every
    // later read and corrupts the result. id is read with !!, which relies on writeToParcel always
    // writing the non-null id.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) ColorTheme.CREATOR.createFromParcel(parcel) else null,
        parcel.readParcelable(CarouselLinkBlock::class.java.classLoader),
        if (parcel.readInt() != 0) CarouselLinkFlavor.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) CarouselStyle.CREATOR.createFromParcel(parcel) else null,
        parcel.readParcelable(CarouselLinkBlock::class.java.classLoader),
        parcel.readParcelable(CarouselLinkBlock::class.java.classLoader),
        parcel.createStringArrayList(),
        if (parcel.readInt() != 0) GroupPosition.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()!!,
        parcel.readInt().let { flag ->
            if (flag == 0) null else {
                // A flag of 0 gives null, which is kept distinct from an empty list. For example,
                // two breakpoints are stored as 1, 2 and then two entries; reading back gives flag
                // 1, count 2 and two loop passes. An empty list is stored as 1, 0 and comes back
                // as an empty ArrayList.
                val count = parcel.readInt()
                val objects = ArrayList<InsetBreakpoint>(count)
                for(i in 0 until count){
                    objects.add(InsetBreakpoint.CREATOR.createFromParcel(parcel))
                }
                objects
            }
        },
        if (parcel.readInt() != 0) BlockInsets.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readInt().let { flag ->
            if (flag == 0) null else {
                // Uses the same flag-then-count framing as insetBreakpoints, applied to the links
                // list.
                val count = parcel.readInt()
                val objects = ArrayList<Link>(count)
                for(i in 0 until count){
                    objects.add(Link.CREATOR.createFromParcel(parcel))
                }
                objects
            }
        },
        parcel.readString(),
        parcel.readParcelable(CarouselLinkBlock::class.java.classLoader),
        if (parcel.readInt() != 0) TimeoutAction.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) BlockTrackers.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readFloat() else null
    )
    // Writes the fields in the order the Parcel constructor reads them. Each value typed as a
    // concrete class gets a 0/1 presence flag before its contents, because its CREATOR expects the
    // contents only.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        this.backgroundColorTheme.let { parcel.writeInt(if(it == null) 0 else 1)
            if(it != null) {
                it.writeToParcel(parcel, flags)
            }
        }
        // backgroundImage, decoration, displayRule and target are written with writeParcelable. It
        // records the concrete class along with the data, so they need no separate flag, and
        // readParcelable restores them with this class's class loader.
        parcel.writeParcelable(this.backgroundImage, flags)
        this.carouselLinkFlavor.let { parcel.writeInt(if(it == null) 0 else 1)
            if(it != null) {
                it.writeToParcel(parcel, flags)
            }
        }
        this.carouselStyle.let { parcel.writeInt(if(it == null) 0 else 1)
            if(it != null) {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeParcelable(this.decoration, flags)
        parcel.writeParcelable(this.displayRule, flags)
        // writeStringList encodes null on its own, and createStringArrayList reads that back as
        // null, so no extra flag is written here.
        parcel.writeStringList(this.groupIds)
        this.groupPosition.let { parcel.writeInt(if(it == null) 0 else 1)
            if(it != null) {
                it.writeToParcel(parcel, flags)
            }
        }
        // Written without a flag because id is non-null. The matching read asserts non-null.
        parcel.writeString(this.id)
        this.insetBreakpoints.let { list ->
            parcel.writeInt(if(list == null) 0 else 1)
            if(list != null) {
                parcel.writeInt(list.size)

                for(insetBreakpoint in list){
                    insetBreakpoint.writeToParcel(parcel, flags)
                }
            }
        }
        this.insets.let { parcel.writeInt(if(it == null) 0 else 1)
            if(it != null) {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(this.legacySlideshowName)
        this.links.let { list ->
            parcel.writeInt(if(list == null) 0 else 1)
            if(list != null) {
                parcel.writeInt(list.size)

                for(link in list){
                    link.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(this.readStateId)
        parcel.writeParcelable(this.target, flags)
        this.timeoutAction.let { parcel.writeInt(if(it == null) 0 else 1)
            if(it != null) {
                it.writeToParcel(parcel, flags)
            }
        }
        this.trackers.let { parcel.writeInt(if(it == null) 0 else 1)
            if(it != null) {
                it.writeToParcel(parcel, flags)
            }
        }
        // A primitive float cannot represent null, so the flag alone records absence. For example,
        // a ratio of 1.5 is stored as 1 followed by 1.5, and null is stored as 0 with no float.
        this.viewAspectRatio.let { parcel.writeInt(if(it == null) 0 else 1)
            if(it != null) {
                parcel.writeFloat(it)
            }
        }
    }
    // Returns 0 because no file descriptors are written into the Parcel.
    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CarouselLinkBlock> = object: Parcelable.Creator<CarouselLinkBlock>{
            override fun createFromParcel(parcel: Parcel): CarouselLinkBlock {
                return CarouselLinkBlock(parcel)
            }
            // Returns an array of the requested size with every slot null, which Android uses when
            // it unparcels arrays of this type.
            override fun newArray(size: Int): Array<CarouselLinkBlock?> {
                return arrayOfNulls(size)
            }
        }
    }
}
