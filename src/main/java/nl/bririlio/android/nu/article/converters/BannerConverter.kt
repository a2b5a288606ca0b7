/*
 * Turns an article's banner body block into a banner ad block, with both the top and bottom
 * separators switched off.
 */
package nl.bririlio.android.nu.article.converters

import nl.bririlio.android.core.article.api2.model.article.content.BannerBodyBlock
import nl.bririlio.android.core.article.api2.model.article.converter.ArticleBlockConverter
import nl.bririlio.android.core.article.api2.model.article.converter.ArticleBlockConverterFactory
import nl.bririlio.android.core.block.models.BannerAdBlock

class BannerConverter : ArticleBlockConverter<BannerAdBlock, BannerBodyBlock> {
    override fun convert(
        bannerBodyBlock: BannerBodyBlock,
        factory: ArticleBlockConverterFactory
    ): BannerAdBlock {
        // Each call builds a new block from fixed settings, so every banner renders the same way
        // whatever the body block holds.
        return BannerAdBlock.builder()
            .topSeparator(false)
            .bottomSeparator(false)
            .build()
    }
}
