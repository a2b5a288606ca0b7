/*
 * Turns a link block into a LinkBlock whose fields depend on the kind of link context it carries:
 * section, app, article, external or item. createLinkBlock sets the shared type and private flag
 * first, then the fields for that kind, then calls style to apply theme and template; both helpers
 * are protected, so a subclass can reuse or override them. A link block without a context converts
 * to null, which the factory turns into nothing or a debug placeholder.
 */
package nl.bririlio.android.core.article.api2.model.article.converter;

import nl.bririlio.android.core.article.api2.model.article.content.LinkHolder;
import nl.bririlio.android.core.block.api2.model.layout.context.LinkContext;
import nl.bririlio.android.core.block.api2.model.layout.context.LinkContextApp;
import nl.bririlio.android.core.block.api2.model.layout.context.LinkContextArticle;
import nl.bririlio.android.core.block.api2.model.layout.context.LinkContextExternal;
import nl.bririlio.android.core.block.api2.model.layout.context.LinkContextItem;
import nl.bririlio.android.core.block.api2.model.layout.context.LinkContextSection;
import nl.bririlio.android.core.block.models.LinkBlock;

public class LinkConverter implements ArticleBlockConverter<LinkBlock, LinkHolder> {
    @Override
    public LinkBlock convert(LinkHolder block, ArticleBlockConverterFactory factory) {
        return block.context() != null ? createLinkBlock(block.context()).build() : null;
    }

    /**
     * Theme and template both become null when the context has no style.
     */
    protected void style(LinkBlock.Builder builder, LinkContext context) {
        builder.style(context.style() != null ? context.style().theme() : null);
        builder.template(context.style() != null ? context.style().template() : null);
    }

    protected LinkBlock.Builder createLinkBlock(LinkContext linkContext) {
        LinkBlock.Builder linkBlock = LinkBlock
                .builder()
                .linkType(linkContext.type())
                .isPrivate(linkContext.isPrivate());

        // The checks run in this order and only the first match adds its fields; a context of any
        // other kind keeps just the type, the private flag and the style.
        if (linkContext instanceof LinkContextSection) {
            LinkContextSection context = (LinkContextSection) linkContext;
            // A section link stores only the section's id, not the section object.
            linkBlock
                    .text(context.title())
                    .section(context.section().id());
        } else if (linkContext instanceof LinkContextApp) {
            LinkContextApp context = (LinkContextApp) linkContext;
            linkBlock
                    .androidAppId(context.androidAppId())
                    .iosAppScheme(context.iOSAppScheme())
                    .text(context.title())
                    .url(context.url());
        } else if (linkContext instanceof LinkContextArticle) {
            LinkContextArticle context = (LinkContextArticle) linkContext;
            linkBlock
                    .text(context.title())
                    .articleId(context.article());
        } else if (linkContext instanceof LinkContextExternal) {
            LinkContextExternal context = (LinkContextExternal) linkContext;
            linkBlock
                    .text(context.title())
                    .url(context.url())
                    .newWindow(context.openInNewWindow());
        } else if (linkContext instanceof LinkContextItem) {
            LinkContextItem context = (LinkContextItem) linkContext;
            linkBlock
                    .text(context.title())
                    .itemId(context.item());
        }
        // Style is applied after the kind-specific fields for every context, including unmatched
        // kinds.
        style(linkBlock, linkContext);
        return linkBlock;
    }
}
