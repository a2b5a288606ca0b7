/*
 * Immutable value object for an item response: five optional lists, a required list of items and a
 * required single item. The constructor and the Builder both reject a null items or item, equals
 * and hashCode compare all seven properties by value, and toBuilder starts a Builder from an
 * existing response so a changed copy can be built.
 */
package nl.bririlio.android.core.block.api2.model.item;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.VideoModel;

/**
 * Fields keep the references passed in without copying, so a caller who later mutates one of those
 * lists changes what this object reports and its hashCode.
 */
abstract class $$AutoValue_ItemResponse extends ItemResponse {

  private final List<Section> sections;

  private final List<FullArticle> articles;

  private final List<VideoModel> videos;

  private final List<ContentBlock> sideloadItems;

  private final List<AudioItem> audios;

  private final List<ContentBlock> items;

  private final ContentBlock item;

  $$AutoValue_ItemResponse(
      @Nullable List<Section> sections,
      @Nullable List<FullArticle> articles,
      @Nullable List<VideoModel> videos,
      @Nullable List<ContentBlock> sideloadItems,
      @Nullable List<AudioItem> audios,
      List<ContentBlock> items,
      ContentBlock item) {
    this.sections = sections;
    this.articles = articles;
    this.videos = videos;
    this.sideloadItems = sideloadItems;
    this.audios = audios;
    // Required properties are checked here, so even code that bypasses the Builder cannot create a
    // response without items or item; the exception message names the property.
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
    if (item == null) {
      throw new NullPointerException("Null item");
    }
    this.item = item;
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

  /**
   * The serialized name for this property is "sideload_items", unlike the camel-case accessor.
   */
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

  @SerializedName("items")
  @Override
  public List<ContentBlock> items() {
    return items;
  }

  @SerializedName("item")
  @Override
  public ContentBlock item() {
    return item;
  }

  @Override
  public String toString() {
    return "ItemResponse{"
        + "sections=" + sections + ", "
        + "articles=" + articles + ", "
        + "videos=" + videos + ", "
        + "sideloadItems=" + sideloadItems + ", "
        + "audios=" + audios + ", "
        + "items=" + items + ", "
        + "item=" + item
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ItemResponse, not only this class, and reads the other side through its
    // accessors; nullable lists compare null-safely, and lists match element by element in order.
    if (o instanceof ItemResponse) {
      ItemResponse that = (ItemResponse) o;
      return (this.sections == null ? that.sections() == null : this.sections.equals(that.sections()))
          && (this.articles == null ? that.articles() == null : this.articles.equals(that.articles()))
          && (this.videos == null ? that.videos() == null : this.videos.equals(that.videos()))
          && (this.sideloadItems == null ? that.sideloadItems() == null : this.sideloadItems.equals(that.sideloadItems()))
          && (this.audios == null ? that.audios() == null : this.audios.equals(that.audios()))
          && this.items.equals(that.items())
          && this.item.equals(that.item());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property in declaration order, multiplies by 1000003 and then XORs
    // in the property's hash, using 0 for null; int overflow wraps. With sections null the value
    // after the first step is 1000003, and the next multiply gives 1000006000009, which wraps to
    // -721379959 before articles is mixed in.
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
    h$ ^= items.hashCode();
    h$ *= 1000003;
    h$ ^= item.hashCode();
    return h$;
  }

  @Override
  public ItemResponse.Builder toBuilder() {
    // The new Builder holds the same seven references, so builder changes leave this response
    // untouched while the lists themselves stay shared.
    return new Builder(this);
  }

  static class Builder extends ItemResponse.Builder {
    private List<Section> sections;
    private List<FullArticle> articles;
    private List<VideoModel> videos;
    private List<ContentBlock> sideloadItems;
    private List<AudioItem> audios;
    private List<ContentBlock> items;
    private ContentBlock item;
    /**
     * An empty builder has every property null, and build fails until items and item are set.
     */
    Builder() {
    }
    /**
     * Copies through accessors, so any ItemResponse can be the source.
     */
    private Builder(ItemResponse source) {
      this.sections = source.sections();
      this.articles = source.articles();
      this.videos = source.videos();
      this.sideloadItems = source.sideloadItems();
      this.audios = source.audios();
      this.items = source.items();
      this.item = source.item();
    }
    @Override
    public ItemResponse.Builder sections(List<Section> sections) {
      this.sections = sections;
      return this;
    }
    @Override
    public ItemResponse.Builder articles(List<FullArticle> articles) {
      this.articles = articles;
      return this;
    }
    @Override
    public ItemResponse.Builder videos(List<VideoModel> videos) {
      this.videos = videos;
      return this;
    }
    @Override
    public ItemResponse.Builder sideloadItems(List<ContentBlock> sideloadItems) {
      this.sideloadItems = sideloadItems;
      return this;
    }
    @Override
    public ItemResponse.Builder audios(List<AudioItem> audios) {
      this.audios = audios;
      return this;
    }
    @Override
    public ItemResponse.Builder items(List<ContentBlock> items) {
      // Required setters reject null at once, while the optional setters above accept null to
      // clear a list.
      if (items == null) {
        throw new NullPointerException("Null items");
      }
      this.items = items;
      return this;
    }
    @Override
    public ItemResponse.Builder item(ContentBlock item) {
      if (item == null) {
        throw new NullPointerException("Null item");
      }
      this.item = item;
      return this;
    }
    @Override
    public ItemResponse build() {
      // Collects every missing required name before throwing, so a builder with neither set
      // reports "Missing required properties: items item".
      String missing = "";
      if (this.items == null) {
        missing += " items";
      }
      if (this.item == null) {
        missing += " item";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The constructor repeats the null checks, which cannot fail here because the checks above
      // have already passed.
      return new AutoValue_ItemResponse(
          this.sections,
          this.articles,
          this.videos,
          this.sideloadItems,
          this.audios,
          this.items,
          this.item);
    }
  }

}
