/*
 * Maps any divider block to a freshly built DividerBlock with no fields taken from the source.
 */
package nl.bririlio.android.core.article.api2.model.article.converter;

import nl.bririlio.android.core.article.api2.model.article.content.Divider;
import nl.bririlio.android.core.block.models.DividerBlock;

public class DividerConverter implements ArticleBlockConverter<DividerBlock, Divider> {

    @Override
    public DividerBlock convert(Divider block, ArticleBlockConverterFactory factory) {
        return DividerBlock
                .builder()
                .build();
    }
}
