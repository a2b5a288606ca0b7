/*
 * Builds string keys that identify a block's class together with its style, so blocks of one class
 * but different styles get different keys.
 */
package nl.nu.android.content.blocks.adapter

import kotlin.reflect.KClass
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.objects.ImageBlock
import nl.nu.performance.api.client.objects.LinkBlock
import nl.nu.performance.api.client.objects.SocialMediaBlock
import nl.nu.performance.api.client.objects.TextBlock

object TypeNameController {
    /**
     * Image, link, social media and text blocks add their style enum's name; any other block uses
     * its Java class name with no style part.
     */
    fun generateTypeNameFromBlock(block: Block) = when (block) {
        is ImageBlock -> generateTypeName(block::class, block.imageStyle?.name)
        is LinkBlock -> generateTypeName(block::class, block.linkStyle?.name)
        is SocialMediaBlock -> generateTypeName(block::class, block.socialMediaType?.name)
        is TextBlock -> generateTypeName(block::class, block.textStyle?.name)
        else -> block.javaClass.name
    }

    /**
     * A null or empty style gives the bare qualified name; a style named X gives the qualified
     * name plus "_X". A class with no qualified name gives an empty string.
     */
    fun generateTypeName(blockClass: KClass<out Block>, style: String? = "") =
        (if (style.isNullOrEmpty()) blockClass.qualifiedName else "${blockClass.qualifiedName}_$style") ?: ""
}
