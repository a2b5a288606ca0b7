/*
 * Converts a slideshow block into a SlideshowBlock that holds only the slideshow reference from
 * its context; no slide content is copied here.
 */
package nl.bririlio.android.core.article.api2.model.article.converter;

import nl.bririlio.android.core.block.api2.model.slideshow.SlideshowContext;
import nl.bririlio.android.core.article.api2.model.article.content.SlideshowHolder;
import nl.bririlio.android.core.block.models.SlideshowBlock;

public class SlideshowConverter  implements ArticleBlockConverter<SlideshowBlock, SlideshowHolder> {

    @Override
    public SlideshowBlock convert(SlideshowHolder block, ArticleBlockConverterFactory factory) {
        SlideshowContext context = block.context();
        return SlideshowBlock
                .builder()
                .slideshowId(context.slideshow())
                .build();
    }
}
