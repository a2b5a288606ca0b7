package nl.bririlio.android.nu.api2.model.item;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.core.block.api2.model.article.Tag;
import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.VideoModel;

abstract class $$AutoValue_TagItemResponse extends TagItemResponse {

  private final List<Section> sections;

  private final List<FullArticle> articles;

  private final List<VideoModel> videos;

  private final List<ContentBlock> sideloadItems;

  private final List<AudioItem> audios;

  private final ContentBlock item;

  private final List<ContentBlock> items;

  private final Tag tag;

  $$AutoValue_TagItemResponse(
      @Nullable List<Section> sections,
      @Nullable List<FullArticle> articles,
      @Nullable List<VideoModel> videos,
      @Nullable List<ContentBlock> sideloadItems,
      @Nullable List<AudioItem> audios,
      List<ContentBlock> items,
      @Nullable ContentBlock item,
      Tag tag) {
    this.sections = sections;
    this.articles = articles;
    this.videos = videos;
    this.sideloadItems = sideloadItems;
    this.audios = audios;
    this.item = item;
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
    if (tag == null) {
      throw new NullPointerException("Null tag");
    }
    this.tag = tag;
  }

  @Nullable
  @SerializedName("sections")
  @Override
  public List<Section> sections() {
    return sections;
  }

  @Nullable
  @SerializedName("articles")
  @Override
  public List<FullArticle> articles() {
    return articles;
  }

  @Nullable
  @SerializedName("videos")
  @Override
  public List<VideoModel> videos() {
    return videos;
  }

  @Nullable
  @SerializedName("sideload_items")
  @Override
  public List<ContentBlock> sideloadItems() {
    return sideloadItems;
  }

  @Nullable
  @SerializedName("audios")
  @Override
  public List<AudioItem> audios() {
    return audios;
  }

  @Nullable
  @SerializedName("item")
  @Override
  public ContentBlock item() {
    return item;
  }

  @SerializedName("items")
  @Override
  public List<ContentBlock> items() {
    return items;
  }

  @SerializedName("tag")
  @Override
  public Tag tag() {
    return tag;
  }

  @Override
  public String toString() {
    return "TagItemResponse{"
        + "sections=" + sections + ", "
        + "articles=" + articles + ", "
        + "videos=" + videos + ", "
        + "sideloadItems=" + sideloadItems + ", "
        + "audios=" + audios + ", "
        + "item=" + item + ", "
        + "items=" + items + ", "
        + "tag=" + tag
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TagItemResponse) {
      TagItemResponse that = (TagItemResponse) o;
      return (this.sections == null ? that.sections() == null : this.sections.equals(that.sections()))
          && (this.articles == null ? that.articles() == null : this.articles.equals(that.articles()))
          && (this.videos == null ? that.videos() == null : this.videos.equals(that.videos()))
          && (this.sideloadItems == null ? that.sideloadItems() == null : this.sideloadItems.equals(that.sideloadItems()))
          && (this.audios == null ? that.audios() == null : this.audios.equals(that.audios()))
          && (this.item == null ? that.item() == null : this.item.equals(that.item()))
          && this.items.equals(that.items())
          && this.tag.equals(that.tag());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (sections == null) ? 0 : sections.hashCode();
    h$ *= 1000003;
    h$ ^= (articles == null) ? 0 : articles.hashCode();
    h$ *= 1000003;
    h$ ^= (videos == null) ? 0 : videos.hashCode();
    h$ *= 1000003;
    h$ ^= (sideloadItems == null) ? 0 : sideloadItems.hashCode();
    h$ *= 1000003;
    h$ ^= (audios == null) ? 0 : audios.hashCode();
    h$ *= 1000003;
    h$ ^= (item == null) ? 0 : item.hashCode();
    h$ *= 1000003;
    h$ ^= items.hashCode();
    h$ *= 1000003;
    h$ ^= tag.hashCode();
    return h$;
  }

  static class Builder extends TagItemResponse.Builder {
    private List<Section> sections;
    private List<FullArticle> articles;
    private List<VideoModel> videos;
    private List<ContentBlock> sideloadItems;
    private List<AudioItem> audios;
    private ContentBlock item;
    private List<ContentBlock> items;
    private Tag tag;
    Builder() {
    }
    @Override
    public TagItemResponse.Builder sections(List<Section> sections) {
      this.sections = sections;
      return this;
    }
    @Override
    public TagItemResponse.Builder articles(List<FullArticle> articles) {
      this.articles = articles;
      return this;
    }
    @Override
    public TagItemResponse.Builder videos(List<VideoModel> videos) {
      this.videos = videos;
      return this;
    }
    @Override
    public TagItemResponse.Builder sideloadItems(List<ContentBlock> sideloadItems) {
      this.sideloadItems = sideloadItems;
      return this;
    }
    @Override
    public TagItemResponse.Builder audios(List<AudioItem> audios) {
      this.audios = audios;
      return this;
    }
    @Override
    public TagItemResponse.Builder item(@Nullable ContentBlock item) {
      this.item = item;
      return this;
    }
    @Override
    public TagItemResponse.Builder items(List<ContentBlock> items) {
      if (items == null) {
        throw new NullPointerException("Null items");
      }
      this.items = items;
      return this;
    }
    @Override
    public TagItemResponse.Builder tag(Tag tag) {
      if (tag == null) {
        throw new NullPointerException("Null tag");
      }
      this.tag = tag;
      return this;
    }
    @Override
    public TagItemResponse build() {
      String missing = "";
      if (this.items == null) {
        missing += " items";
      }
      if (this.tag == null) {
        missing += " tag";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TagItemResponse(
          this.sections,
          this.articles,
          this.videos,
          this.sideloadItems,
          this.audios,
          this.items,
          this.item,
          this.tag);
    }
  }

}
