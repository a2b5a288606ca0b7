package nl.bririlio.android.core.block.models

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import nl.bririlio.android.core.block.api2.model.Media
import nl.bririlio.android.core.block.api2.model.nujij.Comments
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

data class VideoModel(
    @field:SerializedName("id")
    val idvm: String?,
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("video_id")
    val mediaId: String?,
    @field:SerializedName("thumbnail_media")
    val thumbnail: Media?,
    protected val viewType: String?,
    val shouldDirectLink: Boolean,
    val objectInHeader: Boolean,
    @field:SerializedName("video_type")
    val videoType: VideoType?,
    @field:SerializedName("is_livestream")
    val livestream: Boolean,
    @field:SerializedName("jw_url_json")
    val jwUrlJson: String?,
    @field:SerializedName("created_at")
    val createdAt: Date?,
    @field:SerializedName("updated_at")
    val updatedAt: Date?,
    @field:SerializedName("is_private")
    val requiresAuthenticatedUser: Boolean,
    @field:SerializedName("share_url")
    val shareUrl: String?,
    @field:SerializedName("video_url")
    val url: String?,
    @field:SerializedName("embed_code")
    val embedCode: String?,
    @field:SerializedName("source_url")
    val embedUrl: String?,
    @field:SerializedName("caption")
    val caption: String?,
    @field:SerializedName("duration")
    val duration: Long,
    @field:SerializedName("related_playlist")
    val relatedPlaylistSlug: String?,
    @field:SerializedName("flags")
    val flags: List<String>?,
    @field:SerializedName("sections")
    val sections: List<String>?,
    @field:SerializedName("ad_section_name")
    val adSectionName: String?,
    @field:SerializedName("disable_ads")
    val isAdsDisabled: Boolean,
    @field:SerializedName("comments")
    var comments: Comments?,
    val isBffVideo: Boolean,
    val sacAlibi: String?,
    val type: String?
) : Parcelable, BlockWithId {

    // This exposes the JSON "id" field through BlockWithId.
    override val id: String?
        get() = idvm

    override fun type(): String {
        return type.orEmpty()
    }

    fun shouldDirectLink() = shouldDirectLink

    fun durationAsLabel(): String {
        val min = TimeUnit.SECONDS.toMinutes(duration)
        val sec = duration - TimeUnit.MINUTES.toSeconds(min)
        // For a duration of 125, min is 2 and sec is 5, giving " 2:05". %2d pads single-digit
        // minutes with a space, and minutes above 99 simply widen the label.
        return String.format(Locale.ENGLISH, "%2d:%02d", min, sec)
    }

    fun imageUrl(): String? {
        // A thumbnail with a non-empty id takes precedence over every videoType-based URL.
        if (thumbnail != null && !TextUtils.isEmpty(thumbnail.id)) {
            return "http://media.example/m/${thumbnail.id}_wd640.jpg"
        }
        return when (videoType) {
            VideoType.Embed, VideoType.Source -> {
                "http://media.example/m/${this.mediaId}_@tp.jpg"
            }
            VideoType.JW -> {
                "https://assets-jpcust.jwpsrv.com/thumbs/${this.mediaId}-640.jpg"
            }
            VideoType.Youtube -> {
                if (livestream) String.format(Locale.ROOT, "http://img.youtube.com/vi/%s/hqdefault_live.jpg", mediaId)
                else String.format(Locale.ROOT, "http://img.youtube.com/vi/%s/hqdefault.jpg", mediaId)
            }
            else -> {
                // A null videoType, or one not listed above, gives no image URL.
                null
            }
        }
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(idvm)
        dest.writeString(title)
        dest.writeString(mediaId)
        // The presence flag lets createFromParcel return null without reading a Media.
        if (thumbnail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            thumbnail.writeToParcel(dest, flags)
        }
        dest.writeString(viewType)
        dest.writeInt(if (shouldDirectLink) 1 else 0)
        dest.writeInt(if (objectInHeader) 1 else 0)
        if (videoType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Stored by enum name and restored with valueOf, so renaming a VideoType constant
            // breaks reading parcels written under the old name.
            dest.writeString(videoType.name)
        }
        dest.writeInt(if (livestream) 1 else 0)
        dest.writeString(jwUrlJson)
        // A null Date is written as-is, and createFromParcel casts the read value back to Date?.
        dest.writeSerializable(createdAt)
        dest.writeSerializable(updatedAt)
        dest.writeInt(if (requiresAuthenticatedUser) 1 else 0)
        dest.writeString(shareUrl)
        dest.writeString(url)
        dest.writeString(embedCode)
        dest.writeString(embedUrl)
        dest.writeString(caption)
        dest.writeLong(duration)
        dest.writeString(relatedPlaylistSlug)
        // this.flags is the list property. A bare flags here would be the writeToParcel parameter.
        dest.writeStringList(this.flags)
        dest.writeStringList(sections)
        dest.writeString(adSectionName)
        dest.writeInt(if (isAdsDisabled) 1 else 0)
        if (comments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // comments is a var, so Kotlin cannot smart-cast it after the null check, and the !!
            // is needed.
            comments!!.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isBffVideo) 1 else 0)
        dest.writeString(sacAlibi)
        dest.writeString(type)
    }

    companion object {

        const val BLOCK_TYPE_MEDIUM = "video-block-medium"

        @JvmField
        val CREATOR: Parcelable.Creator<VideoModel> = object : Parcelable.Creator<VideoModel> {
            override fun createFromParcel(`in`: Parcel): VideoModel {
                `in`.run {
                    // Fields are read in exactly the order writeToParcel writes them, including
                    // each 0/1 presence flag. Adding or moving a field on one side only shifts
                    // every later read.
                    return VideoModel(
                        readString(),
                        readString(),
                        readString(),
                        if (readInt() == 0) null else Media.CREATOR.createFromParcel(this),
                        readString(),
                        readInt() != 0,
                        readInt() != 0,
                        if (readInt() == 0) null else VideoType.valueOf(readString()!!),
                        readInt() != 0,
                        readString(),
                        readSerializable() as Date?,
                        readSerializable() as Date?,
                        readInt() != 0,
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readLong(),
                        readString(),
                        createStringArrayList(),
                        createStringArrayList(),
                        readString(),
                        readInt() != 0,
                        if (readInt() != 0) Comments.CREATOR.createFromParcel(this) else null,
                        readInt() != 0,
                        readString(),
                        readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<VideoModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
