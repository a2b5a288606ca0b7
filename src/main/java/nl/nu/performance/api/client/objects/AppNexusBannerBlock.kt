package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.enums.AppNexusBannerType
import nl.nu.performance.api.client.enums.GroupPosition
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.unions.Decoration
import nl.nu.performance.api.client.unions.Rule

/**
 * AppNexus banner ad block
 *
 * @property adLoadingFailedTarget Target to trigger when an ad fails to load and clicked on
 * @property allowedMediaTypes Sets the allowed media types for this ad placement
 * @property backgroundColorTheme Background color theme overrides. The backgroundImage is still visible.
 * @property backgroundImage Background image.
 * @property bannerType Content type of banner (HTML/Image/Video)
 * @property byline Ad byline to overwrite the byline provided by the API
 * @property image Image of the ad block
 * @property displayRule Rule to determine if this block is shown or not.
 * @property id Unique block identifier. This identifies the content of the block. Does not change across requests.
 * @property insets Block insets; deprecated in favour of insetBreakpoints
 * @property inventoryId The inventory item that is used in AppNexus
 * @property keywords The AppNexus keywords that can be set
 * @property memberId The member ID of the account at AppNexus
 * @property nativeRenderId The native render id of the AppNexus ad.
 * @property readStateId Read state of article/block
 * @property sizeHint Size hint for the banner ad.
 * @property sizes Sizes of the banner ad.
 * @property target Target to trigger when any element is clicked on, except the ad itself
 * @property timeoutAction Action to take on timeout
 * @property title Ad title to overwrite the caption provided by the API
 */
