/*
 * Extends the base link styling by setting a logo icon taken from the link's style theme.
 */
package nl.bririlio.android.nu.article.converters;

import nl.bririlio.android.core.article.api2.model.article.converter.LinkConverter;
import nl.bririlio.android.core.block.api2.model.layout.context.LinkContext;
import nl.bririlio.android.core.block.models.LinkBlock;
import nl.bririlio.android.nu.util.NUStyle;

public class StyleableLinkConverter extends LinkConverter {

    @Override
    protected void style(LinkBlock.Builder builder, LinkContext link) {
        super.style(builder, link);

        // Falls back to NU when the link has no style; otherwise the theme selects the style whose
        // icon becomes the logo.
        NUStyle style = NUStyle.NU;
        if (link.style() != null) {
            style = NUStyle.getStyle(link.style().theme());
        }

        builder.logoId(style.getIconId());
    }
}
