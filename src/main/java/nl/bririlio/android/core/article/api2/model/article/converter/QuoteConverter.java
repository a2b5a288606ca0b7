/*
 * Maps a quote block to a QuoteBlock, copying the context's author and placing its quote string in
 * the block's text field.
 */
package nl.bririlio.android.core.article.api2.model.article.converter;

import nl.bririlio.android.core.article.api2.model.article.content.QuoteContext;
import nl.bririlio.android.core.article.api2.model.article.content.QuoteHolder;
import nl.bririlio.android.core.block.models.QuoteBlock;

public class QuoteConverter  implements ArticleBlockConverter<QuoteBlock, QuoteHolder> {

    @Override
    public QuoteBlock convert(QuoteHolder block, ArticleBlockConverterFactory factory) {
        QuoteContext context = block.context();
        return QuoteBlock
                .builder()
                .author(context.author())
                .text(context.quote())
                .build();
    }
}
