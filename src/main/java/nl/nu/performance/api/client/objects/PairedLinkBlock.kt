package nl.nu.performance.api.client.objects

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import nl.nu.performance.api.client.enums.GroupPosition
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.unions.Decoration
import nl.nu.performance.api.client.unions.Rule

/**
 * This block holds a first and a second link to be displayed together.
 *
 * @property backgroundColorTheme The background color theme the block should render with
 * @property backgroundImage The background image of the block
 * @property decoration The decoration to be applied to the block
 * @property displayRule The display rule to be applied to the block
 * @property first The first link to be rendered
 * @property groupIds The ids of the groups this block belongs to
 * @property groupPosition The position of this block within a group
 * @property id The id of the block
 * @property insetBreakpoints The insets per breakpoint
 * @property insets the (optional) predefined insets, deprecated in favour of [insetBreakpoints]
 * @property readStateId The id to retrieve the read state for this block.
 * @property second The second link to be rendered
 * @property target The target of the block
 * @property timeoutAction The timeout action of the block
 * @property trackers The trackers of the block
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PairedLinkBlock(
    @Json(name = "backgroundColorTheme") override val backgroundColorTheme: ColorTheme?,
    @Json(name = "backgroundImage") override val backgroundImage: Image?,
    @Json(name = "decoration") override val decoration: Decoration?,
    @Json(name = "displayRule") override val displayRule: Rule?,
    @Json(name = "first") val first: Link?,
    @Json(name = "groupIds") override val groupIds: List<String>?,
    @Json(name = "groupPosition") override val groupPosition: GroupPosition?,
    @Json(name = "id") override val id: String,
    @Json(name = "insetBreakpoints") override val insetBreakpoints: List<InsetBreakpoint>?,
    @Deprecated(message = "Use insetBreakpoints")
    @Json(name = "insets") override val insets: BlockInsets?,
    @Json(name = "readStateId") override val readStateId: String?,
    @Json(name = "second") val second: Link?,
    @Json(name = "target") override val target: Target?,
    @Json(name = "timeoutAction") override val timeoutAction: TimeoutAction?,
    @Json(name = "trackers") override val trackers: BlockTrackers?
) : Block(
    backgroundColorTheme = backgroundColorTheme,
    backgroundImage = backgroundImage,
    displayRule = displayRule,
    groupIds = groupIds,
    groupPosition = groupPosition,
    id = id,
    insetBreakpoints = insetBreakpoints,
    readStateId = readStateId,
    trackers = trackers,
    decoration = decoration,
    insets = insets,
    target = target,
    timeoutAction = timeoutAction
), Parcelable
