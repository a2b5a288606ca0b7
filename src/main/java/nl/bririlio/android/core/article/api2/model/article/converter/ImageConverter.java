/*
 * Turns an image block into an ImageBlock carrying the context's title and the id of its media.
 */
package nl.bririlio.android.core.article.api2.model.article.converter;

import nl.bririlio.android.core.article.api2.model.article.content.ImageContext;
import nl.bririlio.android.core.article.api2.model.article.content.ImageHolder;
import nl.bririlio.android.core.block.api2.model.Media;
import nl.bririlio.android.core.block.models.ImageBlock;

public class ImageConverter implements ArticleBlockConverter<ImageBlock, ImageHolder> {
    @Override
    public ImageBlock convert(ImageHolder block, ArticleBlockConverterFactory factory) {
        ImageContext context = block.context();
        // Media may be absent; the block is then built with a null media id.
        Media media = context.media();
        return ImageBlock
                .builder()
                .mediaId(media != null ? media.getId() : null)
                .title(context.title())
                .build();
    }
}
