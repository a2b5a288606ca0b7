package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import nl.bririlio.android.core.Core;
import nl.bririlio.android.core.block.api2.model.AdZone;

abstract class $$AutoValue_Article extends Article {

  private final String title;

  private final String mediaId;

  private final Date publishedAt;

  private final Date updatedAt;

  private final String excerpt;

  private final List<Block> blocks;

  private final List<String> tags;

  private final String copyright;

  private final String copyrightUrl;

  private final List<Date> updates;

  private final String mediaCopyright;

  private final String id;

  private final String label;

  private final List<Section> sections;

  private final Section activeSection;

  private final String url;

  private final AdZone adZone;

  private final List<String> flags;

  private final long directLinkBlockId;

  private final String parentLayout;

  private final String slug;

  private final PinSectionBlock pinSectionBlock;

  private final boolean hasSponsor;

  private final boolean isCommentsEnabled;

  private final NUjijCommentModel comments;

  $$AutoValue_Article(
      @Nullable String title,
      @Nullable String mediaId,
      @Nullable Date publishedAt,
      @Nullable Date updatedAt,
      @Nullable String excerpt,
      List<Block> blocks,
      List<String> tags,
      @Nullable String copyright,
      @Nullable String copyrightUrl,
      List<Date> updates,
      @Nullable String mediaCopyright,
      String id,
      @Nullable String label,
      List<Section> sections,
      @Nullable Section activeSection,
      @Nullable String url,
      AdZone adZone,
      List<String> flags,
      long directLinkBlockId,
      @Nullable String parentLayout,
      @Nullable String slug,
      @Nullable PinSectionBlock pinSectionBlock,
      boolean hasSponsor,
      boolean isCommentsEnabled,
      @Nullable NUjijCommentModel comments) {
    this.title = title;
    this.mediaId = mediaId;
    this.publishedAt = publishedAt;
    this.updatedAt = updatedAt;
    this.excerpt = excerpt;
    if (blocks == null) {
      throw new NullPointerException("Null blocks");
    }
    this.blocks = blocks;
    if (tags == null) {
      throw new NullPointerException("Null tags");
    }
    this.tags = tags;
    this.copyright = copyright;
    this.copyrightUrl = copyrightUrl;
    if (updates == null) {
      throw new NullPointerException("Null updates");
    }
    this.updates = updates;
    this.mediaCopyright = mediaCopyright;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.label = label;
    if (sections == null) {
      throw new NullPointerException("Null sections");
    }
    this.sections = sections;
    this.activeSection = activeSection;
    this.url = url;
    if (adZone == null) {
      throw new NullPointerException("Null adZone");
    }
    this.adZone = adZone;
    if (flags == null) {
      throw new NullPointerException("Null flags");
    }
    this.flags = flags;
    this.directLinkBlockId = directLinkBlockId;
    this.parentLayout = parentLayout;
    this.slug = slug;
    this.pinSectionBlock = pinSectionBlock;
    this.hasSponsor = hasSponsor;
    this.isCommentsEnabled = isCommentsEnabled;
    this.comments = comments;
  }

  @Nullable
  @Override
  public String title() {
    return title;
  }

  @Nullable
  @Override
  public String mediaId() {
    return mediaId;
  }

  @Nullable
  @Override
  public Date publishedAt() {
    return publishedAt;
  }

  @Nullable
  @Override
  public Date updatedAt() {
    return updatedAt;
  }

  @Nullable
  @Override
  public String excerpt() {
    return excerpt;
  }

  @Override
  public List<Block> blocks() {
    return blocks;
  }

  @Override
  public List<String> tags() {
    return tags;
  }

  @Nullable
  @Override
  public String copyright() {
    return copyright;
  }

  @Nullable
  @Override
  public String copyrightUrl() {
    return copyrightUrl;
  }

  @Override
  public List<Date> updates() {
    return updates;
  }

  @Nullable
  @Override
  public String mediaCopyright() {
    return mediaCopyright;
  }

  @Override
  public String id() {
    return id;
  }

  @Nullable
  @Override
  public String label() {
    return label;
  }

  @Override
  public List<Section> sections() {
    return sections;
  }

  @Nullable
  @Override
  public Section activeSection() {
    return activeSection;
  }

