/*
 * Models the content-list block context that Gson fills from the annotated JSON keys and that
 * Android carries between components inside a Parcel. writeToParcel flattens the fields and
 * CREATOR.createFromParcel rebuilds them by reading in the same sequence. Each nullable field
 * other than title and section is preceded by an int presence flag, 1 for present and 0 for
 * absent. The nested style is written by ContentListStyle's own writer and read back through its
 * CREATOR, so the layouts of both classes must stay in step.
 */
package nl.bririlio.android.core.block.api2.model.layout.context

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import nl.bririlio.android.core.block.models.Section

/**
 * Parcel layout, in this order: title, an offset flag and value, limit, a style flag and body,
 * a source flag and name, then the section. The reader and writer must change together.
 */
data class ContentListContext(
        @SerializedName("title")
        val title: String?,
        @SerializedName("offset")
        val offset: Int?,
        @SerializedName("limit")
        val limit: Int,
        @SerializedName("style")
        val style: ContentListStyle?,
        @SerializedName("source")
        val source: Source?,
        @SerializedName("section")
        val section: Section? = null
) : Parcelable {
    // The AutoValue-era accessors of the older Java callers
    fun title() = title
    fun style() = style
    fun section() = section
    fun source() = source

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when it unparcels this type.
     */
    companion object CREATOR : Parcelable.Creator<ContentListContext> {
        override fun createFromParcel(parcel: Parcel): ContentListContext {
            // Kotlin evaluates these arguments left to right, so each read consumes the parcel in
            // write order. For example, offset 5 is read as the flag 1 followed by 5, while a null
            // offset is a lone 0.
            return ContentListContext(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else ContentListStyle.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) Source.valueOf(parcel.readString()!!) else null,
                    parcel.readParcelable(Section::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ContentListContext?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The flag is needed because offset is a nullable Int, while limit is non-null and is
        // written bare.
        if(offset != null) {
            parcel.writeInt(1)
            parcel.writeInt(offset)
        } else parcel.writeInt(0)
        parcel.writeInt(limit)
        // The style is written inline rather than through writeParcelable, so no class name is
        // stored, and the reader must call ContentListStyle.CREATOR directly.
        if(style != null) {
            parcel.writeInt(1)
            style.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
        // The source is stored by enum name rather than ordinal. The reader maps it back with
        // valueOf, which throws for a name that matches no constant.
        if(source != null) {
            parcel.writeInt(1)
            parcel.writeString(source.name)
        } else parcel.writeInt(0)
        // writeParcelable stores the class name before the data, which is why the reader passes
        // Section's class loader; a null section is allowed.
        parcel.writeParcelable(section, flags)
    }

}
