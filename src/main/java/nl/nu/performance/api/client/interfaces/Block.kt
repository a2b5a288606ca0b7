/*
 * Defines the common JSON-mapped base for content blocks and its Android Parcel format. Moshi
 * reads the annotated constructor properties, and the companion lists each subclass with a label
 * and supplies an UnknownBlock fallback. For parceling, writeToParcel emits the thirteen
 * properties in constructor order, and Creator.createFromParcel reads them back in exactly that
 * order, so the two methods form one wire format that must change together. Nullable nested values
 * carry a 0/1 presence int before their payload, while strings, string lists and parcelables rely
 * on the Parcel's own null handling.
 */
package nl.nu.performance.api.client.interfaces

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.enums.GroupPosition
import nl.nu.performance.api.client.json.JsonSubtype
import nl.nu.performance.api.client.objects.AudioBlock
import nl.nu.performance.api.client.objects.BlockInsets
import nl.nu.performance.api.client.objects.BlockTrackers
import nl.nu.performance.api.client.objects.ButtonBarBlock
import nl.nu.performance.api.client.objects.CarouselLinkBlock
import nl.nu.performance.api.client.objects.ColorTheme
import nl.nu.performance.api.client.objects.CommentBlock
import nl.nu.performance.api.client.objects.DetailBlock
import nl.nu.performance.api.client.objects.DividerBlock
import nl.nu.performance.api.client.objects.DpgBannerBlock
import nl.nu.performance.api.client.objects.ElementBlock
import nl.nu.performance.api.client.objects.ErrorBlock
import nl.nu.performance.api.client.objects.FloatingButtonsBarBlock
import nl.nu.performance.api.client.objects.FollowTagBlock
import nl.nu.performance.api.client.objects.FormElementBlock
import nl.nu.performance.api.client.objects.HeaderBlock
import nl.nu.performance.api.client.objects.ImageBlock
import nl.nu.performance.api.client.objects.InsetBreakpoint
import nl.nu.performance.api.client.objects.LinkBlock
import nl.nu.performance.api.client.objects.LocalSettingsToggle
import nl.nu.performance.api.client.objects.MenuItemBlock
import nl.nu.performance.api.client.objects.PairedLinkBlock
import nl.nu.performance.api.client.objects.PlaceholderBlock
import nl.nu.performance.api.client.objects.PublicationTimestampBlock
import nl.nu.performance.api.client.objects.SourceBlock
import nl.nu.performance.api.client.objects.SpacingBlock
import nl.nu.performance.api.client.objects.TextBlock
import nl.nu.performance.api.client.objects.TimeoutAction
import nl.nu.performance.api.client.objects.VideoBlock
import nl.nu.performance.api.client.objects.WebAppBlock
import nl.nu.performance.api.client.objects.WidgetBarBlock
import nl.nu.performance.api.client.objects.WidgetLinkBlock
import nl.nu.performance.api.client.unions.Decoration
import nl.nu.performance.api.client.unions.Rule

/**
 * Block types describe various kinds of content. These content blocks form the building blocks of section. Blocks can be
 * grouped by using the `groupIds` and `groupPosition` properties.
 */
