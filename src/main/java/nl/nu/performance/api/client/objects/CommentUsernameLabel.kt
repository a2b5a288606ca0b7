/*
 * Pairs an optional Image icon with optional StyledText. CommentUsernameLabelJsonAdapter builds it
 * from JSON, and it crosses Android components as a Parcel whose fields are read back in the order
 * they were written.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.interfaces.Image

@JsonClass(
    generateAdapter = true,
)
public data class CommentUsernameLabel(
    @Json(name = "icon")
    public val icon: Image?,
    @Json(name = "text")
    public val text: StyledText?,
) : Parcelable {
    /**
     * icon is read as a plain Parcelable with this class's loader and cast to Image; text follows
     * behind a flag int, where 0 means null.
     */
    private constructor(source: Parcel) : this(
        source.readParcelable<Parcelable>(CommentUsernameLabel::class.java.classLoader) as Image?,
        if (source.readInt() == 0) {
            null
        } else {
            StyledText.CREATOR.createFromParcel(source)
        },
    )

    public override fun writeToParcel(dest: Parcel, flags: Int) {
        // The cast requires any non-null icon to be Parcelable as well, or it throws
        // ClassCastException.
        dest.writeParcelable(icon as Parcelable?, flags)
        // Writing 0, or writing 1 and then the StyledText's own fields, lets the constructor tell
        // a null text from a present one.
        if (text == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.text.writeToParcel(dest, flags)
        }
    }

    public override fun describeContents(): Int = 0

    public companion object {
        @JvmField
        @Suppress("UNUSED")
        public val CREATOR: Parcelable.Creator<CommentUsernameLabel> = object :
                Parcelable.Creator<CommentUsernameLabel> {
            public override fun createFromParcel(source: Parcel): CommentUsernameLabel =
                    CommentUsernameLabel(source)

            public override fun newArray(size: Int): Array<CommentUsernameLabel?> = arrayOfNulls(size)
        }
    }
}
