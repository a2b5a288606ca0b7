/*
 * Turns a body HTML block into a TextBlock whose text is the context's HTML string, unchanged; the
 * factory's debug placeholder uses the same TextBlock type.
 */
package nl.bririlio.android.core.article.api2.model.article.converter;

import nl.bririlio.android.core.article.api2.model.article.content.BodyHTML;
import nl.bririlio.android.core.article.api2.model.article.content.BodyHTMLContext;
import nl.bririlio.android.core.article.models.TextBlock;

public class BodyHTMLConverter implements ArticleBlockConverter<TextBlock, BodyHTML> {

    @Override
    public TextBlock convert(BodyHTML block, ArticleBlockConverterFactory factory) {
        BodyHTMLContext context = block.context();
        return TextBlock
                .builder()
                .text(context.html())
                .build();
    }
}
