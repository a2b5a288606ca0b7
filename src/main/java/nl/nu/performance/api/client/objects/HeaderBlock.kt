/*
 * Models a header block received as JSON. Moshi's generated adapter maps each key named in @Json
 * to a constructor parameter, and the resulting object can be passed between Android components as
 * a Parcelable. Fields common to all blocks are overridden and forwarded to the Block superclass
 * constructor. The title, subtitle, icons, buttons, partner and color theme belong to the header
 * alone.
 */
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
 * Parcelize generates the parcel writing and CREATOR code from the primary constructor, so every
 * parameter type here must itself be parcelable. Only id is non-nullable, so the generated Moshi
 * adapter rejects JSON lacking it. Any other absent key becomes null, including the deprecated
 * insets kept beside insetBreakpoints.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public data class HeaderBlock(
    @Json(name = "backgroundColorTheme")
    override val backgroundColorTheme: ColorTheme?,
    @Json(name = "backgroundImage")
    override val backgroundImage: Image?,
    @Json(name = "colorTheme")
    public val colorTheme: ColorTheme?,
    @Json(name = "decoration")
    override val decoration: Decoration?,
    @Json(name = "displayRule")
    override val displayRule: Rule?,
    @Json(name = "groupIds")
    override val groupIds: List<String>?,
    @Json(name = "groupPosition")
    override val groupPosition: GroupPosition?,
    @Json(name = "headerButtons")
    public val headerButtons: List<HeaderButton>?,
    @Json(name = "id")
    override val id: String,
    @Json(name = "insetBreakpoints")
    override val insetBreakpoints: List<InsetBreakpoint>?,
    @Json(name = "insets")
    @Deprecated("Use insetBreakpoints")
    override val insets: BlockInsets?,
    @Json(name = "partner")
    public val partner: ContentPartner?,
    @Json(name = "readStateId")
    override val readStateId: String?,
    @Json(name = "subtitle")
    public val subtitle: StyledText?,
    @Json(name = "target")
    override val target: Target?,
    @Json(name = "timeoutAction")
    override val timeoutAction: TimeoutAction?,
    @Json(name = "title")
    public val title: StyledText?,
    @Json(name = "titlePrefixIcon")
    public val titlePrefixIcon: Image?,
    @Json(name = "titleSuffixIcon")
    public val titleSuffixIcon: Image?,
    @Json(name = "trackers")
    override val trackers: BlockTrackers?,
) : Block(backgroundColorTheme, backgroundImage, decoration, displayRule, groupIds, groupPosition, id, insetBreakpoints, insets, readStateId, target, timeoutAction, trackers), Parcelable
