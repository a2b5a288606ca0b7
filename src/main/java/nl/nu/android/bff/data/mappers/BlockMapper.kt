/*
 * Converts API blocks into domain BlockData for the UI. Each result carries a click Action, which
 * TargetMapper builds from a target and the block id, and a read flag from ReadStateRepository.
 * map picks a builder by the block's concrete type. Link-based containers keep only the child
 * links of the flavor they expect. Bar buttons are first rebuilt as client-side LinkBlocks with a
 * button link flavor, then mapped as Default blocks whose actions use the bar's id. Unmatched
 * block types fall back to BlockData.Default with the block's own target.
 */
package nl.nu.android.bff.data.mappers

import javax.inject.Inject

import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.BlockData.Container.BlockContainer
import nl.nu.android.bff.domain.models.BlockData.Container.LinkContainer
import nl.nu.android.bff.domain.models.BlockData.Container.WidgetContainer
import nl.nu.android.bff.domain.models.ElementData
import nl.nu.android.bff.domain.models.HeaderBlockButton
import nl.nu.android.bff.domain.models.LinkData
import nl.nu.android.bff.domain.models.WidgetBlockData
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.android.tracking.engine.sdks.readstate.ReadStateRepository
import nl.nu.performance.api.client.enums.LinkAlignment
import nl.nu.performance.api.client.enums.LinkWidth
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.interfaces.LayoutElement
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.interfaces.UnknownBlock
import nl.nu.performance.api.client.objects.BarButton
import nl.nu.performance.api.client.objects.BlockInsets
import nl.nu.performance.api.client.objects.ButtonBarBlock
import nl.nu.performance.api.client.objects.CarouselLinkBlock
import nl.nu.performance.api.client.objects.ContainerElement
import nl.nu.performance.api.client.objects.DividerElement
import nl.nu.performance.api.client.objects.DpgBannerBlock
import nl.nu.performance.api.client.objects.ElementBlock
import nl.nu.performance.api.client.objects.FloatingButtonsBarBlock
import nl.nu.performance.api.client.objects.FormElementBlock
import nl.nu.performance.api.client.objects.HeaderBlock
import nl.nu.performance.api.client.objects.ImageElement
import nl.nu.performance.api.client.objects.Link
import nl.nu.performance.api.client.objects.LinkBlock
import nl.nu.performance.api.client.objects.PairedLinkBlock
import nl.nu.performance.api.client.objects.SpacingElement
import nl.nu.performance.api.client.objects.TextElement
import nl.nu.performance.api.client.objects.VideoBlock
import nl.nu.performance.api.client.objects.WidgetBarBlock
import nl.nu.performance.api.client.objects.WidgetBarIcon
import nl.nu.performance.api.client.unions.ButtonLinkFlavor
import nl.nu.performance.api.client.unions.ImageLinkFlavor
import nl.nu.performance.api.client.unions.JWPlayerFlavor
import nl.nu.performance.api.client.unions.LinkFlavor
import nl.nu.performance.api.client.unions.SmallArticleLinkFlavor
import nl.nu.performance.api.client.unions.TextFieldFlavor
import nl.nu.performance.api.client.unions.UnknownFormElementFlavor

/**
 * Holds no state of its own. Every read check goes to the injected repository at mapping time, so
 * a block mapped twice can get different isRead values.
 */