  @Nullable
  @Override
  public String url() {
    return url;
  }

  @Override
  public AdZone adZone() {
    return adZone;
  }

  @Override
  public List<String> flags() {
    return flags;
  }

  @Override
  public long directLinkBlockId() {
    return directLinkBlockId;
  }

  @Nullable
  @Override
  public String parentLayout() {
    return parentLayout;
  }

  @Nullable
  @Override
  public String slug() {
    return slug;
  }

  @Nullable
  @Override
  public PinSectionBlock pinSectionBlock() {
    return pinSectionBlock;
  }

  @Override
  public boolean hasSponsor() {
    return hasSponsor;
  }

  @Override
  public boolean isCommentsEnabled() {
    return isCommentsEnabled;
  }

  @Nullable
  @Override
  public NUjijCommentModel comments() {
    return comments;
  }

  @Override
  public String toString() {
    return "Article{"
        + "title=" + title + ", "
        + "mediaId=" + mediaId + ", "
        + "publishedAt=" + publishedAt + ", "
        + "updatedAt=" + updatedAt + ", "
        + "excerpt=" + excerpt + ", "
        + "blocks=" + blocks + ", "
        + "tags=" + tags + ", "
        + "copyright=" + copyright + ", "
        + "copyrightUrl=" + copyrightUrl + ", "
        + "updates=" + updates + ", "
        + "mediaCopyright=" + mediaCopyright + ", "
        + "id=" + id + ", "
        + "label=" + label + ", "
        + "sections=" + sections + ", "
        + "activeSection=" + activeSection + ", "
        + "url=" + url + ", "
        + "adZone=" + adZone + ", "
        + "flags=" + flags + ", "
        + "directLinkBlockId=" + directLinkBlockId + ", "
        + "parentLayout=" + parentLayout + ", "
        + "slug=" + slug + ", "
        + "pinSectionBlock=" + pinSectionBlock + ", "
        + "hasSponsor=" + hasSponsor + ", "
        + "isCommentsEnabled=" + isCommentsEnabled + ", "
        + "comments=" + comments
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Article) {
      Article that = (Article) o;
      return ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
          && ((this.mediaId == null) ? (that.mediaId() == null) : this.mediaId.equals(that.mediaId()))
          && ((this.publishedAt == null) ? (that.publishedAt() == null) : this.publishedAt.equals(that.publishedAt()))
          && ((this.updatedAt == null) ? (that.updatedAt() == null) : this.updatedAt.equals(that.updatedAt()))
          && ((this.excerpt == null) ? (that.excerpt() == null) : this.excerpt.equals(that.excerpt()))
          && (this.blocks.equals(that.blocks()))
          && (this.tags.equals(that.tags()))
          && ((this.copyright == null) ? (that.copyright() == null) : this.copyright.equals(that.copyright()))
          && ((this.copyrightUrl == null) ? (that.copyrightUrl() == null) : this.copyrightUrl.equals(that.copyrightUrl()))
          && (this.updates.equals(that.updates()))
          && ((this.mediaCopyright == null) ? (that.mediaCopyright() == null) : this.mediaCopyright.equals(that.mediaCopyright()))
          && (this.id.equals(that.id()))
          && ((this.label == null) ? (that.label() == null) : this.label.equals(that.label()))
          && (this.sections.equals(that.sections()))
          && ((this.activeSection == null) ? (that.activeSection() == null) : this.activeSection.equals(that.activeSection()))
          && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
          && (this.adZone.equals(that.adZone()))
          && (this.flags.equals(that.flags()))
          && (this.directLinkBlockId == that.directLinkBlockId())
          && ((this.parentLayout == null) ? (that.parentLayout() == null) : this.parentLayout.equals(that.parentLayout()))
          && ((this.slug == null) ? (that.slug() == null) : this.slug.equals(that.slug()))
          && ((this.pinSectionBlock == null) ? (that.pinSectionBlock() == null) : this.pinSectionBlock.equals(that.pinSectionBlock()))
          && (this.hasSponsor == that.hasSponsor())
          && (this.isCommentsEnabled == that.isCommentsEnabled())
          && ((this.comments == null) ? (that.comments() == null) : this.comments.equals(that.comments()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (mediaId == null) ? 0 : mediaId.hashCode();
    h$ *= 1000003;
    h$ ^= (publishedAt == null) ? 0 : publishedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (excerpt == null) ? 0 : excerpt.hashCode();
    h$ *= 1000003;
    h$ ^= blocks.hashCode();
    h$ *= 1000003;
    h$ ^= tags.hashCode();
    h$ *= 1000003;
    h$ ^= (copyright == null) ? 0 : copyright.hashCode();
    h$ *= 1000003;
    h$ ^= (copyrightUrl == null) ? 0 : copyrightUrl.hashCode();
    h$ *= 1000003;
    h$ ^= updates.hashCode();
    h$ *= 1000003;
    h$ ^= (mediaCopyright == null) ? 0 : mediaCopyright.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= (label == null) ? 0 : label.hashCode();
    h$ *= 1000003;
    h$ ^= sections.hashCode();
    h$ *= 1000003;
    h$ ^= (activeSection == null) ? 0 : activeSection.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    h$ *= 1000003;
    h$ ^= adZone.hashCode();
    h$ *= 1000003;
    h$ ^= flags.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((directLinkBlockId >>> 32) ^ directLinkBlockId);
    h$ *= 1000003;
    h$ ^= (parentLayout == null) ? 0 : parentLayout.hashCode();
    h$ *= 1000003;
    h$ ^= (slug == null) ? 0 : slug.hashCode();
    h$ *= 1000003;
    h$ ^= (pinSectionBlock == null) ? 0 : pinSectionBlock.hashCode();
    h$ *= 1000003;
    h$ ^= hasSponsor ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isCommentsEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (comments == null) ? 0 : comments.hashCode();
    return h$;
  }

  @Override
  public Article.Builder toBuilder() {
    return new Builder(this);
  }

  static class Builder extends Article.Builder {
    private String title;
    private String mediaId;
    private Date publishedAt;
    private Date updatedAt;
    private String excerpt;
    private List<Block> blocks;
    private List<String> tags;
    private String copyright;
    private String copyrightUrl;
    private List<Date> updates;
    private String mediaCopyright;
    private String id;
    private String label;
    private List<Section> sections;
    private Section activeSection;
    private String url;
    private AdZone adZone;
    private List<String> flags;
    private Long directLinkBlockId;
    private String parentLayout;
    private String slug;
    private PinSectionBlock pinSectionBlock;
    private Boolean hasSponsor;
    private Boolean isCommentsEnabled;
    private NUjijCommentModel comments;
    Builder() {
    }
    private Builder(Article source) {
      this.title = source.title();
      this.mediaId = source.mediaId();
      this.publishedAt = source.publishedAt();
      this.updatedAt = source.updatedAt();
      this.excerpt = source.excerpt();
      this.blocks = source.blocks();
      this.tags = source.tags();
      this.copyright = source.copyright();
      this.copyrightUrl = source.copyrightUrl();
      this.updates = source.updates();
      this.mediaCopyright = source.mediaCopyright();
      this.id = source.id();
      this.label = source.label();
      this.sections = source.sections();
      this.activeSection = source.activeSection();
      this.url = source.url();
      this.adZone = source.adZone();
      this.flags = source.flags();
      this.directLinkBlockId = source.directLinkBlockId();
      this.parentLayout = source.parentLayout();
      this.slug = source.slug();
      this.pinSectionBlock = source.pinSectionBlock();
      this.hasSponsor = source.hasSponsor();
      this.isCommentsEnabled = source.isCommentsEnabled();
      this.comments = source.comments();
    }
    @Override
    public Article.Builder mediaId(@Nullable String mediaId) {
      this.mediaId = mediaId;
      return this;
    }
    @Override
    public Article.Builder publishedAt(@Nullable Date publishedAt) {
      this.publishedAt = publishedAt;
      return this;
    }
    @Override
    public Article.Builder updatedAt(@Nullable Date updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public Article.Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }
    @Override
    public Article.Builder excerpt(@Nullable String excerpt) {
      this.excerpt = excerpt;
      return this;
    }
    @Override
    public Article.Builder blocks(List<Block> blocks) {
      if (blocks == null) {
        throw new NullPointerException("Null blocks");
      }
      this.blocks = blocks;
      return this;
    }
    @Override
    public Article.Builder tags(List<String> tags) {
      if (tags == null) {
        throw new NullPointerException("Null tags");
      }
      this.tags = tags;
      return this;
    }
    @Override
    public Article.Builder copyright(@Nullable String copyright) {
      this.copyright = copyright;
      return this;
    }
    @Override
    public Article.Builder copyrightUrl(@Nullable String copyrightUrl) {
      this.copyrightUrl = copyrightUrl;
      return this;
    }
    @Override
    public Article.Builder updates(List<Date> updates) {
      if (updates == null) {
        throw new NullPointerException("Null updates");
      }
      this.updates = updates;
      return this;
    }
    @Override
    public Article.Builder mediaCopyright(@Nullable String mediaCopyright) {
      this.mediaCopyright = mediaCopyright;
      return this;
    }
    @Override
    public Article.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public Article.Builder sections(List<Section> sections) {
      if (sections == null) {
        throw new NullPointerException("Null sections");
      }
      this.sections = sections;
      return this;
    }
    @Override
    public Article.Builder activeSection(@Nullable Section activeSection) {
      this.activeSection = activeSection;
      return this;
    }
    @Override
    public Article.Builder url(@Nullable String url) {
      this.url = url;
      return this;
    }
    @Override
    public Article.Builder adZone(AdZone adZone) {
      if (adZone == null) {
        throw new NullPointerException("Null adZone");
      }
      this.adZone = adZone;
      return this;
    }
    @Override
    public Article.Builder flags(List<String> flags) {
      if (flags == null) {
        throw new NullPointerException("Null flags");
      }
      this.flags = flags;
      return this;
    }
    @Override
    public Article.Builder directLinkBlockId(long directLinkBlockId) {
      this.directLinkBlockId = directLinkBlockId;
      return this;
    }
    @Override
    public Article.Builder parentLayout(@Nullable String parentLayout) {
      this.parentLayout = parentLayout;
      return this;
    }
    @Override
    public Article.Builder slug(@Nullable String slug) {
      this.slug = slug;
      return this;
    }
    @Override
    public Article.Builder pinSectionBlock(@Nullable PinSectionBlock pinSectionBlock) {
      this.pinSectionBlock = pinSectionBlock;
      return this;
    }
    @Override
    public Article.Builder hasSponsor(boolean hasSponsor) {
      this.hasSponsor = hasSponsor;
      return this;
    }
    @Override
    public Article.Builder isCommentsEnabled(boolean isCommentsEnabled) {
      this.isCommentsEnabled = isCommentsEnabled;
      return this;
    }
    @Override
    public Article.Builder comments(@Nullable NUjijCommentModel comments) {
      this.comments = comments;
      return this;
    }
    @Override
    public Article.Builder label(@Nullable String label) {
      this.label = label;
      return this;
    }
    @Override
    public Article build() {
      String missing = "";
      if (this.blocks == null) {
        missing += " blocks";
      }
      if (this.tags == null) {
        missing += " tags";
      }
      if (this.updates == null) {
        missing += " updates";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.sections == null) {
        missing += " sections";
      }
      if (this.adZone == null) {
        missing += " adZone";
      }
      if (this.flags == null) {
        missing += " flags";
      }
      if (this.directLinkBlockId == null) {
        missing += " directLinkBlockId";
      }
      if (this.hasSponsor == null) {
        missing += " hasSponsor";
      }
      if (this.isCommentsEnabled == null) {
        missing += " isCommentsEnabled";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Article(
          this.title,
          this.mediaId,
          this.publishedAt,
          this.updatedAt,
          this.excerpt,
          this.blocks,
          this.tags,
          this.copyright,
          this.copyrightUrl,
          this.updates,
          this.mediaCopyright,
          this.id,
          this.label,
          this.sections,
          this.activeSection,
          this.url,
          this.adZone,
          this.flags,
          this.directLinkBlockId,
          this.parentLayout,
          this.slug,
          this.pinSectionBlock,
          this.hasSponsor,
          this.isCommentsEnabled,
          this.comments);
    }
  }
}
