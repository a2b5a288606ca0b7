package nl.bririlio.android.core.block.api2.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import nl.bririlio.android.core.block.api.responses.Response;
import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.VideoModel;

/**
 * The sideloaded lists as the API names them; each is null when the answer has none.
 */
public abstract class SideloadResponseBase implements SideloadResponse, Response, Parcelable {
  @Override
  @Nullable
  @SerializedName("sections")
  public abstract List<Section> sections();

  @Override
  @Nullable
  @SerializedName("articles")
  public abstract List<FullArticle> articles();

  @Override
  @Nullable
  @SerializedName("videos")
  public abstract List<VideoModel> videos();

  @Override
  @Nullable
  @SerializedName("items")
  public abstract List<ContentBlock> sideloadItems();

  @Override
  @Nullable
  @SerializedName("audios")
  public abstract List<AudioItem> audios();
}
