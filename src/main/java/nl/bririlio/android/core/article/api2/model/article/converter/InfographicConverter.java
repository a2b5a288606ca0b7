package nl.bririlio.android.core.article.api2.model.article.converter;

import nl.bririlio.android.core.article.api2.model.article.content.Infographic;
import nl.bririlio.android.core.article.api2.model.article.content.InfographicContext;
import nl.bririlio.android.core.article.api2.model.article.content.InfographicThemeUrlMap;
import nl.bririlio.android.core.block.models.InfographicBlock;

public class InfographicConverter implements ArticleBlockConverter<InfographicBlock, Infographic> {
    @Override
    public InfographicBlock convert(Infographic block, ArticleBlockConverterFactory factory) {
        InfographicContext context = block.context();
        // With no theme URL map, both the light and the dark theme URL fall back to the main
        // infographic URL, so either theme shows the same page.
        InfographicThemeUrlMap themeUrlMap = context != null ? context.themeUrlMap() : null;

        return InfographicBlock
                .builder()
                .copyright(context.copyright())
                .mediaId(context.media() != null ? context.media().getId() : null)
                .title(context.title())
                .heightPx(context.heightPx())
                .infographicUrl(context.url())
                .infographicLightThemeUrl(themeUrlMap != null ? themeUrlMap.light() : context.url())
                .infographicDarkThemeUrl(themeUrlMap != null ? themeUrlMap.dark() : context.url())
                .componentUrl(block.componentUrl())
                .build();
    }
}