@JsonClass(generateAdapter = true)
data class AppNexusBannerBlock(
    @Json(name = "adLoadingFailedTarget") val adLoadingFailedTarget: Target?,
    @Json(name = "allowedMediaTypes") val allowedMediaTypes: List<Int>?,
    @Json(name = "backgroundColorTheme") override val backgroundColorTheme: ColorTheme?,
    @Json(name = "backgroundImage") override val backgroundImage: Image?,
    @Json(name = "bannerType") val bannerType: AppNexusBannerType?,
    @Json(name = "byline") val byline: StyledText?,
    @Json(name = "decoration") override val decoration: Decoration?,
    @Json(name = "displayRule") override val displayRule: Rule?,
    @Json(name = "groupIds") override val groupIds: List<String>?,
    @Json(name = "groupPosition") override val groupPosition: GroupPosition?,
    @Json(name = "id") override val id: String,
    @Json(name = "image") val image: Image?,
    @Json(name = "insetBreakpoints") override val insetBreakpoints: List<InsetBreakpoint>?,
    @Deprecated("Use insetBreakpoints")
    @Json(name = "insets") override val insets: BlockInsets?,
    @Json(name = "inventoryId") val inventoryId: String?,
    @Json(name = "keywords") val keywords: List<AppNexusKeyword>?,
    @Json(name = "memberId") val memberId: Int?,
    @Json(name = "nativeRenderId") val nativeRenderId: Int?,
    @Json(name = "readStateId") override val readStateId: String?,
    @Json(name = "sizeHint") val sizeHint: AppNexusBannerSize?,
    @Json(name = "sizes") val sizes: List<AppNexusBannerSize>?,
    @Json(name = "target") override val target: Target?,
    @Json(name = "timeoutAction") override val timeoutAction: TimeoutAction?,
    @Json(name = "title") val title: StyledText?,
    @Json(name = "trackers") override val trackers: BlockTrackers?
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
), Parcelable {
    // Reads fields in exactly the order writeToParcel writes them. A Parcel holds no field names,
    // so adding, moving or dropping a field on one side only shifts every later read and yields
    // garbage or an exception.
    constructor(parcel: Parcel) : this(
        adLoadingFailedTarget = parcel.readParcelable(AppNexusBannerBlock::class.java.classLoader),
        allowedMediaTypes = if (parcel.readInt() == 0) null else ArrayList<Int>()
            .apply {
                repeat(parcel.readInt()) {
                    add(parcel.readInt())
                }
            },
        backgroundColorTheme = if (parcel.readInt() == 0) null else ColorTheme.CREATOR.createFromParcel(parcel),
        backgroundImage = parcel.readParcelable(AppNexusBannerBlock::class.java.classLoader),
        bannerType = if (parcel.readInt() == 0) null else AppNexusBannerType.CREATOR.createFromParcel(parcel),
        byline = if (parcel.readInt() == 0) null else StyledText.CREATOR.createFromParcel(parcel),
        decoration = parcel.readParcelable(AppNexusBannerBlock::class.java.classLoader),
        displayRule = parcel.readParcelable(AppNexusBannerBlock::class.java.classLoader),
        groupIds = parcel.createStringArrayList(),
        groupPosition = if (parcel.readInt() == 0) null else GroupPosition.CREATOR.createFromParcel(parcel),
        id = parcel.readString()!!,
        image = parcel.readParcelable(AppNexusBannerBlock::class.java.classLoader),
        insetBreakpoints = if (parcel.readInt() == 0) null else ArrayList<InsetBreakpoint>()
            .apply {
                repeat(parcel.readInt()) {
                    add(InsetBreakpoint.CREATOR.createFromParcel(parcel))
                }
            },
        insets = if (parcel.readInt() == 0) null else BlockInsets.CREATOR.createFromParcel(parcel),
        inventoryId = parcel.readString(),
        keywords = if (parcel.readInt() == 0) null else ArrayList<AppNexusKeyword>()
            .apply {
                repeat(parcel.readInt()) {
                    add(AppNexusKeyword.CREATOR.createFromParcel(parcel))
                }
            },
        memberId = if (parcel.readInt() == 0) null else parcel.readInt(),
        nativeRenderId = if (parcel.readInt() == 0) null else parcel.readInt(),
        readStateId = parcel.readString(),
        sizeHint = if (parcel.readInt() == 0) null else AppNexusBannerSize.CREATOR.createFromParcel(parcel),
        sizes = if (parcel.readInt() == 0) null else ArrayList<AppNexusBannerSize>()
            .apply {
                repeat(parcel.readInt()) {
                    add(AppNexusBannerSize.CREATOR.createFromParcel(parcel))
                }
            },
        target = parcel.readParcelable(AppNexusBannerBlock::class.java.classLoader),
        timeoutAction = if (parcel.readInt() == 0) null else TimeoutAction.CREATOR.createFromParcel(parcel),
        title = if (parcel.readInt() == 0) null else StyledText.CREATOR.createFromParcel(parcel),
        trackers = if (parcel.readInt() == 0) null else BlockTrackers.CREATOR.createFromParcel(parcel)
    )

    // Nullable fields start with an int marker: 0 means null, and 1 is followed by the value.
    // Lists also write their size after the marker, so allowedMediaTypes [1, 3] is written as 1,
    // 2, 1, 3. Null is written as just 0, and an empty list as 1, 0, which reads back as an empty
    // list rather than null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Interface-typed fields go through writeParcelable, which records the concrete class so
        // the reader can find it through the class loader. The cast throws ClassCastException when
        // a non-null value is not Parcelable, and null is written as a null entry.
        parcel.writeParcelable(adLoadingFailedTarget as Parcelable?, flags)
        if (allowedMediaTypes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(allowedMediaTypes.size)
            allowedMediaTypes.forEach {
                parcel.writeInt(it)
            }
        }
        if (backgroundColorTheme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Concrete types are written without a class name, so the constructor rebuilds them
            // with that type's own CREATOR. A subclass instance would come back as the base type.
            backgroundColorTheme.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(backgroundImage as Parcelable?, flags)
        if (bannerType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bannerType.writeToParcel(parcel, flags)
        }
        if (byline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            byline.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(decoration as Parcelable?, flags)
        parcel.writeParcelable(displayRule as Parcelable?, flags)
        // writeStringList encodes null itself, so no extra marker is written here, and
        // createStringArrayList returns null for it.
        parcel.writeStringList(groupIds)
        if (groupPosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            groupPosition.writeToParcel(parcel, flags)
        }
        // id is never null, so the constructor's readString()!! does not fail on data written by
        // this method.
        parcel.writeString(id)
        parcel.writeParcelable(image as Parcelable?, flags)
        if (insetBreakpoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(insetBreakpoints.size)
            insetBreakpoints.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (insets == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            insets.writeToParcel(parcel, flags)
        }
        // writeString handles null on its own, so inventoryId and readStateId need no marker.
        parcel.writeString(inventoryId)
        if (keywords == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(keywords.size)
            keywords.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // memberId 42 is written as 1, 42, while null is written as just 0. The reader checks the
        // marker before reading the value, so a null never turns into 0.
        if (memberId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(memberId)
        }
        if (nativeRenderId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nativeRenderId)
        }
        parcel.writeString(readStateId)
        if (sizeHint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sizeHint.writeToParcel(parcel, flags)
        }
        if (sizes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sizes.size)
            sizes.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeParcelable(target as Parcelable?, flags)
        if (timeoutAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timeoutAction.writeToParcel(parcel, flags)
        }
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            title.writeToParcel(parcel, flags)
        }
        if (trackers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            trackers.writeToParcel(parcel, flags)
        }
    }

    // Named CREATOR because the Android framework looks for a static field with that name when it
    // recreates the block from a Parcel.
    companion object CREATOR : Parcelable.Creator<AppNexusBannerBlock> {
        override fun createFromParcel(parcel: Parcel): AppNexusBannerBlock {
            return AppNexusBannerBlock(parcel)
        }

        /**
         * All slots start as null, and the caller fills them.
         */
        override fun newArray(size: Int): Array<AppNexusBannerBlock?> {
            return arrayOfNulls(size)
        }
    }
}
