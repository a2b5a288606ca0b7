package nl.bririlio.android.core.block.models;

import androidx.annotation.Nullable;

abstract class $$AutoValue_InfographicBlock extends InfographicBlock {

  private final String type;

  private final String id;

  private final String heightPx;

  private final String title;

  private final String infographicUrl;

  private final String infographicLightThemeUrl;

  private final String infographicDarkThemeUrl;

  private final String componentUrl;

  private final String copyright;

  private final String mediaId;

  /**
   * All parameters are strings, so a call that passes them in a different order still compiles and
   * puts, for example, a title into the id field. build() must keep exactly this order.
   */
  $$AutoValue_InfographicBlock(
      String type,
      String id,
      @Nullable String heightPx,
      String title,
      String infographicUrl,
      @Nullable String infographicLightThemeUrl,
      @Nullable String infographicDarkThemeUrl,
      String componentUrl,
      String copyright,
      @Nullable String mediaId) {
    // Checks run just before each value is stored, in parameter order. If both id and title are
    // null, the exception message is "Null id" and title is never examined.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    // heightPx is kept as text and is neither parsed nor range-checked here, so any string,
    // including null, passes through unchanged.
    this.heightPx = heightPx;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (infographicUrl == null) {
      throw new NullPointerException("Null infographicUrl");
    }
    this.infographicUrl = infographicUrl;
    // Neither theme URL is checked. Either may be null on its own, whatever infographicUrl holds.
    this.infographicLightThemeUrl = infographicLightThemeUrl;
    this.infographicDarkThemeUrl = infographicDarkThemeUrl;
    if (componentUrl == null) {
      throw new NullPointerException("Null componentUrl");
    }
    this.componentUrl = componentUrl;
    if (copyright == null) {
      throw new NullPointerException("Null copyright");
    }
    this.copyright = copyright;
    this.mediaId = mediaId;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String id() {
    return id;
  }

  @Nullable
  @Override
  public String heightPx() {
    return heightPx;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String infographicUrl() {
    return infographicUrl;
  }

  @Nullable
  @Override
  public String infographicLightThemeUrl() {
    return infographicLightThemeUrl;
  }

  @Nullable
  @Override
  public String infographicDarkThemeUrl() {
    return infographicDarkThemeUrl;
  }

  @Override
  public String componentUrl() {
    return componentUrl;
  }

  @Override
  public String copyright() {
    return copyright;
  }

  @Nullable
  @Override
  public String mediaId() {
    return mediaId;
  }

  @Override
  public String toString() {
    // String concatenation turns a null field into the text "null", so a block with no heightPx
    // prints "heightPx=null".
    return "InfographicBlock{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "heightPx=" + heightPx + ", "
        + "title=" + title + ", "
        + "infographicUrl=" + infographicUrl + ", "
        + "infographicLightThemeUrl=" + infographicLightThemeUrl + ", "
        + "infographicDarkThemeUrl=" + infographicDarkThemeUrl + ", "
        + "componentUrl=" + componentUrl + ", "
        + "copyright=" + copyright + ", "
        + "mediaId=" + mediaId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InfographicBlock) {
      InfographicBlock that = (InfographicBlock) o;
      // Required fields use a plain equals call because the constructor guarantees they are
      // non-null on this side. The four optional fields use the null-aware form, so two nulls
      // count as equal.
      return this.type.equals(that.type())
          && this.id.equals(that.id())
          && (this.heightPx == null ? that.heightPx() == null : this.heightPx.equals(that.heightPx()))
          && this.title.equals(that.title())
          && this.infographicUrl.equals(that.infographicUrl())
          && (this.infographicLightThemeUrl == null ? that.infographicLightThemeUrl() == null : this.infographicLightThemeUrl.equals(that.infographicLightThemeUrl()))
          && (this.infographicDarkThemeUrl == null ? that.infographicDarkThemeUrl() == null : this.infographicDarkThemeUrl.equals(that.infographicDarkThemeUrl()))
          && this.componentUrl.equals(that.componentUrl())
          && this.copyright.equals(that.copyright())
          && (this.mediaId == null ? that.mediaId() == null : this.mediaId.equals(that.mediaId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // There are ten rounds of multiplying by 1000003 and XORing, one per field in declaration
    // order. Because every step uses only fields that equals also compares, two equal blocks
    // always produce the same hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= (heightPx == null) ? 0 : heightPx.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= infographicUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (infographicLightThemeUrl == null) ? 0 : infographicLightThemeUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (infographicDarkThemeUrl == null) ? 0 : infographicDarkThemeUrl.hashCode();
    h$ *= 1000003;
    h$ ^= componentUrl.hashCode();
    h$ *= 1000003;
    h$ ^= copyright.hashCode();
    h$ *= 1000003;
    h$ ^= (mediaId == null) ? 0 : mediaId.hashCode();
    return h$;
  }

  /**
   * Holds values while they are being collected. Nothing is checked across fields until build(),
   * and a setter may be called more than once, with the last value winning.
   */
  static class Builder extends InfographicBlock.Builder {
    private String type;
    private String id;
    private String heightPx;
    private String title;
    private String infographicUrl;
    private String infographicLightThemeUrl;
    private String infographicDarkThemeUrl;
    private String componentUrl;
    private String copyright;
    private String mediaId;
    Builder() {
    }
    @Override
    protected InfographicBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public InfographicBlock.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public InfographicBlock.Builder heightPx(String heightPx) {
      this.heightPx = heightPx;
      return this;
    }
    @Override
    public InfographicBlock.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public InfographicBlock.Builder infographicUrl(String infographicUrl) {
      if (infographicUrl == null) {
        throw new NullPointerException("Null infographicUrl");
      }
      this.infographicUrl = infographicUrl;
      return this;
    }
    @Override
    public InfographicBlock.Builder infographicLightThemeUrl(String infographicLightThemeUrl) {
      this.infographicLightThemeUrl = infographicLightThemeUrl;
      return this;
    }
    @Override
    public InfographicBlock.Builder infographicDarkThemeUrl(String infographicDarkThemeUrl) {
      this.infographicDarkThemeUrl = infographicDarkThemeUrl;
      return this;
    }
    @Override
    public InfographicBlock.Builder componentUrl(String componentUrl) {
      if (componentUrl == null) {
        throw new NullPointerException("Null componentUrl");
      }
      this.componentUrl = componentUrl;
      return this;
    }
    @Override
    public InfographicBlock.Builder copyright(String copyright) {
      if (copyright == null) {
        throw new NullPointerException("Null copyright");
      }
      this.copyright = copyright;
      return this;
    }
    @Override
    public InfographicBlock.Builder mediaId(String mediaId) {
      this.mediaId = mediaId;
      return this;
    }
    @Override
    public InfographicBlock build() {
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.infographicUrl == null) {
        missing += " infographicUrl";
      }
      if (this.componentUrl == null) {
        missing += " componentUrl";
      }
      if (this.copyright == null) {
        missing += " copyright";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments are passed in the constructor's parameter order. Nullable ones such as heightPx
      // and mediaId may still be null here.
      return new AutoValue_InfographicBlock(
          this.type,
          this.id,
          this.heightPx,
          this.title,
          this.infographicUrl,
          this.infographicLightThemeUrl,
          this.infographicDarkThemeUrl,
          this.componentUrl,
          this.copyright,
          this.mediaId);
    }
  }

}
