/*
 * Immutable article model with 25 properties: text and media strings, publication and update
 * dates, content blocks, tags, sections, an ad zone, flags, a direct-link block id, layout and
 * slug strings, a pin-section block, two boolean switches and a NUjijCommentModel. The constructor
 * and every reference setter refuse null, so an instance of this class never holds a null
 * property. toBuilder() loads all values into a Builder, which lets a caller change a few
 * properties and call build() to get a new AutoValue_Article. build() refuses to run until every
 * property has a value.
 */
package nl.bririlio.android.core.block.models;

import java.util.Date;
import java.util.List;
import nl.bririlio.android.core.block.api2.model.AdZone;

/**
 * Abstract: the concrete instances are AutoValue_Article objects, created in Builder.build().
 */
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

  /**
   * This is a primitive, so it always holds a number. The constructor stores 0 or a negative value
   * like any other.
   */
  private final long directLinkBlockId;

  private final String parentLayout;

  private final String slug;

  private final PinSectionBlock pinSectionBlock;

  /**
   * These two primitive flags have no null check and take whatever boolean the caller passes.
   */
  private final boolean hasSponsor;

  private final boolean isCommentsEnabled;

  private final NUjijCommentModel comments;

  $$AutoValue_Article(
      String title,
      String mediaId,
      Date publishedAt,
      Date updatedAt,
      String excerpt,
      List<Block> blocks,
      List<String> tags,
      String copyright,
      String copyrightUrl,
      List<Date> updates,
      String mediaCopyright,
      String id,
      String label,
      List<Section> sections,
      Section activeSection,
      String url,
      AdZone adZone,
      List<String> flags,
      long directLinkBlockId,
      String parentLayout,
      String slug,
      PinSectionBlock pinSectionBlock,
      boolean hasSponsor,
      boolean isCommentsEnabled,
      NUjijCommentModel comments) {
    // The null checks run in parameter order, so when several arguments are null the exception
    // names the first. A null mediaId together with a null url gives "Null mediaId".
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (mediaId == null) {
      throw new NullPointerException("Null mediaId");
    }
    this.mediaId = mediaId;
    if (publishedAt == null) {
      throw new NullPointerException("Null publishedAt");
    }
    this.publishedAt = publishedAt;
    if (updatedAt == null) {
      throw new NullPointerException("Null updatedAt");
    }
    this.updatedAt = updatedAt;
    if (excerpt == null) {
      throw new NullPointerException("Null excerpt");
    }
    this.excerpt = excerpt;
    // This list and the other lists (tags, updates, sections, flags) are stored by reference
    // without copying. Later changes through the caller's list appear in the accessors, in
    // toString and in any builder made from this article.
    if (blocks == null) {
      throw new NullPointerException("Null blocks");
    }
    this.blocks = blocks;
    if (tags == null) {
      throw new NullPointerException("Null tags");
    }
    this.tags = tags;
    if (copyright == null) {
      throw new NullPointerException("Null copyright");
    }
    this.copyright = copyright;
    if (copyrightUrl == null) {
      throw new NullPointerException("Null copyrightUrl");
    }
    this.copyrightUrl = copyrightUrl;
    if (updates == null) {
      throw new NullPointerException("Null updates");
    }
    this.updates = updates;
    if (mediaCopyright == null) {
      throw new NullPointerException("Null mediaCopyright");
    }
    this.mediaCopyright = mediaCopyright;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
    if (sections == null) {
      throw new NullPointerException("Null sections");
    }
    this.sections = sections;
    if (activeSection == null) {
      throw new NullPointerException("Null activeSection");
    }
    this.activeSection = activeSection;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (adZone == null) {
      throw new NullPointerException("Null adZone");
    }
    this.adZone = adZone;
    if (flags == null) {
      throw new NullPointerException("Null flags");
    }
    this.flags = flags;
    // directLinkBlockId, hasSponsor and isCommentsEnabled are primitives, so they skip the null
    // checks that every other argument gets.
    this.directLinkBlockId = directLinkBlockId;
    if (parentLayout == null) {
      throw new NullPointerException("Null parentLayout");
    }
    this.parentLayout = parentLayout;
    if (slug == null) {
      throw new NullPointerException("Null slug");
    }
    this.slug = slug;
    if (pinSectionBlock == null) {
      throw new NullPointerException("Null pinSectionBlock");
    }
    this.pinSectionBlock = pinSectionBlock;
    this.hasSponsor = hasSponsor;
    this.isCommentsEnabled = isCommentsEnabled;
    if (comments == null) {
      throw new NullPointerException("Null comments");
    }
    this.comments = comments;
  }

  /**
   * Accessors return the stored fields directly. None can return null, because the constructor
   * rejected nulls for every reference property.
   */
  @Override
  public String title() {
    return title;
  }

  @Override
  public String mediaId() {
    return mediaId;
  }

  @Override
  public Date publishedAt() {
    // The Date object is handed out as stored, so a caller that mutates it changes this article's
    // publishedAt as well. The same holds for updatedAt and the Dates in updates.
    return publishedAt;
  }

  @Override
  public Date updatedAt() {
    return updatedAt;
  }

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

  @Override
  public String copyright() {
    return copyright;
  }

  @Override
  public String copyrightUrl() {
    return copyrightUrl;
  }

  @Override
  public List<Date> updates() {
    return updates;
  }

  @Override
  public String mediaCopyright() {
    return mediaCopyright;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String label() {
    return label;
  }

  @Override
  public List<Section> sections() {
    return sections;
  }

  @Override
  public Section activeSection() {
    return activeSection;
  }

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

  @Override
  public String parentLayout() {
    return parentLayout;
  }

  @Override
  public String slug() {
    return slug;
  }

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

  @Override
  public NUjijCommentModel comments() {
    return comments;
  }

  /**
   * All 25 properties appear in declaration order. Dates use Date.toString and lists use their own
   * toString, so an article with many blocks produces a long string.
   */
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

  /**
   * Returns a new Builder preloaded with every value of this article. Setters on that builder do
   * not change this article, but the builder shares the same list, Date and model objects, so
   * mutating one of those objects affects both.
   */
  @Override
  public Article.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable builder. Its fields stay null until set, each setter returns the builder for chaining,
   * and a repeated call keeps the last value.
   */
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
    /**
     * directLinkBlockId, hasSponsor and isCommentsEnabled are boxed so that build() can tell an
     * unset value from 0 or false. A fresh Builder() leaves them null, while the copy constructor
     * fills them from the source.
     */
    private Long directLinkBlockId;
    private String parentLayout;
    private String slug;
    private PinSectionBlock pinSectionBlock;
    private Boolean hasSponsor;
    private Boolean isCommentsEnabled;
    private NUjijCommentModel comments;
    Builder() {
    }
    /**
     * Copy constructor behind toBuilder(). It reads every accessor of source, so any Article
     * implementation can be copied. Values are taken without null checks, so if a source returned
     * null, that property would stay unset and build() would report it as missing.
     */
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
      // The long and the two booleans are boxed as they are copied. After copying from an Article
      // they can never be null.
      this.directLinkBlockId = source.directLinkBlockId();
      this.parentLayout = source.parentLayout();
      this.slug = source.slug();
      this.pinSectionBlock = source.pinSectionBlock();
      this.hasSponsor = source.hasSponsor();
      this.isCommentsEnabled = source.isCommentsEnabled();
      this.comments = source.comments();
    }
    @Override
    public Article.Builder title(String title) {
      // Each reference setter rejects null at the call site with a "Null <name>" message. Because
      // of this, build() only sees null for properties whose setter never ran.
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public Article.Builder mediaId(String mediaId) {
      if (mediaId == null) {
        throw new NullPointerException("Null mediaId");
      }
      this.mediaId = mediaId;
      return this;
    }
    @Override
    public Article.Builder publishedAt(Date publishedAt) {
      if (publishedAt == null) {
        throw new NullPointerException("Null publishedAt");
      }
      this.publishedAt = publishedAt;
      return this;
    }
    @Override
    public Article.Builder updatedAt(Date updatedAt) {
      if (updatedAt == null) {
        throw new NullPointerException("Null updatedAt");
      }
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public Article.Builder excerpt(String excerpt) {
      if (excerpt == null) {
        throw new NullPointerException("Null excerpt");
      }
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
    public Article.Builder copyright(String copyright) {
      if (copyright == null) {
        throw new NullPointerException("Null copyright");
      }
      this.copyright = copyright;
      return this;
    }
    @Override
    public Article.Builder copyrightUrl(String copyrightUrl) {
      if (copyrightUrl == null) {
        throw new NullPointerException("Null copyrightUrl");
      }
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
    public Article.Builder mediaCopyright(String mediaCopyright) {
      if (mediaCopyright == null) {
        throw new NullPointerException("Null mediaCopyright");
      }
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
    public Article.Builder label(String label) {
      if (label == null) {
        throw new NullPointerException("Null label");
      }
      this.label = label;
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
    public Article.Builder activeSection(Section activeSection) {
      if (activeSection == null) {
        throw new NullPointerException("Null activeSection");
      }
      this.activeSection = activeSection;
      return this;
    }
    @Override
    public Article.Builder url(String url) {
      if (url == null) {
        throw new NullPointerException("Null url");
      }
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
    public Article.Builder parentLayout(String parentLayout) {
      if (parentLayout == null) {
        throw new NullPointerException("Null parentLayout");
      }
      this.parentLayout = parentLayout;
      return this;
    }
    @Override
    public Article.Builder slug(String slug) {
      if (slug == null) {
        throw new NullPointerException("Null slug");
      }
      this.slug = slug;
      return this;
    }
    @Override
    public Article.Builder pinSectionBlock(PinSectionBlock pinSectionBlock) {
      if (pinSectionBlock == null) {
        throw new NullPointerException("Null pinSectionBlock");
      }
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
    public Article.Builder comments(NUjijCommentModel comments) {
      if (comments == null) {
        throw new NullPointerException("Null comments");
      }
      this.comments = comments;
      return this;
    }
    @Override
    public Article build() {
      // Every property is checked, and the names of all unset ones are collected before failing. A
      // builder with everything set except slug and comments throws "Missing required properties:
      // slug comments".
      String missing = "";
      if (this.title == null) {
        missing += " title";
      }
      if (this.mediaId == null) {
        missing += " mediaId";
      }
      if (this.publishedAt == null) {
        missing += " publishedAt";
      }
      if (this.updatedAt == null) {
        missing += " updatedAt";
      }
      if (this.excerpt == null) {
        missing += " excerpt";
      }
      if (this.blocks == null) {
        missing += " blocks";
      }
      if (this.tags == null) {
        missing += " tags";
      }
      if (this.copyright == null) {
        missing += " copyright";
      }
      if (this.copyrightUrl == null) {
        missing += " copyrightUrl";
      }
      if (this.updates == null) {
        missing += " updates";
      }
      if (this.mediaCopyright == null) {
        missing += " mediaCopyright";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.label == null) {
        missing += " label";
      }
      if (this.sections == null) {
        missing += " sections";
      }
      if (this.activeSection == null) {
        missing += " activeSection";
      }
      if (this.url == null) {
        missing += " url";
      }
      if (this.adZone == null) {
        missing += " adZone";
      }
      if (this.flags == null) {
        missing += " flags";
      }
      // For the three primitive-backed properties, null here means a fresh Builder() whose
      // directLinkBlockId, hasSponsor or isCommentsEnabled setter was never called.
      if (this.directLinkBlockId == null) {
        missing += " directLinkBlockId";
      }
      if (this.parentLayout == null) {
        missing += " parentLayout";
      }
      if (this.slug == null) {
        missing += " slug";
      }
      if (this.pinSectionBlock == null) {
        missing += " pinSectionBlock";
      }
      if (this.hasSponsor == null) {
        missing += " hasSponsor";
      }
      if (this.isCommentsEnabled == null) {
        missing += " isCommentsEnabled";
      }
      if (this.comments == null) {
        missing += " comments";
      }
      // missing stays empty only when every check passed. Each name is appended with a leading
      // space, so the message needs no separator after the colon.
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
