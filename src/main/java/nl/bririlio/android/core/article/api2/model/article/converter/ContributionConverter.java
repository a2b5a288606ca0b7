/*
 * Builds a contribution block from the title, description and link text of a contribution holder's
 * context.
 */
package nl.bririlio.android.core.article.api2.model.article.converter;

import nl.bririlio.android.core.article.api2.model.article.content.ContributionContext;
import nl.bririlio.android.core.article.api2.model.article.content.ContributionHolder;
import nl.bririlio.android.core.block.models.NUjijContributionBlock;

public class ContributionConverter implements ArticleBlockConverter<NUjijContributionBlock, ContributionHolder> {
    @Override
    public NUjijContributionBlock convert(ContributionHolder block, ArticleBlockConverterFactory factory) {
        ContributionContext context = block.context();
        // A missing context is replaced by an empty built one, so a block is still produced,
        // holding that empty context's fields.
        if (context == null) {
            context = ContributionContext.builder().build();
        }
        return NUjijContributionBlock
                .builder()
                .title(context.title())
                .description(context.description())
                .linkText(context.linkText())
                .build();
    }
}
