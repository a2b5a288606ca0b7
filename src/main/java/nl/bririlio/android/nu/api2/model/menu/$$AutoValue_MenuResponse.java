/*
 * Holds an immutable response that bundles a required Menu with five optional lists of sections,
 * articles, videos, sideload content blocks and audio items, and gives it value semantics. Only
 * menu is checked in the constructor, so equals and hashCode give every list a null-safe branch.
 * The @SerializedName on each accessor carries that property's JSON key, with sideloadItems mapped
 * to sideload_items.
 */
package nl.bririlio.android.nu.api2.model.menu;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.VideoModel;

abstract class $$AutoValue_MenuResponse extends MenuResponse {

  private final List<Section> sections;

  private final List<FullArticle> articles;

  private final List<VideoModel> videos;

  private final List<ContentBlock> sideloadItems;

  private final List<AudioItem> audios;

  private final Menu menu;

  $$AutoValue_MenuResponse(
      @Nullable List<Section> sections,
      @Nullable List<FullArticle> articles,
      @Nullable List<VideoModel> videos,
      @Nullable List<ContentBlock> sideloadItems,
      @Nullable List<AudioItem> audios,
      Menu menu) {
    // The five lists are stored by reference as given, null included, so later changes made to a
    // passed-in list show through the accessors.
    this.sections = sections;
    this.articles = articles;
    this.videos = videos;
    this.sideloadItems = sideloadItems;
    this.audios = audios;
    // menu is the one required property; a null menu throws NullPointerException("Null menu")
    // before the object exists.
    if (menu == null) {
      throw new NullPointerException("Null menu");
    }
    this.menu = menu;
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

  @SerializedName("menu")
  @Override
  public Menu menu() {
    return menu;
  }

  @Override
  public String toString() {
    // Absent lists appear as the text null, through string concatenation.
    return "MenuResponse{"
        + "sections=" + sections + ", "
        + "articles=" + articles + ", "
        + "videos=" + videos + ", "
        + "sideloadItems=" + sideloadItems + ", "
        + "audios=" + audios + ", "
        + "menu=" + menu
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MenuResponse) {
      MenuResponse that = (MenuResponse) o;
      // Each list is compared null-safely: two nulls match, while a null against a non-null does
      // not. menu is compared directly because the constructor guarantees it is non-null.
      // Comparison goes through the other object's accessors, so any MenuResponse with equal
      // values is equal.
      return (this.sections == null ? that.sections() == null : this.sections.equals(that.sections()))
          && (this.articles == null ? that.articles() == null : this.articles.equals(that.articles()))
          && (this.videos == null ? that.videos() == null : this.videos.equals(that.videos()))
          && (this.sideloadItems == null ? that.sideloadItems() == null : this.sideloadItems.equals(that.sideloadItems()))
          && (this.audios == null ? that.audios() == null : this.audios.equals(that.audios()))
          && this.menu.equals(that.menu());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same field order as equals, so equal responses hash alike. Each null list XORs in 0
    // after its multiply step; for example, with all five lists null the result is 1000003 raised
    // to the sixth power (int-wrapped) XOR menu.hashCode().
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
    h$ ^= menu.hashCode();
    return h$;
  }

}
