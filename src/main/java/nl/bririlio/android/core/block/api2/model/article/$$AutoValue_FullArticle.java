/*
 * Holds every property of a full article in final fields and supplies FullArticle's accessors,
 * value equality, hash code, text form and builder. The constructor rejects null for each property
 * not marked @Nullable, so the accessors for those never return null, and the @SerializedName on
 * each accessor ties it to a JSON key. equals and hashCode both walk all 31 properties in
 * declaration order, which keeps them consistent with each other. Builder gathers values one
 * setter at a time, or starts from an existing article through toBuilder, and build checks that
 * every required property is set before it calls the AutoValue_FullArticle constructor.
 */
package nl.bririlio.android.core.block.api2.model.article;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import java.util.Date;
import java.util.List;
import nl.bririlio.android.core.block.api2.model.AdZone;
import nl.bririlio.android.core.block.api2.model.Media;
import nl.bririlio.android.core.block.api2.model.nujij.Comments;

abstract class $$AutoValue_FullArticle extends FullArticle {

  private final String modelId;

  private final String trackingId;

  private final String title;

  private final String titleShort;

  private final String label;

  private final String subject;

  private final String excerpt;

  private final String caption;

  private final String summary;

  /**
   * The caller's list is stored, not a copy, so later changes to that list show in body(), equals
   * and hashCode.
   */
  private final List<ArticleBodyBlock> body;

  private final String createdBy;

  /**
   * Date is mutable and kept by reference, as are the other Date fields; changing one from outside
   * alters this article's equality and hash.
   */
  private final Date createdAt;

  private final String updatedBy;

  private final Date updatedAt;

  private final Date publishedAt;

  private final Date breakingAt;

  private final String copyright;

  private final String copyrightUrl;

  /**
   * As a primitive it gets no null check; an unset rating is caught only by the builder, which
   * holds it boxed.
   */
  private final int rating;

  private final Media media;

  /**
   * Only the list itself must be non-null; its elements are not checked.
   */
  private final List<String> sections;

  private final String canonicalSection;

  private final List<String> relatedItems;

  private final List<String> flags;

  private final List<Tag> tags;

  private final AdZone adZone;

  private final List<UpdateTime> updates;

  private final String shareUrl;

  private final Comments comments;

  private final boolean loginRequired;

  private final LoginWallContext loginWallContext;

  $$AutoValue_FullArticle(
      String modelId,
      String trackingId,
      String title,
      @Nullable String titleShort,
      @Nullable String label,
      @Nullable String subject,
      @Nullable String excerpt,
      @Nullable String caption,
      @Nullable String summary,
      List<ArticleBodyBlock> body,
      @Nullable String createdBy,
      @Nullable Date createdAt,
      @Nullable String updatedBy,
      @Nullable Date updatedAt,
      Date publishedAt,
      @Nullable Date breakingAt,
      String copyright,
      @Nullable String copyrightUrl,
      int rating,
      Media media,
      List<String> sections,
      String canonicalSection,
      List<String> relatedItems,
      List<String> flags,
      List<Tag> tags,
      AdZone adZone,
      List<UpdateTime> updates,
      @Nullable String shareUrl,
      Comments comments,
      boolean loginRequired,
      LoginWallContext loginWallContext) {
    if (modelId == null) {
      throw new NullPointerException("Null modelId");
    }
    this.modelId = modelId;
    if (trackingId == null) {
      throw new NullPointerException("Null trackingId");
    }
    this.trackingId = trackingId;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.titleShort = titleShort;
    this.label = label;
    this.subject = subject;
    this.excerpt = excerpt;
    this.caption = caption;
    this.summary = summary;
    if (body == null) {
      throw new NullPointerException("Null body");
    }
    this.body = body;
    this.createdBy = createdBy;
    this.createdAt = createdAt;
    this.updatedBy = updatedBy;
    this.updatedAt = updatedAt;
    if (publishedAt == null) {
      throw new NullPointerException("Null publishedAt");
    }
    this.publishedAt = publishedAt;
    this.breakingAt = breakingAt;
    if (copyright == null) {
      throw new NullPointerException("Null copyright");
    }
    this.copyright = copyright;
    this.copyrightUrl = copyrightUrl;
    this.rating = rating;
    if (media == null) {
      throw new NullPointerException("Null media");
    }
    this.media = media;
    if (sections == null) {
      throw new NullPointerException("Null sections");
    }
    this.sections = sections;
    if (canonicalSection == null) {
      throw new NullPointerException("Null canonicalSection");
    }
    this.canonicalSection = canonicalSection;
    if (relatedItems == null) {
      throw new NullPointerException("Null relatedItems");
    }
    this.relatedItems = relatedItems;
    if (flags == null) {
      throw new NullPointerException("Null flags");
    }
    this.flags = flags;
    if (tags == null) {
      throw new NullPointerException("Null tags");
    }
    this.tags = tags;
    if (adZone == null) {
      throw new NullPointerException("Null adZone");
    }
    this.adZone = adZone;
    if (updates == null) {
      throw new NullPointerException("Null updates");
    }
    this.updates = updates;
    this.shareUrl = shareUrl;
    if (comments == null) {
      throw new NullPointerException("Null comments");
    }
    this.comments = comments;
    this.loginRequired = loginRequired;
    if (loginWallContext == null) {
      throw new NullPointerException("Null loginWallContext");
    }
    this.loginWallContext = loginWallContext;
  }

