/*
 * Routes a sideloaded block response to one of two content list transformers, both built once in
 * the constructor for the same context and parent section. Only a BlockResponse carrying a
 * ContentList is transformed.
 */
package nl.bririlio.android.nu.api2.model.transformer;

import android.content.Context;

import java.util.ArrayList;

import nl.bririlio.android.core.block.api2.model.SideloadResponseBase;
import nl.bririlio.android.core.block.api2.model.block.BlockResponse;
import nl.bririlio.android.core.block.api2.model.layout.blocks.ContentList;
import nl.bririlio.android.core.block.api2.model.layout.blocks.ZoneBlock;
import nl.bririlio.android.core.block.api2.model.parser.transformer.BlockTransformer;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.Section;

public class CompositeContentListTransformer implements BlockTransformer {

    private final ContentListTransformer contentListTransformer;
    private final HorizontalContentListTransformer horizontalContentListTransformer;

    public CompositeContentListTransformer(Context context, Section parent) {
        contentListTransformer = new ContentListTransformer(context, parent);
        horizontalContentListTransformer = new HorizontalContentListTransformer(context, parent);
    }

    @Override
    public Iterable<Block> apply(SideloadResponseBase t) throws Exception {
        // Stays empty when the response is not a BlockResponse or its block is not a ContentList.
        Iterable<Block> result = new ArrayList<>(2);
        if (t instanceof BlockResponse) {
            ZoneBlock block = ((BlockResponse) t).block();
            if (block instanceof ContentList) {
                ContentList cl = (ContentList) block;
                String template = cl.context().style().template();

                // Only the exact template "horizontal" picks the horizontal transformer. Any other
                // value, including null, falls through to the regular one.
                if ("horizontal".equals(template)) {
                    result = horizontalContentListTransformer.apply(t);
                } else {
                    result = contentListTransformer.apply(t);
                }
            }
        }
        return result;
    }
}
