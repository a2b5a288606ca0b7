/*
 * Converts a sideloaded link block into at most one LinkBlock followed by a divider. apply checks
 * the response and block types, isSupported filters by link type, and convert copies the common
 * style fields before filling type-specific fields from whichever LinkContext subclass the context
 * is. Responses that are not a BlockResponse give an empty list.
 */
package nl.bririlio.android.nu.api2.model.transformer;

import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.core.block.api2.model.SideloadResponseBase;
import nl.bririlio.android.core.block.api2.model.block.BlockResponse;
import nl.bririlio.android.core.block.api2.model.layout.blocks.Link;
import nl.bririlio.android.core.block.api2.model.layout.blocks.ZoneBlock;
import nl.bririlio.android.core.block.api2.model.layout.context.LinkContext;
import nl.bririlio.android.core.block.api2.model.layout.context.LinkContextApp;
import nl.bririlio.android.core.block.api2.model.layout.context.LinkContextArticle;
import nl.bririlio.android.core.block.api2.model.layout.context.LinkContextExternal;
import nl.bririlio.android.core.block.api2.model.layout.context.LinkContextItem;
import nl.bririlio.android.core.block.api2.model.layout.context.LinkContextSection;
import nl.bririlio.android.core.block.api2.model.parser.transformer.BlockTransformer;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.DividerBlock;
import nl.bririlio.android.core.block.models.LinkBlock;
import nl.bririlio.android.nu.util.NUStyle;

public class LinkBlockTransformer implements BlockTransformer {
    @Override
    public Iterable<Block> apply(final SideloadResponseBase from) throws Exception {
        List<Block> blocks = new ArrayList<>(1);
        if (from instanceof BlockResponse) {
            ZoneBlock block = ((BlockResponse) from).block();
            if (block instanceof Link) {
                Link link = (Link) block;
                LinkContext context = link.context();
                if (isSupported(context)) {
                    blocks.add(convert(context));
                }
            }
            // The divider is added for every BlockResponse, even when the block is not a Link or
            // its type is unsupported, so such a response yields a lone divider.
            blocks.add(DividerBlock.builder().build());
        }
        return blocks;
    }

    private boolean isSupported(final LinkContext context) {
        // A null context is unsupported; otherwise only the five listed types pass and every other
        // type value is dropped.
        if (context != null) {
            switch (context.type()) {
                case Article:
                case Section:
                case External:
                case App:
                case Item:
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }

    private LinkBlock convert(final LinkContext context) {
        LinkBlock.Builder builder = LinkBlock.builder();

        // Without a style the NU style is used and no template is set; with a style, its theme is
        // mapped through NUStyle.getStyle.
        NUStyle style = NUStyle.NU;
        if (context.style() != null) {
            builder.template(context.style().template());
            style = NUStyle.getStyle(context.style().theme());
        }
        builder.linkType(context.type());
        builder.isPrivate(context.isPrivate());

        // Slug and icon always come from the chosen style, whether defaulted or mapped.
        builder.style(style.getSlug());
        builder.logoId(style.getIconId());
        // Fields are chosen by the runtime class of the context, not by the type checked earlier,
        // so a context of another class keeps only the common fields; article links get an article
        // id but no text.
        if (context instanceof LinkContextSection) {
            LinkContextSection linkContextSection = (LinkContextSection) context;
            builder.text(linkContextSection.title());
            // Stores the linked section's id, not the section itself.
            builder.section(linkContextSection.section().id());
        } else if (context instanceof LinkContextApp) {
            LinkContextApp linkContextApp = (LinkContextApp) context;
            builder.androidAppId(linkContextApp.androidAppId());
            builder.iosAppScheme(linkContextApp.iOSAppScheme());
            builder.text(linkContextApp.title());
            builder.url(linkContextApp.url());
        } else if (context instanceof LinkContextArticle) {
            final LinkContextArticle linkContextArticle = (LinkContextArticle) context;
            builder.articleId(linkContextArticle.article());
        } else if (context instanceof LinkContextExternal) {
            LinkContextExternal linkContextExternal = (LinkContextExternal) context;
            builder.text(linkContextExternal.title());
            builder.url(linkContextExternal.url());
            builder.newWindow(linkContextExternal.openInNewWindow());
        } else if (context instanceof LinkContextItem) {
            LinkContextItem linkContextItem = (LinkContextItem) context;
            builder.text(linkContextItem.title());
            builder.itemId(linkContextItem.item());
        }
        return builder.build();
    }
}
