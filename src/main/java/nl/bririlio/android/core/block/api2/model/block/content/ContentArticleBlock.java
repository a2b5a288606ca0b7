/*
 * Describes an article content block whose id is the JSON "article" value. modelId returns that
 * id, so callers that ask a content block for its model id get the article id. JSON binding goes
 * through the Gson adapter returned by typeAdapter.
 */
package nl.bririlio.android.core.block.api2.model.block.content;

import nl.bririlio.android.core.block.api2.model.nujij.Comments;
import nl.bririlio.android.core.block.api2.model.article.Tag;
import nl.bririlio.android.core.block.api2.model.Media;
import nl.bririlio.android.core.block.api2.model.ItemType;
import java.util.List;
import java.util.Date;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ContentArticleBlock extends ContentBlock {

    /**
     * Forwards the thirteen shared fields to ContentBlock unchanged.
     */
    ContentArticleBlock(ItemType modelType, String title, Media media, String label, Date updatedAt, Date publishedAt,
            String canonicalSection, List<String> flags, List<Tag> tags, Comments comments, String shareUrl,
            String mediaId, String activeSectionId) {
        super(modelType, title, media, label, updatedAt, publishedAt, canonicalSection, flags, tags, comments,
                shareUrl, mediaId, activeSectionId);
    }
    /**
     * Gives Gson the adapter that maps JSON to and from this type.
     */
    public static TypeAdapter<ContentArticleBlock> typeAdapter(Gson gson) {
        return new $AutoValue_ContentArticleBlock.GsonTypeAdapter(gson);
    }

    /**
     * Bound to the JSON key "article".
     */
    @SerializedName("article")
    public abstract String articleId();

    /**
     * The model id is the article id itself, so it is null whenever that key is absent.
     */
    @Override
    public String modelId() {
        return articleId();
    }
}
