package nl.nu.android.bff.presentation.views.blocks.adapter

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

/**
 * used to create a composite type name for a block
 * */
class TypeNameController @Inject constructor() {

    /**
     * generate type name
     * */
    fun generateTypeNameFromBlockData(blockData: BlockData<*>): String = generateTypeNameFromBlock(blockData.block)

    /**
     * generate type name from [Block] depending on block style
     * @param block - main block element
     * @return type name
     * */
    private fun generateTypeNameFromBlock(block: Block): String = when (block) {
        is ImageBlock -> generateTypeName(
            blockClass = block::class, flavorClass = block.imageFlavor?.javaClass
        )

        is LinkBlock -> generateTypeName(
            blockClass = block::class, flavorClass = block.link?.linkFlavor?.javaClass
        )

        is CarouselLinkBlock -> generateTypeName(
            blockClass = block::class, style = block.carouselStyle?.name
        )

        is ButtonBarBlock -> generateTypeName(
            blockClass = block::class, style = block.buttonBarPresentationStyle?.name
        )

        is FollowTagBlock -> generateTypeName(
            blockClass = block::class, flavorClass = block.followTagFlavor?.javaClass
        )

        is TextBlock -> generateTypeName(
            blockClass = block::class, flavorClass = block.textFlavor?.javaClass
        )

        is FormElementBlock -> generateTypeName(
            blockClass = block::class, flavorClass = block.formElementFlavor?.javaClass
        )

        else -> block.javaClass.name
    }

    /**
     * generate type name
     * @param blockClass - class type of [Block]
     * @param style - additional postfix to [Block] class name to make it unique
     * @return unique type name
     * */
    fun generateTypeName(blockClass: KClass<out Block>, style: String? = ""): String =
        (if (style.isNullOrEmpty()) blockClass.qualifiedName else "${blockClass.qualifiedName}_$style") ?: ""

    /**
     * generate type name
     * @param blockClass - class type of [Block]
     * @param flavorClass - class of inner element of [Block]
     * @return unique type name
     * */
    fun generateTypeName(blockClass: KClass<out Block>, flavorClass: KClass<*>?): String =
        generateTypeName(blockClass, flavorClass?.java)

    /**
     * generate type name
     * @param blockClass - class type of [Block]
     * @param flavorClass - java class of inner element of [Block]
     * @return unique type name
     * */
    private fun generateTypeName(blockClass: KClass<out Block>, flavorClass: Class<*>?): String =
        generateTypeName(blockClass, flavorClass?.simpleName).orEmpty()
}
