/*
 * Adjusts blocks before they are shown. Banner blocks get an advertisement id from the generator.
 * Text form elements get the input that the form input manager holds for their block id. Block
 * containers are rebuilt with each child passed through the same adjustment. Every other block
 * type is returned unchanged.
 */
package nl.nu.android.bff.domain.data_integrity

import javax.inject.Inject
import nl.nu.android.banners.AdvertisementIdGenerator
import nl.nu.android.bff.domain.managers.FormElementBlockInputManager
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.android.bff.domain.models.FormInput

class BlockDataModifier @Inject constructor(
    private val formInputManager: FormElementBlockInputManager,
    private val advertisementIdGenerator: AdvertisementIdGenerator
) {
    fun modify(blockData: BlockData<*>): BlockData<*> = when (blockData) {
        is BlockData.Container.BlockContainer -> {
            // The recursion reaches nested BlockContainers at any depth, but children of widget
            // and link containers are never visited.
            blockData.copy(childBlocks = blockData.childBlocks.map { modify(it) })
        }
        is BlockData.FormElement<*> -> withCachedInputWhenPresent(blockData)
        is BlockData.Banner -> withAdvertisementId(blockData)
        is BlockData.Container.WidgetContainer -> {
            blockData
        }
        is BlockData.Container.LinkContainer<*, *> -> {
            blockData
        }
        is BlockData.Header -> {
            blockData
        }
        is BlockData.Video -> {
            blockData
        }
        is BlockData.Default -> {
            blockData
        }
    }

    private fun withCachedInputWhenPresent(
        formElement: BlockData.FormElement<*>
    ): BlockData.FormElement<*> = when (formElement) {
        is BlockData.FormElement.TextFormElement -> when (val formInput = formInputManager.getInputFor(
            formElement.block.id
        )) {
            is FormInput.TextField -> {
                formElement.copy(input = formInput.value)
            }
            // With no stored input, the element keeps the input value it already has.
            null -> formElement
        }
    }

    private fun withAdvertisementId(banner: BlockData.Banner): BlockData.Banner = banner.copy(
        advertisementId = advertisementIdGenerator.getId(
            screenId = banner.screenId,
            blockId = banner.block.id
        )
    )
}
