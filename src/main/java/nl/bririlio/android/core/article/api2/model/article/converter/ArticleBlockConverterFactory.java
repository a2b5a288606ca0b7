/*
 * Runs, for each article body block passed to convert, the converter registered for that block's
 * type. Callers register converters, usually through registerDefaults, and may store shared values
 * such as the current section before converting, because converters such as SummaryConverter read
 * them back during convert. A block with no type, no converter, or a converter that throws yields
 * null, or a red placeholder text in debug builds.
 */
package nl.bririlio.android.core.article.api2.model.article.converter;

import java.util.HashMap;
import java.util.Map;

import nl.bririlio.android.core.article.models.TextBlock;
import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.config.CoreConfiguration;

public class ArticleBlockConverterFactory {
    public static final String PARAM_SECTION = "section";

    /**
     * Keyed by block type; registering a type again replaces the earlier converter.
     */
    private Map<ArticleBodyBlock.Type, ArticleBlockConverter> converters = new HashMap<>();

    private Map<String, Object> parameters = new HashMap<>();

    public void register(ArticleBodyBlock.Type type, ArticleBlockConverter converter) {
        this.converters.put(type, converter);
    }

    /**
     * Installs one converter per supported type; calling register afterwards overrides the default
     * for that type.
     */
    public void registerDefaults() {
        register(ArticleBodyBlock.Type.DIVIDER, new DividerConverter());

        register(ArticleBodyBlock.Type.BODY_HTML, new BodyHTMLConverter());
        register(ArticleBodyBlock.Type.QUOTE, new QuoteConverter());
        register(ArticleBodyBlock.Type.HTML, new HTMLConverter());
        register(ArticleBodyBlock.Type.INFOGRAPHIC, new InfographicConverter());
        register(ArticleBodyBlock.Type.TRACKING_CODE, new TrackingCodeConverter());
        register(ArticleBodyBlock.Type.TWITTER, new TwitterConverter());

        register(ArticleBodyBlock.Type.IMAGE, new ImageConverter());
        register(ArticleBodyBlock.Type.VIDEO, new VideoConverter());
        register(ArticleBodyBlock.Type.SLIDESHOW, new SlideshowConverter());

        register(ArticleBodyBlock.Type.SUMMARY, new SummaryConverter());
        register(ArticleBodyBlock.Type.LINK, new LinkConverter());
        register(ArticleBodyBlock.Type.FOLLOW_TAG, new FollowTagConverter());
        register(ArticleBodyBlock.Type.CONTRIBUTION, new ContributionConverter());

        register(ArticleBodyBlock.Type.AUDIO, new AudioConverter());
    }

    @SuppressWarnings("unchecked")
    public Block convert(ArticleBodyBlock block) {
        Block convertedBlock = null;
        // Blocks without a type are dropped with no placeholder, because the debug text below
        // needs the type name.
        if (block.type() == null) {
            return convertedBlock;
        }

        // The raw lookup is widened to the generic form, so if a block's runtime class does not
        // match its converter's input type, the call throws ClassCastException, which the catch
        // below absorbs.
        ArticleBlockConverter<Block, ArticleBodyBlock> converter = this.converters.get(block.type());
        if (converter != null) {
            try {
                convertedBlock = converter.convert(block, this);
            } catch (Exception ignored) {

            }
        }
        // In debug builds, show unconvertible blocks as a red placeholder
        if (convertedBlock == null && CoreConfiguration.getInstance().isDebug()) {
            convertedBlock = TextBlock.builder().text("<span style='color:red'>[[" + block.type().toString() + "]]</span>").build();
        }
        return convertedBlock;
    }

    public void addParameter(String key, Object object) {
        parameters.put(key, object);
    }

    @SuppressWarnings("unchecked")
    public <T> T getParameter(String key) {
        // Returns null for an absent key; the cast is unchecked, so the caller's type argument
        // must match what was stored.
        return parameters.containsKey(key) ? (T) parameters.get(key) : null;
    }
}