@JsonClass(generateAdapter = true)
open class Block(

    /**
     * Optional color theme applied behind any of the contents in this block
     */
    @Json(name = "backgroundColorTheme") open val backgroundColorTheme: ColorTheme?,

    /**
     * An image that provides textures or blocks of color for a block background
     */
    @Json(name = "backgroundImage") open val backgroundImage: Image?,

    /**
     * A decoration element to apply to the block
     */
    @Json(name = "decoration") open val decoration: Decoration?,

    /**
     * A display rule for this element
     */
    @Json(name = "displayRule") open val displayRule: Rule?,

    /**
     * A list of groupIds, which is used for grouping blocks / elements. Allows for assigning multiple groupIds
     * to one element
     */
    @Json(name = "groupIds") open val groupIds: List<String>?,

    /**
     * The position within this group used for styling
     */
    @Json(name = "groupPosition") open val groupPosition: GroupPosition?,

    /**
     * A unique block identifier
     */
    @Json(name = "id") open val id: String,

    /**
     * Explicitly defined inset breakpoints for various screen size categories
     */
    @Json(name = "insetBreakpoints") open val insetBreakpoints: List<InsetBreakpoint>?,

    /**
     * Optional insets to apply to the block
     */
    @Deprecated("Use insetBreakpoints")
    @Json(name = "insets") open val insets: BlockInsets?,

    /**
     * An identifier to group a set of blocks within a page, used to mark the read state for the group of blocks
     */
    @Json(name = "readStateId") open val readStateId: String?,

    /**
     * A deep-link or web-link target
     */
    @Json(name = "target") open val target: Target?,

    /**
     * Allows specifying a default action after a timeout
     */
    @Json(name = "timeoutAction") open val timeoutAction: TimeoutAction?,

    /**
     * Optional trackers linked to the block
     */
    @Json(name = "trackers") open val trackers: BlockTrackers?

) : Parcelable {

    /**
     * Static helpers shared by all blocks; CREATOR is the entry point Android uses to rebuild a
     * Block from a Parcel.
     */
    companion object {
        /**
         * Returns a new list on every call; each entry pairs a Block subclass with a label equal
         * to its simple class name, so adding a subclass means adding a line here.
         */
        fun getSubtypes(): List<JsonSubtype> = listOf(
            JsonSubtype(AudioBlock::class.java, "AudioBlock"),
            JsonSubtype(ButtonBarBlock::class.java, "ButtonBarBlock"),
            JsonSubtype(CarouselLinkBlock::class.java, "CarouselLinkBlock"),
            JsonSubtype(CommentBlock::class.java, "CommentBlock"),
            JsonSubtype(DetailBlock::class.java, "DetailBlock"),
            JsonSubtype(DividerBlock::class.java, "DividerBlock"),
            JsonSubtype(DpgBannerBlock::class.java, "DpgBannerBlock"),
            JsonSubtype(ElementBlock::class.java, "ElementBlock"),
            JsonSubtype(ErrorBlock::class.java, "ErrorBlock"),
            JsonSubtype(FloatingButtonsBarBlock::class.java, "FloatingButtonsBarBlock"),
            JsonSubtype(FollowTagBlock::class.java, "FollowTagBlock"),
            JsonSubtype(FormElementBlock::class.java, "FormElementBlock"),
            JsonSubtype(HeaderBlock::class.java, "HeaderBlock"),
            JsonSubtype(ImageBlock::class.java, "ImageBlock"),
            JsonSubtype(LinkBlock::class.java, "LinkBlock"),
            JsonSubtype(LocalSettingsToggle::class.java, "LocalSettingsToggle"),
            JsonSubtype(MenuItemBlock::class.java, "MenuItemBlock"),
            JsonSubtype(PairedLinkBlock::class.java, "PairedLinkBlock"),
            JsonSubtype(PlaceholderBlock::class.java, "PlaceholderBlock"),
            JsonSubtype(PublicationTimestampBlock::class.java, "PublicationTimestampBlock"),
            JsonSubtype(SourceBlock::class.java, "SourceBlock"),
            JsonSubtype(SpacingBlock::class.java, "SpacingBlock"),
            JsonSubtype(TextBlock::class.java, "TextBlock"),
            JsonSubtype(VideoBlock::class.java, "VideoBlock"),
            JsonSubtype(WebAppBlock::class.java, "WebAppBlock"),
            JsonSubtype(WidgetBarBlock::class.java, "WidgetBarBlock"),
            JsonSubtype(WidgetLinkBlock::class.java, "WidgetLinkBlock")
        )

        /**
         * Creates a new UnknownBlock on every call, so each caller gets its own instance.
         */
        fun getFallback(): UnknownBlock = UnknownBlock()

        @JvmField val CREATOR: Parcelable.Creator<Block> = Creator()
    }

    /**
     * Returns 0 because no content is flagged as carrying a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written with a leading 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        // Copying the open property into a local lets the null check smart-cast, which Kotlin does
        // not allow on an open val directly.
        val backgroundColorTheme = this.backgroundColorTheme
        if (backgroundColorTheme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            backgroundColorTheme.writeToParcel(parcel, flag)
        }
        // writeParcelable stores the concrete class name ahead of the data, or a null marker, so
        // backgroundImage, decoration, displayRule and target can be any Parcelable subclass and
        // still read back through readParcelable.
        parcel.writeParcelable(backgroundImage, flag)
        parcel.writeParcelable(decoration, flag)
        parcel.writeParcelable(displayRule, flag)
        // writeStringList keeps null and empty apart: null writes a -1 length, an empty list
        // writes 0, and createStringArrayList restores each case.
        parcel.writeStringList(groupIds)
        val groupPosition = this.groupPosition
        if (groupPosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            groupPosition.writeToParcel(parcel, flag)
        }
        // id is non-null, so it is written without a flag; the reader relies on this with
        // readString()!!.
        parcel.writeString(id)
        val insetBreakpoints = this.insetBreakpoints
        // Example: two breakpoints write 1, 2, then each breakpoint's own fields; null writes just
        // 0, and an empty list writes 1, 0, so it reads back as an empty list rather than null.
        if (insetBreakpoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(insetBreakpoints.size)
            for (breakpoint in insetBreakpoints) {
                breakpoint.writeToParcel(parcel, flag)
            }
        }
        val insets = this.insets
        if (insets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            insets.writeToParcel(parcel, flag)
        }
        // Nullable strings need no flag because writeString encodes null itself.
        parcel.writeString(readStateId)
        parcel.writeParcelable(target, flag)
        val timeoutAction = this.timeoutAction
        if (timeoutAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timeoutAction.writeToParcel(parcel, flag)
        }
        val trackers = this.trackers
        // This is the last field, so returning early here ends the write the same way the else
        // path would.
        if (trackers == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        trackers.writeToParcel(parcel, flag)
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later read onto the wrong bytes.
     */
    class Creator : Parcelable.Creator<Block> {
        override fun createFromParcel(parcel: Parcel): Block {
            // Each flagged field consumes its presence int first, and the payload is read only
            // when that int was 1.
            val backgroundColorTheme = if (parcel.readInt() == 0) null else ColorTheme.CREATOR.createFromParcel(parcel)
            // Block's class loader is used to resolve the concrete class name stored by
            // writeParcelable.
            val backgroundImage = parcel.readParcelable<Image>(Block::class.java.classLoader)
            val decoration = parcel.readParcelable<Decoration>(Block::class.java.classLoader)
            val displayRule = parcel.readParcelable<Rule>(Block::class.java.classLoader)
            val groupIds = parcel.createStringArrayList()
            val groupPosition = if (parcel.readInt() == 0) null else GroupPosition.CREATOR.createFromParcel(parcel)
            // Throws a NullPointerException if the parcel holds null here, which writeToParcel
            // does not produce for the non-null id.
            val id = parcel.readString()!!
            val insetBreakpoints = if (parcel.readInt() == 0) {
                null
            } else {
                // The count written before the elements sizes the list and bounds the loop, so
                // exactly that many breakpoints are consumed.
                val size = parcel.readInt()
                val list = ArrayList<InsetBreakpoint>(size)
                for (i in 0 until size) {
                    list.add(InsetBreakpoint.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val insets = if (parcel.readInt() == 0) null else BlockInsets.CREATOR.createFromParcel(parcel)
            val readStateId = parcel.readString()
            val target = parcel.readParcelable<Target>(Block::class.java.classLoader)
            val timeoutAction = if (parcel.readInt() == 0) null else TimeoutAction.CREATOR.createFromParcel(parcel)
            // This uses the same 0/1 flag as the other fields but tests it with != 0, so any
            // nonzero value means present.
            val trackers = if (parcel.readInt() != 0) BlockTrackers.CREATOR.createFromParcel(parcel) else null
            // Builds a plain Block from the thirteen values, passed in constructor order.
            return Block(
                backgroundColorTheme, backgroundImage, decoration, displayRule, groupIds, groupPosition, id,
                insetBreakpoints, insets, readStateId, target, timeoutAction, trackers
            )
        }

        /**
         * Android uses this to allocate arrays of Blocks; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Block?> = arrayOfNulls(size)
    }

}
