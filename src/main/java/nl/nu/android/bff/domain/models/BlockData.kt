/*
 * Pairs a typed API block with the action to run on click and a read flag, and makes it Parcelable
 * so it can be passed between Android components. The sealed hierarchy lets callers match on every
 * variant: some block kinds carry extra data, Default covers the rest, and containers hold nested
 * blocks, links or widgets. Read state changes through copyWithReadState, which returns a new
 * instance instead of mutating, so holders must keep the result.
 */
package nl.nu.android.bff.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.nu.android.bff.domain.models.actions.Action
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.objects.DpgBannerBlock
import nl.nu.performance.api.client.objects.FormElementBlock
import nl.nu.performance.api.client.objects.HeaderBlock
import nl.nu.performance.api.client.objects.VideoBlock
import nl.nu.performance.api.client.unions.FormElementFlavor
import nl.nu.performance.api.client.unions.LinkFlavor
import nl.nu.performance.api.client.unions.TextFieldFlavor

/**
 * T ties block to its concrete type, so consumers read a variant's block without casting.
 */
sealed interface BlockData<T : Block> : Parcelable {
    val block: T
    val clickAction: Action?
    val isRead: Boolean

    /**
     * Every variant implements this with its data-class copy, so only isRead changes and all other
     * fields, including extra actions and ids, carry over.
     */
    fun copyWithReadState(isRead: Boolean): BlockData<T>

    /**
     * Some blocks require more than just a Block class, so they get a special BlockData class
     */

    @Parcelize
    data class Banner(
        override val block: DpgBannerBlock,
        override val clickAction: Action?,
        override val isRead: Boolean,
        val loadingFailedAction: Action?,
        val advertisementId: String,
        val screenId: String,
    ) : BlockData<DpgBannerBlock> {
        override fun copyWithReadState(isRead: Boolean): BlockData<DpgBannerBlock> = copy(isRead = isRead)
    }

    /**
     * Form elements all wrap a FormElementBlock and differ by flavor; F lets each subtype expose
     * its flavor with its exact type.
     */
    sealed interface FormElement<F : FormElementFlavor> : BlockData<FormElementBlock> {
        val flavor: F

        @Parcelize
        data class TextFormElement(
            override val block: FormElementBlock,
            override val clickAction: Action?,
            override val isRead: Boolean,
            override val flavor: TextFieldFlavor,
            val input: String,
        ) : FormElement<TextFieldFlavor> {
            /**
             * The declared return type is the base BlockData, so callers that need input or flavor
             * from the result must match on it again.
             */
            override fun copyWithReadState(isRead: Boolean): BlockData<FormElementBlock> = copy(isRead = isRead)
        }
    }

    @Parcelize
    data class Header(
        override val block: HeaderBlock,
        override val clickAction: Action?,
        override val isRead: Boolean,
        val suffixButton: HeaderBlockButton?,
    ) : BlockData<HeaderBlock> {
        override fun copyWithReadState(isRead: Boolean): BlockData<HeaderBlock> = copy(isRead = isRead)
    }

    @Parcelize
    data class Video(
        override val block: VideoBlock,
        override val clickAction: Action?,
        override val isRead: Boolean,
        val shareAction: Action?,
        val commentsAction: Action?,
    ) : BlockData<VideoBlock> {
        override fun copyWithReadState(isRead: Boolean): BlockData<VideoBlock> = copy(isRead = isRead)
    }

    /**
     * Catch-all for block types with no extra data; T keeps the wrapped block's specific type.
     */
    @Parcelize
    data class Default<T : Block>(
        override val block: T,
        override val clickAction: Action?,
        override val isRead: Boolean,
    ) : BlockData<T> {
        override fun copyWithReadState(isRead: Boolean): BlockData<T> = copy(isRead = isRead)
    }

    /**
     * ContainerBlockType keeps the outer block typed while the contents differ per subtype.
     */
    sealed interface Container<ContainerBlockType : Block> : BlockData<ContainerBlockType> {
        /**
         * Container block types we divide between 3 types: one that holds widget data, one that holds
         *  link data and a catch-all that holds [BlockData]s
         */
        @Parcelize
        data class LinkContainer<ContainerBlockType : Block, F : LinkFlavor>(
            override val block: ContainerBlockType,
            override val clickAction: Action?,
            override val isRead: Boolean,
            val links: List<LinkData<F>>,
        ) : Container<ContainerBlockType> {
            override fun copyWithReadState(isRead: Boolean): BlockData<ContainerBlockType> = copy(isRead = isRead)
        }

        @Parcelize
        data class WidgetContainer<ContainerBlockType : Block>(
            override val block: ContainerBlockType,
            override val clickAction: Action?,
            override val isRead: Boolean,
            val widgets: List<WidgetBlockData>,
        ) : Container<ContainerBlockType> {
            override fun copyWithReadState(isRead: Boolean): BlockData<ContainerBlockType> = copy(isRead = isRead)
        }

        @Parcelize
        data class BlockContainer<ContainerBlockType : Block>(
            override val block: ContainerBlockType,
            override val clickAction: Action?,
            override val isRead: Boolean,
            val childBlocks: List<BlockData<*>>,
        ) : Container<ContainerBlockType> {
            /**
             * The copy is shallow: childBlocks is reused and each child keeps its own isRead, so
             * marking the container read does not mark its children.
             */
            override fun copyWithReadState(isRead: Boolean): BlockData<ContainerBlockType> = copy(isRead = isRead)
        }
    }
}
