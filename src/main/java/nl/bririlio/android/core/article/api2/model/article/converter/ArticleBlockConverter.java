/*
 * Contract for turning one parsed article body block into a display Block; the factory passes
 * itself so that converters can read shared parameters.
 */
package nl.bririlio.android.core.article.api2.model.article.converter;

import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;
import nl.bririlio.android.core.block.models.Block;

public interface ArticleBlockConverter<C extends Block, T extends ArticleBodyBlock> {
    C convert(T block, ArticleBlockConverterFactory factory);
}
