/*
 * Holds a section's description as a value of twenty-two properties: eighteen references that may
 * all be null and four primitives (canonical, hideLogo, enriched, color). The constructor stores
 * its arguments without checks. equals, hashCode and toString cover every property in declaration
 * order. toBuilder() opens an existing value as a Builder that starts with all of its properties,
 * so callers can change a few and call build() for a new Section. A fresh Builder starts empty,
 * and build() rejects it until the four primitives are set.
 */
package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;
import java.util.List;
import nl.bririlio.android.core.block.api2.model.section.SectionStyle;

abstract class $$AutoValue_Section extends Section {

  private final String id;

  private final String name;

  private final Partner partner;

  private final String parentName;

  private final String parentSlug;

  private final String topSectionId;

  private final String type;

  private final String mediaId;

  private final boolean canonical;

  private final String logoMediaId;

  private final SectionStyle style;

  private final boolean hideLogo;

  private final String titleBarColor;

  private final String titleBarBgColor;

  private final String sponsoredByShort;

  private final String sponsoredByLong;

  private final String articleHeadColor;

  private final String label;

  private final List<String> flags;

  private final PinningData pinningData;

  private final boolean enriched;

  /**
   * color is an int, while titleBarColor, titleBarBgColor and articleHeadColor are Strings. All
   * four are separate properties that are compared and hashed independently.
   */
  private final int color;

  $$AutoValue_Section(
      @Nullable String id,
      @Nullable String name,
      @Nullable Partner partner,
      @Nullable String parentName,
      @Nullable String parentSlug,
      @Nullable String topSectionId,
      @Nullable String type,
      @Nullable String mediaId,
      boolean canonical,
      @Nullable String logoMediaId,
      @Nullable SectionStyle style,
      boolean hideLogo,
      @Nullable String titleBarColor,
      @Nullable String titleBarBgColor,
      @Nullable String sponsoredByShort,
      @Nullable String sponsoredByLong,
      @Nullable String articleHeadColor,
      @Nullable String label,
      @Nullable List<String> flags,
      @Nullable PinningData pinningData,
      boolean enriched,
      int color) {
    // Assignments follow the parameter order, which here matches the field order. build() passes
    // arguments in the same order by position, and since most properties are Strings, a swap there
    // would compile and store values under the wrong names.
    this.id = id;
    this.name = name;
    this.partner = partner;
    this.parentName = parentName;
    this.parentSlug = parentSlug;
    this.topSectionId = topSectionId;
    this.type = type;
    this.mediaId = mediaId;
    this.canonical = canonical;
    this.logoMediaId = logoMediaId;
    this.style = style;
    this.hideLogo = hideLogo;
    this.titleBarColor = titleBarColor;
    this.titleBarBgColor = titleBarBgColor;
    this.sponsoredByShort = sponsoredByShort;
    this.sponsoredByLong = sponsoredByLong;
    this.articleHeadColor = articleHeadColor;
    this.label = label;
    // flags is stored as the list reference passed in. equals and hashCode below delegate to that
    // list's own equals and hashCode.
    this.flags = flags;
    this.pinningData = pinningData;
    this.enriched = enriched;
    this.color = color;
  }

  /**
   * Every reference-typed accessor may return null, so callers must handle that case for each of
   * them.
   */
  @Nullable
  @Override
  public String id() {
    return id;
  }

  @Nullable
  @Override
  public String name() {
    return name;
  }

  @Nullable
  @Override
  public Partner partner() {
    return partner;
  }

  @Nullable
  @Override
  public String parentName() {
    return parentName;
  }

  @Nullable
  @Override
  public String parentSlug() {
    return parentSlug;
  }

  @Nullable
  @Override
  public String topSectionId() {
    return topSectionId;
  }

  @Nullable
  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public String mediaId() {
    return mediaId;
  }

  /**
   * The primitive accessors never return null. They return whatever value was passed to the
   * constructor.
   */
  @Override
  public boolean canonical() {
    return canonical;
  }

  @Nullable
  @Override
  public String logoMediaId() {
    return logoMediaId;
  }

  @Nullable
  @Override
  public SectionStyle style() {
    return style;
  }

  @Override
  public boolean hideLogo() {
    return hideLogo;
  }

  @Nullable
  @Override
  public String titleBarColor() {
    return titleBarColor;
  }