  /**
   * The JSON key is id, not modelId.
   */
  @SerializedName("id")
  @Override
  public String modelId() {
    return modelId;
  }

  /**
   * The slug key feeds trackingId.
   */
  @SerializedName("slug")
  @Override
  public String trackingId() {
    return trackingId;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("title_short")
  @Nullable
  @Override
  public String titleShort() {
    return titleShort;
  }

  @SerializedName("label")
  @Nullable
  @Override
  public String label() {
    return label;
  }

  @SerializedName("subject")
  @Nullable
  @Override
  public String subject() {
    return subject;
  }

  @SerializedName("excerpt")
  @Nullable
  @Override
  public String excerpt() {
    return excerpt;
  }

  @SerializedName("caption")
  @Nullable
  @Override
  public String caption() {
    return caption;
  }

  @SerializedName("summary")
  @Nullable
  @Override
  public String summary() {
    return summary;
  }

  @SerializedName("body")
  @Override
  public List<ArticleBodyBlock> body() {
    return body;
  }

  @SerializedName("created_by")
  @Nullable
  @Override
  public String createdBy() {
    return createdBy;
  }

  @SerializedName("created_at")
  @Nullable
  @Override
  public Date createdAt() {
    return createdAt;
  }

  @SerializedName("updated_by")
  @Nullable
  @Override
  public String updatedBy() {
    return updatedBy;
  }

  @SerializedName("updated_at")
  @Nullable
  @Override
  public Date updatedAt() {
    return updatedAt;
  }

  @SerializedName("published_at")
  @Override
  public Date publishedAt() {
    return publishedAt;
  }

  @SerializedName("breaking_at")
  @Nullable
  @Override
  public Date breakingAt() {
    return breakingAt;
  }

  @SerializedName("copyright")
  @Override
  public String copyright() {
    return copyright;
  }

  @SerializedName("copyright_url")
  @Nullable
  @Override
  public String copyrightUrl() {
    return copyrightUrl;
  }

  @SerializedName("rating")
  @Override
  public int rating() {
    return rating;
  }

  @SerializedName("media")
  @Override
  public Media media() {
    return media;
  }

  @SerializedName("sections")
  @Override
  public List<String> sections() {
    return sections;
  }

  @SerializedName("canonical_section")
  @Override
  public String canonicalSection() {
    return canonicalSection;
  }

  @SerializedName("related_items")
  @Override
  public List<String> relatedItems() {
    return relatedItems;
  }

  @SerializedName("flags")
  @Override
  public List<String> flags() {
    return flags;
  }

  @SerializedName("tags")
  @Override
  public List<Tag> tags() {
    return tags;
  }

  @SerializedName("ad_zone")
  @Override
  public AdZone adZone() {
    return adZone;
  }

  @SerializedName("updates")
  @Override
  public List<UpdateTime> updates() {
    return updates;
  }

  @SerializedName("share_url")
  @Nullable
  @Override
  public String shareUrl() {
    return shareUrl;
  }

  @SerializedName("comments")
  @Override
  public Comments comments() {
    return comments;
  }

  @SerializedName("login_required")
  @Override
  public boolean loginRequired() {
    return loginRequired;
  }

  @SerializedName("login_wall_context")
  @Override
  public LoginWallContext loginWallContext() {
    return loginWallContext;
  }

  /**
   * Lists all 31 properties in declaration order; null values print as "null" through string
   * concatenation, and lists and Dates use their own toString.
   */
  @Override
  public String toString() {
    return "FullArticle{"
        + "modelId=" + modelId + ", "
        + "trackingId=" + trackingId + ", "
        + "title=" + title + ", "
        + "titleShort=" + titleShort + ", "
        + "label=" + label + ", "
        + "subject=" + subject + ", "
        + "excerpt=" + excerpt + ", "
        + "caption=" + caption + ", "
        + "summary=" + summary + ", "
        + "body=" + body + ", "
        + "createdBy=" + createdBy + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedBy=" + updatedBy + ", "
        + "updatedAt=" + updatedAt + ", "
        + "publishedAt=" + publishedAt + ", "
        + "breakingAt=" + breakingAt + ", "
        + "copyright=" + copyright + ", "
        + "copyrightUrl=" + copyrightUrl + ", "
        + "rating=" + rating + ", "
        + "media=" + media + ", "
        + "sections=" + sections + ", "
        + "canonicalSection=" + canonicalSection + ", "
        + "relatedItems=" + relatedItems + ", "
        + "flags=" + flags + ", "
        + "tags=" + tags + ", "
        + "adZone=" + adZone + ", "
        + "updates=" + updates + ", "
        + "shareUrl=" + shareUrl + ", "
        + "comments=" + comments + ", "
        + "loginRequired=" + loginRequired + ", "
        + "loginWallContext=" + loginWallContext
        + "}";
  }

  /**
   * Accepts any FullArticle, not only this class, and reads the other side through its accessors,
   * so two implementations holding the same values compare equal. Required properties are compared
   * with equals directly because the constructor ensures they are non-null here. Each nullable
   * property matches when both sides are null or when equals holds, and rating and loginRequired
   * use ==.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null argument fails instanceof and ends at false.
    if (o instanceof FullArticle) {
      FullArticle that = (FullArticle) o;
      // If the other object returns null for a required property, this.x.equals(null) gives false
      // rather than throwing.
      return this.modelId.equals(that.modelId())
          && this.trackingId.equals(that.trackingId())
          && this.title.equals(that.title())
          && (this.titleShort == null ? that.titleShort() == null : this.titleShort.equals(that.titleShort()))
          && (this.label == null ? that.label() == null : this.label.equals(that.label()))
          && (this.subject == null ? that.subject() == null : this.subject.equals(that.subject()))
          && (this.excerpt == null ? that.excerpt() == null : this.excerpt.equals(that.excerpt()))
          && (this.caption == null ? that.caption() == null : this.caption.equals(that.caption()))
          && (this.summary == null ? that.summary() == null : this.summary.equals(that.summary()))
          && this.body.equals(that.body())
          && (this.createdBy == null ? that.createdBy() == null : this.createdBy.equals(that.createdBy()))
          && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
          && (this.updatedBy == null ? that.updatedBy() == null : this.updatedBy.equals(that.updatedBy()))
          && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()))
          && this.publishedAt.equals(that.publishedAt())
          && (this.breakingAt == null ? that.breakingAt() == null : this.breakingAt.equals(that.breakingAt()))
          && this.copyright.equals(that.copyright())
          && (this.copyrightUrl == null ? that.copyrightUrl() == null : this.copyrightUrl.equals(that.copyrightUrl()))
          && this.rating == that.rating()
          && this.media.equals(that.media())
          && this.sections.equals(that.sections())
          && this.canonicalSection.equals(that.canonicalSection())
          && this.relatedItems.equals(that.relatedItems())
          && this.flags.equals(that.flags())
          && this.tags.equals(that.tags())
          && this.adZone.equals(that.adZone())
          && this.updates.equals(that.updates())
          && (this.shareUrl == null ? that.shareUrl() == null : this.shareUrl.equals(that.shareUrl()))
          && this.comments.equals(that.comments())
          && this.loginRequired == that.loginRequired()
          && this.loginWallContext.equals(that.loginWallContext());
    }
    return false;
  }

  /**
   * Folds every property into h$ in the same order as equals: multiply by 1000003, then XOR in the
   * property's hash, using 0 for null. For example, the first step turns 1 into 1000003, and with
   * a modelId of "a" (hash 97) the XOR gives 999970. Products wrap around in int arithmetic, which
   * changes the value but never throws. Equal articles therefore get equal hashes.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= modelId.hashCode();
    h$ *= 1000003;
    h$ ^= trackingId.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= (titleShort == null) ? 0 : titleShort.hashCode();
    h$ *= 1000003;
    h$ ^= (label == null) ? 0 : label.hashCode();
    h$ *= 1000003;
    h$ ^= (subject == null) ? 0 : subject.hashCode();
    h$ *= 1000003;
    h$ ^= (excerpt == null) ? 0 : excerpt.hashCode();
    h$ *= 1000003;
    h$ ^= (caption == null) ? 0 : caption.hashCode();
    h$ *= 1000003;
    h$ ^= (summary == null) ? 0 : summary.hashCode();
    h$ *= 1000003;
    h$ ^= body.hashCode();
    h$ *= 1000003;
    h$ ^= (createdBy == null) ? 0 : createdBy.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedBy == null) ? 0 : updatedBy.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= publishedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (breakingAt == null) ? 0 : breakingAt.hashCode();
    h$ *= 1000003;
    h$ ^= copyright.hashCode();
    h$ *= 1000003;
    h$ ^= (copyrightUrl == null) ? 0 : copyrightUrl.hashCode();
    h$ *= 1000003;
    // rating enters as its own value, the same as Integer.hashCode would give.
    h$ ^= rating;
    h$ *= 1000003;
    h$ ^= media.hashCode();
    h$ *= 1000003;
    h$ ^= sections.hashCode();
    h$ *= 1000003;
    h$ ^= canonicalSection.hashCode();
    h$ *= 1000003;
    h$ ^= relatedItems.hashCode();
    h$ *= 1000003;
    h$ ^= flags.hashCode();
    h$ *= 1000003;
    h$ ^= tags.hashCode();
    h$ *= 1000003;
    h$ ^= adZone.hashCode();
    h$ *= 1000003;
    h$ ^= updates.hashCode();
    h$ *= 1000003;
    h$ ^= (shareUrl == null) ? 0 : shareUrl.hashCode();
    h$ *= 1000003;
    h$ ^= comments.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h$ ^= loginRequired ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= loginWallContext.hashCode();
    return h$;
  }

  /**
   * The new builder starts with this article's values, so calling build() on it without changes
   * yields an equal article; list and Date references are shared, not copied.
   */
  @Override
  public FullArticle.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Fields start null, meaning unset. rating and loginRequired are held as Integer and Boolean so
   * that null can mean unset, which a primitive 0 or false could not express. The fields have no
   * synchronization.
   */
  static class Builder extends FullArticle.Builder {
    private String modelId;
    private String trackingId;
    private String title;
    private String titleShort;
    private String label;
    private String subject;
    private String excerpt;
    private String caption;
    private String summary;
    private List<ArticleBodyBlock> body;
    private String createdBy;
    private Date createdAt;
    private String updatedBy;
    private Date updatedAt;
    private Date publishedAt;
    private Date breakingAt;
    private String copyright;
    private String copyrightUrl;
    private Integer rating;
    private Media media;
    private List<String> sections;
    private String canonicalSection;
    private List<String> relatedItems;
    private List<String> flags;
    private List<Tag> tags;
    private AdZone adZone;
    private List<UpdateTime> updates;
    private String shareUrl;
    private Comments comments;
    private Boolean loginRequired;
    private LoginWallContext loginWallContext;
    /**
     * Starts with nothing set; build() fails until all 18 required properties have values.
     */
    Builder() {
    }
    /**
     * Copies each accessor's value; rating and loginRequired are boxed here and so count as set.
     */
    private Builder(FullArticle source) {
      this.modelId = source.modelId();
      this.trackingId = source.trackingId();
      this.title = source.title();
      this.titleShort = source.titleShort();
      this.label = source.label();
      this.subject = source.subject();
      this.excerpt = source.excerpt();
      this.caption = source.caption();
      this.summary = source.summary();
      this.body = source.body();
      this.createdBy = source.createdBy();
      this.createdAt = source.createdAt();
      this.updatedBy = source.updatedBy();
      this.updatedAt = source.updatedAt();
      this.publishedAt = source.publishedAt();
      this.breakingAt = source.breakingAt();
      this.copyright = source.copyright();
      this.copyrightUrl = source.copyrightUrl();
      this.rating = source.rating();
      this.media = source.media();
      this.sections = source.sections();
      this.canonicalSection = source.canonicalSection();
      this.relatedItems = source.relatedItems();
      this.flags = source.flags();
      this.tags = source.tags();
      this.adZone = source.adZone();
      this.updates = source.updates();
      this.shareUrl = source.shareUrl();
      this.comments = source.comments();
      this.loginRequired = source.loginRequired();
      this.loginWallContext = source.loginWallContext();
    }
    /**
     * Required setters throw at once on null, so a property passed to a setter is never held as
     * null; the check in build() only catches properties that were never set.
     */
    @Override
    public FullArticle.Builder modelId(String modelId) {
      if (modelId == null) {
        throw new NullPointerException("Null modelId");
      }
      this.modelId = modelId;
      return this;
    }
    @Override
    public FullArticle.Builder trackingId(String trackingId) {
      if (trackingId == null) {
        throw new NullPointerException("Null trackingId");
      }
      this.trackingId = trackingId;
      return this;
    }
    @Override
    public FullArticle.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    /**
     * Optional setters accept null, which clears a value carried over by toBuilder.
     */
    @Override
    public FullArticle.Builder titleShort(String titleShort) {
      this.titleShort = titleShort;
      return this;
    }
    @Override
    public FullArticle.Builder label(String label) {
      this.label = label;
      return this;
    }
    @Override
    public FullArticle.Builder subject(String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public FullArticle.Builder excerpt(String excerpt) {
      this.excerpt = excerpt;
      return this;
    }
    @Override
    public FullArticle.Builder caption(String caption) {
      this.caption = caption;
      return this;
    }
    @Override
    public FullArticle.Builder summary(String summary) {
      this.summary = summary;
      return this;
    }
    /**
     * The list is kept by reference, so the builder and any article built from it share the same
     * list.
     */
    @Override
    public FullArticle.Builder body(List<ArticleBodyBlock> body) {
      if (body == null) {
        throw new NullPointerException("Null body");
      }
      this.body = body;
      return this;
    }
    @Override
    public FullArticle.Builder createdBy(String createdBy) {
      this.createdBy = createdBy;
      return this;
    }
    @Override
    public FullArticle.Builder createdAt(Date createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public FullArticle.Builder updatedBy(String updatedBy) {
      this.updatedBy = updatedBy;
      return this;
    }
    @Override
    public FullArticle.Builder updatedAt(Date updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public FullArticle.Builder publishedAt(Date publishedAt) {
      if (publishedAt == null) {
        throw new NullPointerException("Null publishedAt");
      }
      this.publishedAt = publishedAt;
      return this;
    }
    @Override
    public FullArticle.Builder breakingAt(Date breakingAt) {
      this.breakingAt = breakingAt;
      return this;
    }
    @Override
    public FullArticle.Builder copyright(String copyright) {
      if (copyright == null) {
        throw new NullPointerException("Null copyright");
      }
      this.copyright = copyright;
      return this;
    }
    @Override
    public FullArticle.Builder copyrightUrl(String copyrightUrl) {
      this.copyrightUrl = copyrightUrl;
      return this;
    }
    /**
     * Boxed into the Integer field; any int, including 0, marks rating as set.
     */
    @Override
    public FullArticle.Builder rating(int rating) {
      this.rating = rating;
      return this;
    }
    @Override
    public FullArticle.Builder media(Media media) {
      if (media == null) {
        throw new NullPointerException("Null media");
      }
      this.media = media;
      return this;
    }
    @Override
    public FullArticle.Builder sections(List<String> sections) {
      if (sections == null) {
        throw new NullPointerException("Null sections");
      }
      this.sections = sections;
      return this;
    }
    @Override
    public FullArticle.Builder canonicalSection(String canonicalSection) {
      if (canonicalSection == null) {
        throw new NullPointerException("Null canonicalSection");
      }
      this.canonicalSection = canonicalSection;
      return this;
    }
    @Override
    public FullArticle.Builder relatedItems(List<String> relatedItems) {
      if (relatedItems == null) {
        throw new NullPointerException("Null relatedItems");
      }
      this.relatedItems = relatedItems;
      return this;
    }
    @Override
    public FullArticle.Builder flags(List<String> flags) {
      if (flags == null) {
        throw new NullPointerException("Null flags");
      }
      this.flags = flags;
      return this;
    }
    @Override
    public FullArticle.Builder tags(List<Tag> tags) {
      if (tags == null) {
        throw new NullPointerException("Null tags");
      }
      this.tags = tags;
      return this;
    }
    @Override
    public FullArticle.Builder adZone(AdZone adZone) {
      if (adZone == null) {
        throw new NullPointerException("Null adZone");
      }
      this.adZone = adZone;
      return this;
    }
    @Override
    public FullArticle.Builder updates(List<UpdateTime> updates) {
      if (updates == null) {
        throw new NullPointerException("Null updates");
      }
      this.updates = updates;
      return this;
    }
    @Override
    public FullArticle.Builder shareUrl(String shareUrl) {
      this.shareUrl = shareUrl;
      return this;
    }
    @Override
    public FullArticle.Builder comments(Comments comments) {
      if (comments == null) {
        throw new NullPointerException("Null comments");
      }
      this.comments = comments;
      return this;
    }
    @Override
    public FullArticle.Builder loginRequired(boolean loginRequired) {
      this.loginRequired = loginRequired;
      return this;
    }
    @Override
    public FullArticle.Builder loginWallContext(LoginWallContext loginWallContext) {
      if (loginWallContext == null) {
        throw new NullPointerException("Null loginWallContext");
      }
      this.loginWallContext = loginWallContext;
      return this;
    }
    /**
     * Collects the name of every required property that is still null, each with a leading space
     * and in declaration order, then throws one IllegalStateException listing them all rather than
     * stopping at the first. For example, a new Builder given everything except tags and comments
     * fails with "Missing required properties: tags comments". Optional properties are never
     * checked and may stay null.
     */
    @Override
    public FullArticle build() {
      // Each missing name is appended here, and build goes on only if nothing was appended.
      String missing = "";
      if (this.modelId == null) {
        missing += " modelId";
      }
      if (this.trackingId == null) {
        missing += " trackingId";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.body == null) {
        missing += " body";
      }
      if (this.publishedAt == null) {
        missing += " publishedAt";
      }
      if (this.copyright == null) {
        missing += " copyright";
      }
      if (this.rating == null) {
        missing += " rating";
      }
      if (this.media == null) {
        missing += " media";
      }
      if (this.sections == null) {
        missing += " sections";
      }
      if (this.canonicalSection == null) {
        missing += " canonicalSection";
      }
      if (this.relatedItems == null) {
        missing += " relatedItems";
      }
      if (this.flags == null) {
        missing += " flags";
      }
      if (this.tags == null) {
        missing += " tags";
      }
      if (this.adZone == null) {
        missing += " adZone";
      }
      if (this.updates == null) {
        missing += " updates";
      }
      if (this.comments == null) {
        missing += " comments";
      }
      if (this.loginRequired == null) {
        missing += " loginRequired";
      }
      if (this.loginWallContext == null) {
        missing += " loginWallContext";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when all 18 checked values are non-null, so unboxing rating and loginRequired
      // cannot throw and the constructor's own null checks pass.
      return new AutoValue_FullArticle(
          this.modelId,
          this.trackingId,
          this.title,
          this.titleShort,
          this.label,
          this.subject,
          this.excerpt,
          this.caption,
          this.summary,
          this.body,
          this.createdBy,
          this.createdAt,
          this.updatedBy,
          this.updatedAt,
          this.publishedAt,
          this.breakingAt,
          this.copyright,
          this.copyrightUrl,
          this.rating,
          this.media,
          this.sections,
          this.canonicalSection,
          this.relatedItems,
          this.flags,
          this.tags,
          this.adZone,
          this.updates,
          this.shareUrl,
          this.comments,
          this.loginRequired,
          this.loginWallContext);
    }
  }

}
