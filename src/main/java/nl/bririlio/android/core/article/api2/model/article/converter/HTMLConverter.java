/*
 * Converts an HTML block into an HtmlBlock with the context's HTML, its media id when media is
 * present, and the block's component URL.
 */
package nl.bririlio.android.core.article.api2.model.article.converter;

import nl.bririlio.android.core.article.api2.model.article.content.HTML;
import nl.bririlio.android.core.article.api2.model.article.content.HTMLContext;
import nl.bririlio.android.core.block.models.HtmlBlock;

public class HTMLConverter implements ArticleBlockConverter<HtmlBlock, HTML> {

    @Override
    public HtmlBlock convert(HTML block, ArticleBlockConverterFactory factory) {
        HTMLContext context = block.context();
        // The aspect ratio is always "16:9" rather than read from the source.
        return HtmlBlock
                .builder()
                .html(context.html())
                .mediaId((context.media() != null) ? context.media().getId() : null)
                .aspectRatio("16:9")
                .url(block.componentUrl())
                .build();
    }
}