  @Nullable
  @Override
  public String titleBarBgColor() {
    return titleBarBgColor;
  }

  @Nullable
  @Override
  public String sponsoredByShort() {
    return sponsoredByShort;
  }

  @Nullable
  @Override
  public String sponsoredByLong() {
    return sponsoredByLong;
  }

  @Nullable
  @Override
  public String articleHeadColor() {
    return articleHeadColor;
  }

  @Nullable
  @Override
  public String label() {
    return label;
  }

  @Nullable
  @Override
  public List<String> flags() {
    return flags;
  }

  @Nullable
  @Override
  public PinningData pinningData() {
    return pinningData;
  }

  @Override
  public boolean enriched() {
    return enriched;
  }

  @Override
  public int color() {
    return color;
  }

  /**
   * Null properties print as "null" through string concatenation, so a Section with no references
   * set prints null for each of them.
   */
  @Override
  public String toString() {
    return "Section{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "partner=" + partner + ", "
        + "parentName=" + parentName + ", "
        + "parentSlug=" + parentSlug + ", "
        + "topSectionId=" + topSectionId + ", "
        + "type=" + type + ", "
        + "mediaId=" + mediaId + ", "
        + "canonical=" + canonical + ", "
        + "logoMediaId=" + logoMediaId + ", "
        + "style=" + style + ", "
        + "hideLogo=" + hideLogo + ", "
        + "titleBarColor=" + titleBarColor + ", "
        + "titleBarBgColor=" + titleBarBgColor + ", "
        + "sponsoredByShort=" + sponsoredByShort + ", "
        + "sponsoredByLong=" + sponsoredByLong + ", "
        + "articleHeadColor=" + articleHeadColor + ", "
        + "label=" + label + ", "
        + "flags=" + flags + ", "
        + "pinningData=" + pinningData + ", "
        + "enriched=" + enriched + ", "
        + "color=" + color
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Section can match, including other subclasses, because the other side is read only
    // through its accessors.
    if (o instanceof Section) {
      Section that = (Section) o;
      // Every reference comparison is null-aware: two nulls match, a null and a non-null do not,
      // and otherwise the value's equals decides. Primitives are compared with ==.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
          && ((this.partner == null) ? (that.partner() == null) : this.partner.equals(that.partner()))
          && ((this.parentName == null) ? (that.parentName() == null) : this.parentName.equals(that.parentName()))
          && ((this.parentSlug == null) ? (that.parentSlug() == null) : this.parentSlug.equals(that.parentSlug()))
          && ((this.topSectionId == null) ? (that.topSectionId() == null) : this.topSectionId.equals(that.topSectionId()))
          && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
          && ((this.mediaId == null) ? (that.mediaId() == null) : this.mediaId.equals(that.mediaId()))
          && (this.canonical == that.canonical())
          && ((this.logoMediaId == null) ? (that.logoMediaId() == null) : this.logoMediaId.equals(that.logoMediaId()))
          && ((this.style == null) ? (that.style() == null) : this.style.equals(that.style()))
          && (this.hideLogo == that.hideLogo())
          && ((this.titleBarColor == null) ? (that.titleBarColor() == null) : this.titleBarColor.equals(that.titleBarColor()))
          && ((this.titleBarBgColor == null) ? (that.titleBarBgColor() == null) : this.titleBarBgColor.equals(that.titleBarBgColor()))
          && ((this.sponsoredByShort == null) ? (that.sponsoredByShort() == null) : this.sponsoredByShort.equals(that.sponsoredByShort()))
          && ((this.sponsoredByLong == null) ? (that.sponsoredByLong() == null) : this.sponsoredByLong.equals(that.sponsoredByLong()))
          && ((this.articleHeadColor == null) ? (that.articleHeadColor() == null) : this.articleHeadColor.equals(that.articleHeadColor()))
          && ((this.label == null) ? (that.label() == null) : this.label.equals(that.label()))
          && ((this.flags == null) ? (that.flags() == null) : this.flags.equals(that.flags()))
          && ((this.pinningData == null) ? (that.pinningData() == null) : this.pinningData.equals(that.pinningData()))
          && (this.enriched == that.enriched())
          && (this.color == that.color());
    }
    // Anything that is not a Section returns false, and so does null, since instanceof is false
    // for null.
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes in all twenty-two properties in field order, multiplying by 1000003 before each XOR. A
    // null reference adds 0 and a boolean adds 1231 or 1237, the values Boolean.hashCode uses.
    // Sections that are equal under equals take the same path and get the same hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (partner == null) ? 0 : partner.hashCode();
    h$ *= 1000003;
    h$ ^= (parentName == null) ? 0 : parentName.hashCode();
    h$ *= 1000003;
    h$ ^= (parentSlug == null) ? 0 : parentSlug.hashCode();
    h$ *= 1000003;
    h$ ^= (topSectionId == null) ? 0 : topSectionId.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (mediaId == null) ? 0 : mediaId.hashCode();
    h$ *= 1000003;
    // Reordering any two steps would change every hash, though equality would be unaffected.
    h$ ^= canonical ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (logoMediaId == null) ? 0 : logoMediaId.hashCode();
    h$ *= 1000003;
    h$ ^= (style == null) ? 0 : style.hashCode();
    h$ *= 1000003;
    h$ ^= hideLogo ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (titleBarColor == null) ? 0 : titleBarColor.hashCode();
    h$ *= 1000003;
    h$ ^= (titleBarBgColor == null) ? 0 : titleBarBgColor.hashCode();
    h$ *= 1000003;
    h$ ^= (sponsoredByShort == null) ? 0 : sponsoredByShort.hashCode();
    h$ *= 1000003;
    h$ ^= (sponsoredByLong == null) ? 0 : sponsoredByLong.hashCode();
    h$ *= 1000003;
    h$ ^= (articleHeadColor == null) ? 0 : articleHeadColor.hashCode();
    h$ *= 1000003;
    h$ ^= (label == null) ? 0 : label.hashCode();
    h$ *= 1000003;
    h$ ^= (flags == null) ? 0 : flags.hashCode();
    h$ *= 1000003;
    h$ ^= (pinningData == null) ? 0 : pinningData.hashCode();
    h$ *= 1000003;
    h$ ^= enriched ? 1231 : 1237;
    h$ *= 1000003;
    // color is XOR-ed in directly, so a color of 0 leaves the result of the last multiply
    // unchanged.
    h$ ^= color;
    return h$;
  }

