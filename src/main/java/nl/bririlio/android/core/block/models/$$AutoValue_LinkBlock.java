/*
 * Holds an immutable link block of nineteen values: twelve strings, two booleans, three ints, one
 * long and one LinkType. The constructor requires non-null type, linkType, androidAppId,
 * iosAppScheme, style and template, while id, url, section, itemId, text, slug and mediaId may be
 * null. The Builder keeps the primitives in boxed fields so that build() can tell a value that was
 * never set from a false or zero one, and it reports every missing required value in one message.
 * toBuilder() goes the other way, copying a block's values into a new Builder for editing. equals,
 * hashCode and toString all walk the fields in the same order.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;

abstract class $$AutoValue_LinkBlock extends LinkBlock {

  private final String type;

  private final String id;

  private final String url;

  /**
   * Primitive fields cannot hold null, so every built block has a definite isPrivate, newWindow,
   * matchId, articleId, competitionId and logoId.
   */
  private final boolean isPrivate;

  private final String section;

  private final String itemId;

  private final LinkType linkType;

  private final String text;

  private final String androidAppId;

  private final String iosAppScheme;

  private final boolean newWindow;

  private final int matchId;

  private final String slug;

  private final long articleId;

  private final int competitionId;

  private final String style;

  private final String template;

  private final String mediaId;

  private final int logoId;

  /**
   * Many neighbouring parameters share a type (section and itemId, androidAppId and iosAppScheme,
   * style, template and mediaId), so a call with values swapped still compiles. build() must keep
   * this exact order.
   */
  $$AutoValue_LinkBlock(
      String type,
      @Nullable String id,
      @Nullable String url,
      boolean isPrivate,
      @Nullable String section,
      @Nullable String itemId,
      LinkType linkType,
      @Nullable String text,
      String androidAppId,
      String iosAppScheme,
      boolean newWindow,
      int matchId,
      @Nullable String slug,
      long articleId,
      int competitionId,
      String style,
      String template,
      @Nullable String mediaId,
      int logoId) {
    // Required values are checked just before they are stored, in parameter order. With both
    // linkType and style null, the message is "Null linkType".
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.id = id;
    this.url = url;
    this.isPrivate = isPrivate;
    this.section = section;
    this.itemId = itemId;
    if (linkType == null) {
      throw new NullPointerException("Null linkType");
    }
    this.linkType = linkType;
    this.text = text;
    if (androidAppId == null) {
      throw new NullPointerException("Null androidAppId");
    }
    this.androidAppId = androidAppId;
    if (iosAppScheme == null) {
      throw new NullPointerException("Null iosAppScheme");
    }
    this.iosAppScheme = iosAppScheme;
    this.newWindow = newWindow;
    // The numeric ids are stored as given, with no range check, so zero or negative values are
    // accepted.
    this.matchId = matchId;
    this.slug = slug;
    this.articleId = articleId;
    this.competitionId = competitionId;
    if (style == null) {
      throw new NullPointerException("Null style");
    }
    this.style = style;
    if (template == null) {
      throw new NullPointerException("Null template");
    }
    this.template = template;
    this.mediaId = mediaId;
    this.logoId = logoId;
  }

  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public String id() {
    return id;
  }

  @Nullable
  @Override
  public String url() {
    return url;
  }

  @Override
  public boolean isPrivate() {
    return isPrivate;
  }

  @Nullable
  @Override
  public String section() {
    return section;
  }

  @Nullable
  @Override
  public String itemId() {
    return itemId;
  }

  @Override
  public LinkType linkType() {
    return linkType;
  }

  @Nullable
  @Override
  public String text() {
    return text;
  }

  @Override
  public String androidAppId() {
    return androidAppId;
  }

  @Override
  public String iosAppScheme() {
    return iosAppScheme;
  }

  @Override
  public boolean newWindow() {
    return newWindow;
  }

  @Override
  public int matchId() {
    return matchId;
  }

  @Nullable
  @Override
  public String slug() {
    return slug;
  }

  @Override
  public long articleId() {
    return articleId;
  }

  @Override
  public int competitionId() {
    return competitionId;
  }

  @Override
  public String style() {
    return style;
  }

  @Override
  public String template() {
    return template;
  }

  @Nullable
  @Override
  public String mediaId() {
    return mediaId;
  }

  @Override
  public int logoId() {
    return logoId;
  }

  @Override
  public String toString() {
    return "LinkBlock{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "url=" + url + ", "
        + "isPrivate=" + isPrivate + ", "
        + "section=" + section + ", "
        + "itemId=" + itemId + ", "
        + "linkType=" + linkType + ", "
        + "text=" + text + ", "
        + "androidAppId=" + androidAppId + ", "
        + "iosAppScheme=" + iosAppScheme + ", "
        + "newWindow=" + newWindow + ", "
        + "matchId=" + matchId + ", "
        + "slug=" + slug + ", "
        + "articleId=" + articleId + ", "
        + "competitionId=" + competitionId + ", "
        + "style=" + style + ", "
        + "template=" + template + ", "
        + "mediaId=" + mediaId + ", "
        + "logoId=" + logoId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LinkBlock) {
      LinkBlock that = (LinkBlock) o;
      // Primitives are compared with ==, required objects with equals, and nullable strings with
      // the null-aware form. A single difference in any of the nineteen fields makes the blocks
      // unequal.
      return this.type.equals(that.type())
          && (this.id == null ? that.id() == null : this.id.equals(that.id()))
          && (this.url == null ? that.url() == null : this.url.equals(that.url()))
          && this.isPrivate == that.isPrivate()
          && (this.section == null ? that.section() == null : this.section.equals(that.section()))
          && (this.itemId == null ? that.itemId() == null : this.itemId.equals(that.itemId()))
          && this.linkType.equals(that.linkType())
          && (this.text == null ? that.text() == null : this.text.equals(that.text()))
          && this.androidAppId.equals(that.androidAppId())
          && this.iosAppScheme.equals(that.iosAppScheme())
          && this.newWindow == that.newWindow()
          && this.matchId == that.matchId()
          && (this.slug == null ? that.slug() == null : this.slug.equals(that.slug()))
          && this.articleId == that.articleId()
          && this.competitionId == that.competitionId()
          && this.style.equals(that.style())
          && this.template.equals(that.template())
          && (this.mediaId == null ? that.mediaId() == null : this.mediaId.equals(that.mediaId()))
          && this.logoId == that.logoId();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    h$ *= 1000003;
    // The booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
    // returns.
    h$ ^= isPrivate ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (section == null) ? 0 : section.hashCode();
    h$ *= 1000003;
    h$ ^= (itemId == null) ? 0 : itemId.hashCode();
    h$ *= 1000003;
    h$ ^= linkType.hashCode();
    h$ *= 1000003;
    h$ ^= (text == null) ? 0 : text.hashCode();
    h$ *= 1000003;
    h$ ^= androidAppId.hashCode();
    h$ *= 1000003;
    h$ ^= iosAppScheme.hashCode();
    h$ *= 1000003;
    h$ ^= newWindow ? 1231 : 1237;
    h$ *= 1000003;
    // Each int field is XORed in as it is, with no separate hash step.
    h$ ^= matchId;
    h$ *= 1000003;
    h$ ^= (slug == null) ? 0 : slug.hashCode();
    h$ *= 1000003;
    // The long is folded to an int by XORing its high and low 32 bits. For example, articleId
    // 4294967296 gives 1 ^ 4294967296, whose low 32 bits are 1, the same contribution as articleId
    // 1.
    h$ ^= (int) ((articleId >>> 32) ^ articleId);
    h$ *= 1000003;
    h$ ^= competitionId;
    h$ *= 1000003;
    h$ ^= style.hashCode();
    h$ *= 1000003;
    h$ ^= template.hashCode();
    h$ *= 1000003;
    h$ ^= (mediaId == null) ? 0 : mediaId.hashCode();
    h$ *= 1000003;
    h$ ^= logoId;
    return h$;
  }

  /**
   * Returns a new Builder pre-filled with every value of this block. Editing it and calling
   * build() produces a separate block.
   */
  @Override
  public LinkBlock.Builder toBuilder() {
    return new Builder(this);
  }

  static class Builder extends LinkBlock.Builder {
    private String type;
    private String id;
    private String url;
    /**
     * The boxed types are null until a setter runs, which is how build() detects primitives that
     * were never set.
     */
    private Boolean isPrivate;
    private String section;
    private String itemId;
    private LinkType linkType;
    private String text;
    private String androidAppId;
    private String iosAppScheme;
    private Boolean newWindow;
    private Integer matchId;
    private String slug;
    private Long articleId;
    private Integer competitionId;
    private String style;
    private String template;
    private String mediaId;
    private Integer logoId;
    Builder() {
    }
    /**
     * Primitive accessor results are autoboxed into the boxed fields, so none of them is null
     * afterwards and build() on an unchanged copy reports nothing missing.
     */
    private Builder(LinkBlock source) {
      this.type = source.type();
      this.id = source.id();
      this.url = source.url();
      this.isPrivate = source.isPrivate();
      this.section = source.section();
      this.itemId = source.itemId();
      this.linkType = source.linkType();
      this.text = source.text();
      this.androidAppId = source.androidAppId();
      this.iosAppScheme = source.iosAppScheme();
      this.newWindow = source.newWindow();
      this.matchId = source.matchId();
      this.slug = source.slug();
      this.articleId = source.articleId();
      this.competitionId = source.competitionId();
      this.style = source.style();
      this.template = source.template();
      this.mediaId = source.mediaId();
      this.logoId = source.logoId();
    }
    @Override
    protected LinkBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public LinkBlock.Builder id(String id) {
      this.id = id;
      return this;
    }
    @Override
    public LinkBlock.Builder url(String url) {
      this.url = url;
      return this;
    }
    @Override
    public LinkBlock.Builder isPrivate(boolean isPrivate) {
      this.isPrivate = isPrivate;
      return this;
    }
    @Override
    public LinkBlock.Builder section(String section) {
      this.section = section;
      return this;
    }
    @Override
    public LinkBlock.Builder itemId(String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public LinkBlock.Builder linkType(LinkType linkType) {
      if (linkType == null) {
        throw new NullPointerException("Null linkType");
      }
      this.linkType = linkType;
      return this;
    }
    @Override
    public LinkBlock.Builder text(String text) {
      this.text = text;
      return this;
    }
    @Override
    public LinkBlock.Builder androidAppId(String androidAppId) {
      if (androidAppId == null) {
        throw new NullPointerException("Null androidAppId");
      }
      this.androidAppId = androidAppId;
      return this;
    }
    @Override
    public LinkBlock.Builder iosAppScheme(String iosAppScheme) {
      if (iosAppScheme == null) {
        throw new NullPointerException("Null iosAppScheme");
      }
      this.iosAppScheme = iosAppScheme;
      return this;
    }
    @Override
    public LinkBlock.Builder newWindow(boolean newWindow) {
      this.newWindow = newWindow;
      return this;
    }
    @Override
    public LinkBlock.Builder matchId(int matchId) {
      this.matchId = matchId;
      return this;
    }
    @Override
    public LinkBlock.Builder slug(String slug) {
      this.slug = slug;
      return this;
    }
    @Override
    public LinkBlock.Builder articleId(long articleId) {
      this.articleId = articleId;
      return this;
    }
    @Override
    public LinkBlock.Builder competitionId(int competitionId) {
      this.competitionId = competitionId;
      return this;
    }
    @Override
    public LinkBlock.Builder style(String style) {
      if (style == null) {
        throw new NullPointerException("Null style");
      }
      this.style = style;
      return this;
    }
    @Override
    public LinkBlock.Builder template(String template) {
      if (template == null) {
        throw new NullPointerException("Null template");
      }
      this.template = template;
      return this;
    }
    @Override
    public LinkBlock.Builder mediaId(String mediaId) {
      this.mediaId = mediaId;
      return this;
    }
    @Override
    public LinkBlock.Builder logoId(int logoId) {
      this.logoId = logoId;
      return this;
    }
    @Override
    public LinkBlock build() {
      // Twelve values are checked: the six required objects and all six primitives. A Builder with
      // only type set fails with "Missing required properties: isPrivate linkType androidAppId
      // iosAppScheme newWindow matchId articleId competitionId style template logoId".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.isPrivate == null) {
        missing += " isPrivate";
      }
      if (this.linkType == null) {
        missing += " linkType";
      }
      if (this.androidAppId == null) {
        missing += " androidAppId";
      }
      if (this.iosAppScheme == null) {
        missing += " iosAppScheme";
      }
      if (this.newWindow == null) {
        missing += " newWindow";
      }
      if (this.matchId == null) {
        missing += " matchId";
      }
      if (this.articleId == null) {
        missing += " articleId";
      }
      if (this.competitionId == null) {
        missing += " competitionId";
      }
      if (this.style == null) {
        missing += " style";
      }
      if (this.template == null) {
        missing += " template";
      }
      if (this.logoId == null) {
        missing += " logoId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Boxed fields are unboxed into the constructor's primitive parameters here. The checks
      // above guarantee none of them is null, which is what keeps the unboxing from throwing
      // NullPointerException.
      return new AutoValue_LinkBlock(
          this.type,
          this.id,
          this.url,
          this.isPrivate,
          this.section,
          this.itemId,
          this.linkType,
          this.text,
          this.androidAppId,
          this.iosAppScheme,
          this.newWindow,
          this.matchId,
          this.slug,
          this.articleId,
          this.competitionId,
          this.style,
          this.template,
          this.mediaId,
          this.logoId);
    }
  }

}
