/*
 * Produces a string that identifies which kind of view a block needs, built from the block's fully
 * qualified class name plus optional style parts. Most block kinds add the simple class name of
 * their flavor object or a name property. Text blocks also add their font size and an estimated
 * line count from LineCountCalculator. TypeNameBuilder joins the parts with underscores and drops
 * missing ones, so blocks of one class with different flavors or line counts get different names.
 */
package nl.nu.android.bff.presentation.views.blocks.adapter

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.reflect.KClass
import nl.nu.android.bff.domain.models.BlockData
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.objects.ButtonBarBlock
import nl.nu.performance.api.client.objects.CarouselLinkBlock
import nl.nu.performance.api.client.objects.FollowTagBlock
import nl.nu.performance.api.client.objects.FormElementBlock
import nl.nu.performance.api.client.objects.ImageBlock
import nl.nu.performance.api.client.objects.LinkBlock
import nl.nu.performance.api.client.objects.TextBlock
import nl.nu.performance.api.client.objects.VideoBlock

class TypeNameFactory @Inject constructor(
    @ApplicationContext private val context: Context,
    private val lineCountCalculator: LineCountCalculator
) {

    fun createTypeName(blockData: BlockData<*>): String =
        generateTypeNameFromBlock(block = blockData.block)

    /**
     * A block of a class not listed here gets only its qualified class name. For
     * CarouselLinkBlock, the carousel style name is used only when carouselLinkFlavor is null.
     */
    private fun generateTypeNameFromBlock(block: Block) = when (block) {
        is ButtonBarBlock -> generateTypeName(
            block::class, block.buttonBarPresentationStyle?.name
        )

        is CarouselLinkBlock -> generateTypeName(
            block::class, block.carouselLinkFlavor?.name ?: block.carouselStyle?.name
        )

        is FollowTagBlock -> generateTypeName(block::class, block.followTagFlavor?.javaClass)

        is FormElementBlock -> generateTypeName(block::class, block.formElementFlavor?.javaClass)

        is ImageBlock -> generateTypeName(block::class, block.imageFlavor?.javaClass)

        is LinkBlock -> generateTypeName(block::class, block.link?.linkFlavor?.javaClass)

        is TextBlock -> generateTextBockTypeName(block)

        is VideoBlock -> generateTypeName(block::class, block.videoPlayerFlavor?.javaClass)

        else -> generateTypeName(block::class)
    }

    /*
    Generates a typeName of the TextBlock. Identifier is built up as follows:
    {fullyQualifiedClassName}_(optional){formatStyle}_(optional){textSize}_(optional){numberOfLines}
     */
    private fun generateTextBockTypeName(block: TextBlock): String =
        TypeNameBuilder()
            .addArgumentWhenNotNull(block::class.qualifiedName)
            .addArgumentWhenNotNull(block.textFlavor?.javaClass?.simpleName)
            .addArgumentWhenNotNull(block.styledText?.fontSize?.toString())
            .addArgumentWhenNotNull(
                getNumberOfLinesForTextBlock(
                    block
                )?.toString()
            )
            .build()

    private fun getNumberOfLinesForTextBlock(block: TextBlock): Int? {
        // Without text there is no line estimate, and the line-count part is left out of the name.
        val textLength = block.styledText?.text?.length ?: return null

        // A missing font size is estimated at 16 sp, while the font-size part of the name is still
        // left out in that case.
        val amountOfCharactersPerLineEstimate =
            lineCountCalculator.getAmountOfCharactersPerLineEstimate(
                fontSizeSp = block.styledText?.fontSize ?: 16
            )

        // Example: a 130-character text at an estimate of 40 characters per line gives 4. With
        // qualified name Q, flavor F and font size 18, the name then reads Q_F_18_4.
        return lineCountCalculator.getAmountOfLinesForTextEstimation(
            textLength = textLength,
            maxCharactersPerLine = amountOfCharactersPerLineEstimate
        )
    }

    /**
     * Passes only the flavor class's simple name on as the style. A null flavor leaves the bare
     * class name.
     */
    private fun <T> generateTypeName(
        blockClass: KClass<out Block>,
        flavorClass: Class<in T>?
    ): String =
        generateTypeName(blockClass = blockClass, style = flavorClass?.simpleName)

    /**
     * A null qualified name, as Kotlin gives for anonymous or local classes, leaves the first part
     * empty, so the style alone becomes the whole name.
     */
    private fun generateTypeName(blockClass: KClass<out Block>, style: String? = null): String =
        TypeNameBuilder().addArgumentWhenNotNull(blockClass.qualifiedName)
            .addArgumentWhenNotNull(style).build()
}
