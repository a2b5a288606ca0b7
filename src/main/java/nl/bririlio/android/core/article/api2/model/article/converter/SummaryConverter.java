/*
 * Builds a SummaryBlock from a summary block's title and bullets, plus the section the caller
 * stored in the factory.
 */
package nl.bririlio.android.core.article.api2.model.article.converter;

import nl.bririlio.android.core.article.api2.model.article.content.SummaryContext;
import nl.bririlio.android.core.article.api2.model.article.content.SummaryHolder;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.SummaryBlock;

public class SummaryConverter implements ArticleBlockConverter<SummaryBlock, SummaryHolder> {

    @Override
    public SummaryBlock convert(SummaryHolder block, ArticleBlockConverterFactory factory) {
        SummaryContext context = block.context();
        // The section comes from the PARAM_SECTION factory parameter and is null unless
        // addParameter stored it before conversion.
        return SummaryBlock
                .builder()
                .title(context.title())
                .bullets(context.bullets())
                .section(factory.<Section>getParameter(ArticleBlockConverterFactory.PARAM_SECTION))
                .build();
    }
}
