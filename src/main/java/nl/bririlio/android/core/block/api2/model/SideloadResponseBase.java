package nl.bririlio.android.core.block.api2.model;

import nl.bririlio.android.core.block.api.responses.Response;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.VideoModel;

/**
 * Base of the responses that carry side-loaded lists next to their own content; each list is
 * null when the response has no such key.
 */
public abstract class SideloadResponseBase implements SideloadResponse, Response, Parcelable {

    @Nullable
    @SerializedName("sections")
    public abstract List<Section> sections();

    @Nullable
    @SerializedName("articles")
    public abstract List<FullArticle> articles();

    @Nullable
    @SerializedName("videos")
    public abstract List<VideoModel> videos();

    @Nullable
    @SerializedName("sideload_items")
    public abstract List<ContentBlock> sideloadItems();

    @Nullable
    @SerializedName("audios")
    public abstract List<AudioItem> audios();
}
