/*
 * Models a video block with autoplay, media and playlist URLs, a preview and player tracker
 * settings, on top of the common fields it hands to the Block base class. Moshi's generated
 * adapter builds it from JSON, and the Parcelable code flattens it into an Android Parcel and
 * rebuilds it. writeToParcel and Creator.createFromParcel must handle the same fields in the same
 * order, because a Parcel is read back strictly in sequence. Most nullable values that are not
 * written with writeParcelable are preceded by an int flag, 0 for null and 1 for present, which
 * the reader checks before it reads the payload.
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
import nl.nu.performance.api.client.unions.VideoPreview

@JsonClass(generateAdapter = true)
public data class JwPlayerVideoBlock(
    @Json(name = "autoplay")
    val autoplay: Boolean?,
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
    @Deprecated("Use insetBreakpoints", level = DeprecationLevel.WARNING)
    @Json(name = "insets")
    override val insets: BlockInsets?,
    @Json(name = "mediaUrl")
    val mediaUrl: String?,
    @Json(name = "playlistUrl")
    val playlistUrl: String?,
    @Json(name = "preview")
    val preview: VideoPreview?,
    @Json(name = "readStateId")
    override val readStateId: String?,
    @Json(name = "target")
    override val target: Target?,
    @Json(name = "timeoutAction")
    override val timeoutAction: TimeoutAction?,
    @Json(name = "trackers")
    override val trackers: BlockTrackers?,
    @Json(name = "vacs")
    val vacs: VacsConfig?,
    /**
     * Tracker configuration for the mobile video player
     */
    @Json(name = "videoPlayerTrackers")
    val videoPlayerTrackers: VideoPlayerTrackers?,
) : Block(
    backgroundColorTheme,
    backgroundImage,
    decoration,
    displayRule,
    groupIds,
    groupPosition,
    id,
    insetBreakpoints,
    @Suppress("DEPRECATION")
    insets,
    readStateId,
    target,
    timeoutAction,
    trackers,
) {
    // Each read here must match the position of the matching write in writeToParcel; adding,
    // removing or reordering a field on only one side shifts every later read onto the wrong
    // bytes.
    public class Creator : Parcelable.Creator<JwPlayerVideoBlock> {
        override fun createFromParcel(source: Parcel): JwPlayerVideoBlock {
            return JwPlayerVideoBlock(
                autoplay = when (val state = source.readInt()) {
                    // Only 0 means null; any other flag value counts as present, and the next int
                    // holds the boolean itself, so false is stored as 1 then 0 and read back as 0
                    // != 0, which is false.
                    0 -> null
                    else -> source.readInt() != 0
                },
                backgroundColorTheme = when (val state = source.readInt()) {
                    0 -> null
                    else -> ColorTheme.CREATOR.createFromParcel(source)
                },
                backgroundImage = source.readParcelable(JwPlayerVideoBlock::class.java.classLoader),
                decoration = source.readParcelable(JwPlayerVideoBlock::class.java.classLoader),
                displayRule = source.readParcelable(JwPlayerVideoBlock::class.java.classLoader),
                groupIds = source.createStringArrayList(),
                groupPosition = when (val state = source.readInt()) {
                    0 -> null
                    else -> GroupPosition.CREATOR.createFromParcel(source)
                },
                id = source.readString()!!,
                insetBreakpoints = when (val state = source.readInt()) {
                    // After the flag, a count tells how many elements follow, and each one is read
                    // in turn, so a present but empty list (flag 1, count 0) comes back empty, not
                    // null.
                    0 -> null
                    else ->
                        (0 until source.readInt()).map { index ->
                            InsetBreakpoint.CREATOR.createFromParcel(source)
                        }.toList()
                },
                insets = when (val state = source.readInt()) {
                    0 -> null
                    else -> BlockInsets.CREATOR.createFromParcel(source)
                },
                mediaUrl = source.readString(),
                playlistUrl = source.readString(),
                preview = source.readParcelable(JwPlayerVideoBlock::class.java.classLoader),
                readStateId = source.readString(),
                target = source.readParcelable(JwPlayerVideoBlock::class.java.classLoader),
                timeoutAction = when (val state = source.readInt()) {
                    0 -> null
                    else -> TimeoutAction.CREATOR.createFromParcel(source)
                },
                trackers = when (val state = source.readInt()) {
                    0 -> null
                    else -> BlockTrackers.CREATOR.createFromParcel(source)
                },
                vacs = when (val state = source.readInt()) {
                    0 -> null
                    else -> VacsConfig.CREATOR.createFromParcel(source)
                },
                videoPlayerTrackers = when (val state = source.readInt()) {
                    0 -> null
                    else -> VideoPlayerTrackers.CREATOR.createFromParcel(source)
                },
            )
        }

        override fun newArray(size: Int): Array<JwPlayerVideoBlock?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<JwPlayerVideoBlock> = Creator()
    }

    // 0 says the flattened block holds no file descriptors.
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // autoplay takes two ints when set, a presence flag and then 1 or 0 for true or false, and
        // a single 0 when null.
        when (val value = autoplay) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (value) 1 else 0)
            }
        }
        when (val value = backgroundColorTheme) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                value.writeToParcel(dest, flags)
            }
        }
        // writeParcelable stores the object's class along with its contents, or a null marker, so
        // these fields need no separate flag.
        dest.writeParcelable(backgroundImage, flags)
        dest.writeParcelable(decoration, flags)
        dest.writeParcelable(displayRule, flags)
        dest.writeStringList(groupIds)
        when (val value = groupPosition) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                value.writeToParcel(dest, flags)
            }
        }
        dest.writeString(id)
        // Written as flag, element count, then each element, which is the layout the reader
        // expects.
        when (val value = insetBreakpoints) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(value.size)
                value.forEach { values ->
                    values.writeToParcel(dest, flags)
                }
            }
        }
        // insets is deprecated but still written, because the reader expects its slot here and
        // skipping it would shift every later field.
        @Suppress("DEPRECATION")
        when (val value = insets) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                value.writeToParcel(dest, flags)
            }
        }
        // writeString can store a null value directly, so these strings need no presence flag.
        dest.writeString(mediaUrl)
        dest.writeString(playlistUrl)
        dest.writeParcelable(preview, flags)
        dest.writeString(readStateId)
        dest.writeParcelable(target, flags)
        when (val value = timeoutAction) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                value.writeToParcel(dest, flags)
            }
        }
        when (val value = trackers) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                value.writeToParcel(dest, flags)
            }
        }
        when (val value = vacs) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                value.writeToParcel(dest, flags)
            }
        }
        // This is the last field in the sequence, so any new field written after it needs a
        // matching read added after videoPlayerTrackers in createFromParcel.
        when (val value = videoPlayerTrackers) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                value.writeToParcel(dest, flags)
            }
        }
    }
}
