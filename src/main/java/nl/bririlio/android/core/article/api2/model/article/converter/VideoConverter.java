/*
 * Turns a video block into an InlineVideoBlock whose id is the context's video string and whose
 * title is the context's title; the update time is not carried over.
 */
package nl.bririlio.android.core.article.api2.model.article.converter;

import nl.bririlio.android.core.article.api2.model.article.content.VideoContext;
import nl.bririlio.android.core.article.api2.model.article.content.VideoHolder;
import nl.bririlio.android.core.block.models.InlineVideoBlock;

public class VideoConverter implements ArticleBlockConverter<InlineVideoBlock, VideoHolder> {

    @Override
    public InlineVideoBlock convert(VideoHolder block, ArticleBlockConverterFactory factory) {
        VideoContext context = block.context();
        return InlineVideoBlock.builder()
                .id(context.video())
                .title(context.title())
                .build();
    }
}
