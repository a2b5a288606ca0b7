package nl.bririlio.android.core.block.api2.model.block.content;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ContentArticleBlock extends ContentBlock {
    public static TypeAdapter<ContentArticleBlock> typeAdapter(Gson gson) {
        return new $AutoValue_ContentArticleBlock.GsonTypeAdapter(gson);
    }

    @SerializedName("article")
    public abstract String articleId();

    /**
     * An article block's model id is its article id, taken from the JSON key "article".
     */
    @Override
    public String modelId() {
        return articleId();
    }
}
