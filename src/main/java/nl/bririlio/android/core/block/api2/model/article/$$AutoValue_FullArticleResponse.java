package nl.bririlio.android.core.block.api2.model.article;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.List;
import nl.bririlio.android.core.block.api2.model.SideloadResponseBase;
import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.VideoModel;

abstract class $$AutoValue_FullArticleResponse extends FullArticleResponse {

  private final List<Section> sections;

  private final List<FullArticle> articles;

  private final List<VideoModel> videos;

  private final List<ContentBlock> feedBlocks;

  private final List<AudioItem> audios;

  private final FullArticle article;

  $$AutoValue_FullArticleResponse(
      List<Section> sections,
      List<FullArticle> articles,
      List<VideoModel> videos,
      List<ContentBlock> feedBlocks,
      List<AudioItem> audios,
      FullArticle article) {
    this.sections = sections;
    this.articles = articles;
    this.videos = videos;
    this.feedBlocks = feedBlocks;
    this.audios = audios;
    if (article == null) {
      throw new NullPointerException("Null article");
    }
    this.article = article;
  }

  @Override
  public List<Section> sections() {
    return sections;
  }

  @Override
  public List<FullArticle> articles() {
    return articles;
  }

  @Override
  public List<VideoModel> videos() {
    return videos;
  }

  @Override
  public List<ContentBlock> feedBlocks() {
    return feedBlocks;
  }

  @Override
  public List<AudioItem> audios() {
    return audios;
  }

  @Override
  public FullArticle article() {
    return article;
  }

  @Override
  public String toString() {
    return "FullArticleResponse{"
        + "sections=" + sections + ", "
        + "articles=" + articles + ", "
        + "videos=" + videos + ", "
        + "feedBlocks=" + feedBlocks + ", "
        + "audios=" + audios + ", "
        + "article=" + article
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FullArticleResponse) {
      FullArticleResponse that = (FullArticleResponse) o;
      return ((this.sections == null) ? (that.sections() == null) : this.sections.equals(that.sections()))
          && ((this.articles == null) ? (that.articles() == null) : this.articles.equals(that.articles()))
          && ((this.videos == null) ? (that.videos() == null) : this.videos.equals(that.videos()))
          && ((this.feedBlocks == null) ? (that.feedBlocks() == null) : this.feedBlocks.equals(that.feedBlocks()))
          && ((this.audios == null) ? (that.audios() == null) : this.audios.equals(that.audios()))
          && (this.article.equals(that.article()));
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
    h$ ^= (feedBlocks == null) ? 0 : feedBlocks.hashCode();
    h$ *= 1000003;
    h$ ^= (audios == null) ? 0 : audios.hashCode();
    h$ *= 1000003;
    h$ ^= article.hashCode();
    return h$;
  }

}