  /**
   * Returns a Builder preloaded with every property of this Section, so a caller can change only
   * what differs before calling build().
   */
  @Override
  public Section.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Holds properties while a Section is assembled. The four primitives are boxed so that null can
   * mark them as never set.
   */
  static class Builder extends Section.Builder {
    private String id;
    private String name;
    private Partner partner;
    private String parentName;
    private String parentSlug;
    private String topSectionId;
    private String type;
    private String mediaId;
    private Boolean canonical;
    private String logoMediaId;
    private SectionStyle style;
    private Boolean hideLogo;
    private String titleBarColor;
    private String titleBarBgColor;
    private String sponsoredByShort;
    private String sponsoredByLong;
    private String articleHeadColor;
    private String label;
    private List<String> flags;
    private PinningData pinningData;
    private Boolean enriched;
    private Integer color;
    /**
     * Creates an empty builder. build() fails until canonical, hideLogo, enriched and color have
     * all been given.
     */
    Builder() {
    }
    /**
     * Copies every property through source's accessors rather than its fields, so any Section can
     * be the source. The four primitives autobox into non-null wrappers, so they already count as
     * set for build().
     */
    private Builder(Section source) {
      this.id = source.id();
      this.name = source.name();
      this.partner = source.partner();
      this.parentName = source.parentName();
      this.parentSlug = source.parentSlug();
      this.topSectionId = source.topSectionId();
      this.type = source.type();
      this.mediaId = source.mediaId();
      this.canonical = source.canonical();
      this.logoMediaId = source.logoMediaId();
      this.style = source.style();
      this.hideLogo = source.hideLogo();
      this.titleBarColor = source.titleBarColor();
      this.titleBarBgColor = source.titleBarBgColor();
      this.sponsoredByShort = source.sponsoredByShort();
      this.sponsoredByLong = source.sponsoredByLong();
      this.articleHeadColor = source.articleHeadColor();
      this.label = source.label();
      this.flags = source.flags();
      this.pinningData = source.pinningData();
      this.enriched = source.enriched();
      this.color = source.color();
    }
    /**
     * Reference setters accept null and simply store it, so passing null clears a value copied in
     * by toBuilder().
     */
    @Override
    public Section.Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }
    @Override
    public Section.Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }
    @Override
    public Section.Builder partner(@Nullable Partner partner) {
      this.partner = partner;
      return this;
    }
    @Override
    public Section.Builder parentName(@Nullable String parentName) {
      this.parentName = parentName;
      return this;
    }
    @Override
    public Section.Builder parentSlug(@Nullable String parentSlug) {
      this.parentSlug = parentSlug;
      return this;
    }
    @Override
    public Section.Builder topSectionId(@Nullable String topSectionId) {
      this.topSectionId = topSectionId;
      return this;
    }
    @Override
    public Section.Builder type(@Nullable String type) {
      this.type = type;
      return this;
    }
    @Override
    public Section.Builder mediaId(@Nullable String mediaId) {
      this.mediaId = mediaId;
      return this;
    }
    /**
     * Primitive setters box their argument, and after the first call the property counts as set
     * for build().
     */
    @Override
    public Section.Builder canonical(boolean canonical) {
      this.canonical = canonical;
      return this;
    }
    @Override
    public Section.Builder logoMediaId(@Nullable String logoMediaId) {
      this.logoMediaId = logoMediaId;
      return this;
    }
    @Override
    public Section.Builder style(@Nullable SectionStyle style) {
      this.style = style;
      return this;
    }
    @Override
    public Section.Builder hideLogo(boolean hideLogo) {
      this.hideLogo = hideLogo;
      return this;
    }
    @Override
    public Section.Builder titleBarColor(@Nullable String titleBarColor) {
      this.titleBarColor = titleBarColor;
      return this;
    }
    @Override
    public Section.Builder titleBarBgColor(@Nullable String titleBarBgColor) {
      this.titleBarBgColor = titleBarBgColor;
      return this;
    }
    @Override
    public Section.Builder sponsoredByShort(@Nullable String sponsoredByShort) {
      this.sponsoredByShort = sponsoredByShort;
      return this;
    }
    @Override
    public Section.Builder sponsoredByLong(@Nullable String sponsoredByLong) {
      this.sponsoredByLong = sponsoredByLong;
      return this;
    }
    @Override
    public Section.Builder articleHeadColor(@Nullable String articleHeadColor) {
      this.articleHeadColor = articleHeadColor;
      return this;
    }
    @Override
    public Section.Builder label(@Nullable String label) {
      this.label = label;
      return this;
    }
    @Override
    public Section.Builder flags(@Nullable List<String> flags) {
      this.flags = flags;
      return this;
    }
    @Override
    public Section.Builder pinningData(@Nullable PinningData pinningData) {
      this.pinningData = pinningData;
      return this;
    }
    @Override
    public Section.Builder enriched(boolean enriched) {
      this.enriched = enriched;
      return this;
    }
    /**
     * color takes an int and has no null form. Once set, an unset color can only be had again from
     * a fresh Builder.
     */
    @Override
    public Section.Builder color(int color) {
      this.color = color;
      return this;
    }
    /**
     * Builds from the current builder state without resetting it, so further setter calls followed
     * by another build() yield a further Section.
     */
    @Override
    public Section build() {
      String missing = "";
      // Only the boxed primitives can be missing, since every reference property may stay null.
      if (this.canonical == null) {
        missing += " canonical";
      }
      if (this.hideLogo == null) {
        missing += " hideLogo";
      }
      if (this.enriched == null) {
        missing += " enriched";
      }
      if (this.color == null) {
        missing += " color";
      }
      // With canonical and color unset, the message reads "Missing required properties: canonical
      // color". Names are listed in check order, not the order of setter calls.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Booleans and the Integer unbox into the constructor's primitive parameters. The checks
      // above keep that unboxing from throwing a NullPointerException.
      return new AutoValue_Section(
          this.id,
          this.name,
          this.partner,
          this.parentName,
          this.parentSlug,
          this.topSectionId,
          this.type,
          this.mediaId,
          this.canonical,
          this.logoMediaId,
          this.style,
          this.hideLogo,
          this.titleBarColor,
          this.titleBarBgColor,
          this.sponsoredByShort,
          this.sponsoredByLong,
          this.articleHeadColor,
          this.label,
          this.flags,
          this.pinningData,
          this.enriched,
          this.color);
    }
  }
}
