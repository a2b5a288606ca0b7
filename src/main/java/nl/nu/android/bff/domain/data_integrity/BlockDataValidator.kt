/*
 * Decides whether a block from the screen data may be kept. The block's content goes to a
 * validator chosen by its runtime class, with NoValidator as the fallback. The block data is then
 * checked against the injected BlockRenderer. Invalid content is logged through Timber as an
 * error. A block that cannot be rendered is logged as warnings. A false result makes
 * ScreenTransformerImpl drop the block from the screen.
 */
package nl.nu.android.bff.domain.data_integrity

import javax.inject.Inject
import nl.nu.android.bff.domain.data_integrity.validation.CarouselLinkBlockValidator
import nl.nu.android.bff.domain.data_integrity.validation.FloatingButtonBarValidator
import nl.nu.android.bff.domain.data_integrity.validation.FollowTagBlockValidator
import nl.nu.android.bff.domain.data_integrity.validation.LinkBlockValidator
import nl.nu.android.bff.domain.data_integrity.validation.NoValidator
import nl.nu.android.bff.domain.data_integrity.validation.PairedLinkBlockValidator
import nl.nu.android.bff.domain.data_integrity.validation.TextBlockValidator
import nl.nu.android.bff.domain.data_integrity.validation.Validator
import nl.nu.android.bff.domain.data_integrity.validation.WidgetBarBlockValidator
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.objects.CarouselLinkBlock
import nl.nu.performance.api.client.objects.ErrorBlock
import nl.nu.performance.api.client.objects.FloatingButtonsBarBlock
import nl.nu.performance.api.client.objects.FollowTagBlock
import nl.nu.performance.api.client.objects.LinkBlock
import nl.nu.performance.api.client.objects.PairedLinkBlock
import nl.nu.performance.api.client.objects.TextBlock
import nl.nu.performance.api.client.objects.WidgetBarBlock
import timber.log.Timber

// A block is invalid when its content fails validation or when no renderer exists for it.
// The content is checked first; renderability is only checked for blocks with valid content.
class BlockDataValidator @Inject constructor(private val blockRenderer: BlockRenderer) {
    fun isValid(blockData: BlockData<*>): Boolean = hasValidContent(blockData.block) && canBeRendered(blockData)

    private fun hasValidContent(block: Block): Boolean {
        val validator = createContentValidator(block)
        val isValid = validator.isValid()
        if (!isValid) {
            // The concrete class name is logged, so the log shows which block type carried invalid
            // data.
            Timber.e(Exception("unsupported block due to invalid data: ${block::class.java.name}"))
        }
        return isValid
    }

    /**
     * A new validator wrapping the block is built on every call. The when takes the first branch
     * whose type matches, and any block class not listed gets NoValidator.
     */
    private fun createContentValidator(block: Block): Validator = when (block) {
        is WidgetBarBlock -> WidgetBarBlockValidator(block)
        is TextBlock -> TextBlockValidator(block)
        is LinkBlock -> LinkBlockValidator(block)
        is PairedLinkBlock -> PairedLinkBlockValidator(block)
        is FloatingButtonsBarBlock -> FloatingButtonBarValidator(block)
        is CarouselLinkBlock -> CarouselLinkBlockValidator(block)
        is FollowTagBlock -> FollowTagBlockValidator(block)
        else -> NoValidator()
    }

    private fun canBeRendered(blockData: BlockData<*>): Boolean {
        val canRender = blockRenderer.canRender(blockData)
        if (!canRender) {
            logUnsupportedBlockType(blockData.block)
        }
        return canRender
    }

    /**
     * The class name is always logged. A LinkBlock also logs its link flavor, which prints as null
     * when the block has no link. An ErrorBlock also logs its identifier and message.
     */
    private fun logUnsupportedBlockType(block: Block) {
        Timber.w(Exception("unsupported block: ${block::class.java.name}"))
        if (block is LinkBlock) {
            val link = block.link
            Timber.w(Exception("flavor: ${link?.linkFlavor}"))
        }
        if (block is ErrorBlock) {
            Timber.w("ErrorBlock with identifier: ${block.errorIdentifier} message: ${block.message}")
        }
    }
}