class BlockMapper @Inject constructor(
    private val targetMapper: TargetMapper,
    private val readStateRepository: ReadStateRepository,
) {
    /**
     * screenId is used only for banner blocks. ElementBlock and any block type not listed both end
     * up as BlockData.Default with the block's own target.
     */
    fun <T : Block> map(
        block: T,
        screenId: String,
    ): BlockData<*> =
        when (block) {
            is ButtonBarBlock -> block.createButtonBarBlock()
            is CarouselLinkBlock -> block.createCarouselLinkBlock()
            is DpgBannerBlock -> block.createBannerBlock(screenId = screenId)
            is ElementBlock -> block.createDefaultBlockData()
            is FormElementBlock -> block.createFormElementBlockData()
            is HeaderBlock -> block.createHeaderBlockData()
            is LinkBlock -> block.toBlockData()
            is PairedLinkBlock -> block.createPairedLinkBlock()
            is WidgetBarBlock -> block.createWidgetBarBlock()
            is FloatingButtonsBarBlock -> block.createFloatingButtonsBarBlock()
            is VideoBlock -> block.createVideoBlock()
            else -> block.createDefaultBlockData()
        }

    /**
     * Buttons without a target are dropped. isLast is measured against the full button list, not
     * the kept ones. For example, with three buttons where the third has no target, buttons at
     * index 0 and 1 both get the bottom inset, so the last visible button still has one.
     */
    private fun FloatingButtonsBarBlock.createFloatingButtonsBarBlock() = BlockContainer(
        block = this,
        clickAction = obtainIntent(id, target),
        isRead = isRead(this),
        childBlocks =
            buttons
                .orEmpty()
                .mapIndexedNotNull { index, button ->

                    val isLast = index == buttons.orEmpty().size - 1
                    // Actions are keyed to this bar's id rather than the generated link block id,
                    // which is the same for every button.
                    button
                        .adaptBarButtonToLinkBlockOrNull(addBottomInset = !isLast)
                        ?.toBlockData(blockIdForLegacyReplacement = id)
                },
    )

    /**
     * Builds its children exactly as the floating bar does: targetless buttons are dropped, and
     * the inset rule is based on the position in the unfiltered list.
     */
    private fun ButtonBarBlock.createButtonBarBlock() =
        BlockContainer(
            block = this,
            clickAction = obtainIntent(id, target),
            isRead = isRead(this),
            childBlocks =
                buttons
                    .orEmpty()
                    .mapIndexedNotNull { index, button ->
                        val isLast = index == buttons.orEmpty().size - 1
                        button
                            .adaptBarButtonToLinkBlockOrNull(addBottomInset = !isLast)
                            ?.toBlockData(blockIdForLegacyReplacement = id)
                    },
        )

    /**
     * The type arguments fix F to ImageLinkFlavor inside adaptToLinkDataOrNull. Links with any
     * other flavor are silently left out, and a null link list gives an empty container.
     */
    private fun CarouselLinkBlock.createCarouselLinkBlock() =
        LinkContainer<CarouselLinkBlock, ImageLinkFlavor>(
            block = this,
            clickAction = obtainIntent(id, target),
            isRead = isRead(this),
            links =
                links.orEmpty().mapNotNull { link ->
                    link.adaptToLinkDataOrNull(blockIdForLegacyReplacement = id)
                },
        )

    /**
     * loadingFailedAction is null when adLoadingFailedTarget is null, just as clickAction is when
     * target is null.
     */
    private fun DpgBannerBlock.createBannerBlock(screenId: String) =
        BlockData.Banner(
            block = this,
            clickAction = obtainIntent(id, target),
            isRead = isRead(this),
            loadingFailedAction = obtainIntent(id, adLoadingFailedTarget),
            advertisementId = "",
            screenId = screenId,
        )

    private fun createElementData(
        blockId: String,
        layoutElement: LayoutElement,
    ): ElementData<*> =
        when (layoutElement) {
            is ContainerElement -> {
                createContainerElementData(blockId, layoutElement)
            }

            is TextElement -> {
                ElementData.Text(
                    element = layoutElement,
                    clickAction = obtainIntent(blockId, layoutElement.target),
                )
            }

            is ImageElement -> {
                ElementData.Image(
                    element = layoutElement,
                    clickAction = obtainIntent(blockId, layoutElement.target),
                )
            }

            is DividerElement -> {
                ElementData.Divider(
                    element = layoutElement,
                    clickAction = obtainIntent(blockId, layoutElement.target),
                )
            }

            is SpacingElement -> {
                ElementData.Spacing(
                    element = layoutElement,
                    clickAction = obtainIntent(blockId, layoutElement.target),
                )
            }

            else -> {
                ElementData.NotSupported(
                    element = layoutElement,
                    clickAction = obtainIntent(blockId, layoutElement.target),
                )
            }
        }

    private fun createContainerElementData(
        blockId: String,
        layoutElement: ContainerElement,
    ): ElementData.Container =
        ElementData.Container(
            element = layoutElement,
            clickAction = obtainIntent(blockId, layoutElement.target),
            elements = layoutElement.elements.orEmpty().map { createElementData(blockId, it) },
        )

    /**
     * Only a TextFieldFlavor yields a form element. Its input is the empty string when value or
     * its text is null. Any other flavor returns Default data wrapping a fresh UnknownBlock, so
     * that result carries neither this block's id, its target nor its read state.
     */
    private fun FormElementBlock.createFormElementBlockData(): BlockData<out Block> {
        return when (val formElement = formElementFlavor) {
            is TextFieldFlavor -> {
                BlockData.FormElement.TextFormElement(
                    block = this,
                    clickAction = obtainIntent(id, target),
                    isRead = isRead(this),
                    flavor = formElement,
                    input = value?.text.orEmpty(),
                )
            }

            else -> UnknownBlock().createDefaultBlockData()
        }
    }

    /**
     * Only the first header button becomes the suffix button. Any further buttons are ignored, and
     * a null or empty list gives no suffix button.
     */
    private fun HeaderBlock.createHeaderBlockData() =
        BlockData.Header(
            block = this,
            clickAction = obtainIntent(id, target),
            isRead = isRead(this),
            suffixButton =
                headerButtons.orEmpty().firstOrNull()?.let { headerButton ->
                    HeaderBlockButton(
                        button = headerButton,
                        clickAction = obtainIntent(id, headerButton.target),
                    )
                },
        )

    /**
     * Holds at most two links, in first-then-second order. A side is left out when it is null or
     * its flavor is not SmallArticleLinkFlavor, so the list can have zero, one or two entries.
     */
    private fun PairedLinkBlock.createPairedLinkBlock() =
        LinkContainer<PairedLinkBlock, SmallArticleLinkFlavor>(
            block = this,
            clickAction = obtainIntent(id, target),
            isRead = isRead(this),
            links =
                listOfNotNull(
                    first?.adaptToLinkDataOrNull(blockIdForLegacyReplacement = id),
                    second?.adaptToLinkDataOrNull(blockIdForLegacyReplacement = id),
                ),
        )

    /**
     * Unlike the link containers, no icon is dropped. An icon without a target still becomes a
     * widget, with a null clickAction.
     */
    private fun WidgetBarBlock.createWidgetBarBlock() =
        WidgetContainer(
            block = this,
            clickAction = obtainIntent(id, target),
            isRead = isRead(this),
            widgets =
                widgetBarIcons.orEmpty().map { it.adaptWidgetBarIconToWidgetBlockData(blockId = id) },
        )

    /**
     * The let here only names the cast result. Share and comments actions exist only when the
     * player flavor is JWPlayerFlavor and that button and its target are present; otherwise they
     * are null.
     */
    private fun VideoBlock.createVideoBlock() =
        (videoPlayerFlavor as? JWPlayerFlavor).let { flavor ->
            BlockData.Video(
                block = this,
                clickAction = obtainIntent(id, target),
                isRead = isRead(this),
                shareAction = flavor?.shareButton?.target?.let { obtainIntent(id, it) },
                commentsAction = flavor?.commentsButton?.target?.let { obtainIntent(id, it) },
            )
        }

    /**
     * The click action comes from the inner link's target, not the block's own target. Bar buttons
     * pass the parent bar's id so their actions are keyed to it; a LinkBlock from the API uses its
     * own id.
     */
    private fun LinkBlock.toBlockData(blockIdForLegacyReplacement: String = id) =
        BlockData.Default(
            block = this,
            clickAction = obtainIntent(blockIdForLegacyReplacement, link?.target),
            isRead = isRead(this),
        )

    /**
     * The target parameter defaults to the block's own target, and no caller in this class passes
     * another one.
     */
    private fun <T : Block> T.createDefaultBlockData(target: Target? = this.target) =
        BlockData.Default(
            block = this,
            clickAction = obtainIntent(id, target),
            isRead = isRead(this),
        )

    /**
     * Returns null without calling TargetMapper when there is no target. That is how every
     * optional action in this class becomes null.
     */
    private fun obtainIntent(
        blockId: String,
        target: Target?,
    ): Action? = target?.let { targetMapper.map(it, blockId) }

    /**
     * A block without a readStateId counts as unread, and the repository is not asked.
     */
    private fun isRead(block: Block): Boolean =
        block.readStateId?.let { readStateRepository.isRead(it) } ?: false

    /**
     * F is reified so that the flavor cast is checked at runtime. A link whose flavor is not F
     * gives null, which lets the callers filter mismatched links out.
     */
    private inline fun <reified F : LinkFlavor> Link.adaptToLinkDataOrNull(blockIdForLegacyReplacement: String): LinkData<F>? {
        val flavor = linkFlavor as? F ?: return null

        return LinkData(
            link = this,
            flavor = flavor,
            clickAction = obtainIntent(blockIdForLegacyReplacement, target),
        )
    }

    private fun WidgetBarIcon.adaptWidgetBarIconToWidgetBlockData(blockId: String) =
        WidgetBlockData(
            accessibilityTitle = accessibilityTitle,
            image = image,
            label = label,
            clickAction = obtainIntent(blockId, target),
        )

    /**
     * Returns null when the button has no target, and that null is what removes the button from
     * its bar. Alignment is fixed to LEFT and width to FIT_CONTENT. The styling fields are copied
     * from the button, and the link gets no read state.
     */
    private fun BarButton.adaptBarButtonToLinkBlockOrNull(addBottomInset: Boolean): LinkBlock? {
        val buttonTarget = target ?: return null
        return Link(
            backgroundImage = null,
            groupIds = null,
            groupPosition = null,
            title = title,
            linkFlavor =
                ButtonLinkFlavor(
                    alignment = LinkAlignment.LEFT,
                    backgroundColorTheme = backgroundColorTheme,
                    backgroundImage = null,
                    borderColorTheme = borderColorTheme,
                    borderWidth = borderWidth,
                    cornerRadius = cornerRadius,
                    linkWidth = LinkWidth.FIT_CONTENT,
                    prefixIcon = prefixIcon,
                    suffixIcon = suffixIcon,
                ),
            readStateId = null,
            target = buttonTarget,
        ).adaptToLinkBlock(insets = if (addBottomInset) BlockInsets(0, 0, 8, 0) else null)
    }

    /**
     * Every generated block shares the same fixed id and has a null target. Clicks work only
     * through the wrapped link's target, which toBlockData reads.
     */
    private fun Link.adaptToLinkBlock(insets: BlockInsets? = null) =
        LinkBlock(
            backgroundColorTheme = null,
            backgroundImage = null,
            decoration = null,
            displayRule = null,
            grid = null,
            groupIds = null,
            groupPosition = null,
            id = "client-side-generated-link-block",
            insetBreakpoints = null,
            insets = insets,
            link = this,
            readStateId = null,
            target = null,
            timeoutAction = null,
            trackers = null,
        )
}
