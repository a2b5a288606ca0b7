/*
 * Turns a tracking code block into a TrackingcodeBlock carrying the context's HTML snippet and its
 * tracking pixel source, both copied as given.
 */
package nl.bririlio.android.core.article.api2.model.article.converter;

import nl.bririlio.android.core.article.api2.model.article.content.TrackingCode;
import nl.bririlio.android.core.article.api2.model.article.content.TrackingCodeContext;
import nl.bririlio.android.core.block.models.TrackingcodeBlock;

public class TrackingCodeConverter implements ArticleBlockConverter<TrackingcodeBlock, TrackingCode> {

    @Override
    public TrackingcodeBlock convert(TrackingCode block, ArticleBlockConverterFactory factory) {
        TrackingCodeContext context = block.context();
        return TrackingcodeBlock
                .builder()
                .html(context.html())
                .trackingPixelSource(context.trackingpixel())
                .build();
    }
}
