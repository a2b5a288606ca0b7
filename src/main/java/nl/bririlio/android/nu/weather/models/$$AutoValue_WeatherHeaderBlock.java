/*
 * Immutable header value with a required type and id, an optional header, inline number and
 * call-to-action text, and a required ctaShouldShow flag, with value-based equals, hashCode and
 * toString and a checked Builder. The accessors map type() to JSON "@type" and id() to "type". The
 * constructor throws NullPointerException on a null type or id. build() throws
 * IllegalStateException listing any of type, id or ctaShouldShow that were never set.
 */
package nl.bririlio.android.nu.weather.models;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_WeatherHeaderBlock extends WeatherHeaderBlock {

  private final String type;

  private final String id;

  private final String header;

  /**
   * Boxed so an absent inline value is null rather than 0.
   */
  private final Integer inline;

  private final String ctaText;

  private final boolean ctaShouldShow;

  $$AutoValue_WeatherHeaderBlock(
      String type,
      String id,
      @Nullable String header,
      @Nullable Integer inline,
      @Nullable String ctaText,
      boolean ctaShouldShow) {
    // Checks run in order, so with both type and id null the failure reports type.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.header = header;
    this.inline = inline;
    this.ctaText = ctaText;
    this.ctaShouldShow = ctaShouldShow;
  }

  @SerializedName("@type")
  @Override
  public String type() {
    return type;
  }

  @SerializedName("type")
  @Override
  public String id() {
    return id;
  }

  @Nullable
  @Override
  public String header() {
    return header;
  }

  @Nullable
  @Override
  public Integer inline() {
    return inline;
  }

  @Nullable
  @Override
  public String ctaText() {
    return ctaText;
  }

  @Override
  public boolean ctaShouldShow() {
    return ctaShouldShow;
  }

  @Override
  public String toString() {
    return "WeatherHeaderBlock{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "header=" + header + ", "
        + "inline=" + inline + ", "
        + "ctaText=" + ctaText + ", "
        + "ctaShouldShow=" + ctaShouldShow
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Works with any WeatherHeaderBlock through its accessors. Nullable values compare
    // null-safely, and the flag compares with ==.
    if (o instanceof WeatherHeaderBlock) {
      WeatherHeaderBlock that = (WeatherHeaderBlock) o;
      return this.type.equals(that.type())
          && this.id.equals(that.id())
          && (this.header == null ? that.header() == null : this.header.equals(that.header()))
          && (this.inline == null ? that.inline() == null : this.inline.equals(that.inline()))
          && (this.ctaText == null ? that.ctaText() == null : this.ctaText.equals(that.ctaText()))
          && this.ctaShouldShow == that.ctaShouldShow();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each of the six properties is mixed in by multiplying by 1000003 and XOR-ing its hash, with
    // nulls as 0 and the flag as 1231 for true or 1237 for false.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= (header == null) ? 0 : header.hashCode();
    h$ *= 1000003;
    h$ ^= (inline == null) ? 0 : inline.hashCode();
    h$ *= 1000003;
    h$ ^= (ctaText == null) ? 0 : ctaText.hashCode();
    h$ *= 1000003;
    h$ ^= ctaShouldShow ? 1231 : 1237;
    return h$;
  }

  static class Builder extends WeatherHeaderBlock.Builder {
    private String type;
    private String id;
    private String header;
    private Integer inline;
    private String ctaText;
    /**
     * Boxed so build() can tell a never-set flag (null) from an explicit false.
     */
    private Boolean ctaShouldShow;
    Builder() {
    }
    @Override
    protected WeatherHeaderBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public WeatherHeaderBlock.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public WeatherHeaderBlock.Builder header(String header) {
      this.header = header;
      return this;
    }
    @Override
    public WeatherHeaderBlock.Builder inline(Integer inline) {
      this.inline = inline;
      return this;
    }
    @Override
    public WeatherHeaderBlock.Builder ctaText(String ctaText) {
      this.ctaText = ctaText;
      return this;
    }
    @Override
    public WeatherHeaderBlock.Builder ctaShouldShow(boolean ctaShouldShow) {
      // Autoboxing the argument guarantees the field is non-null after this call, whatever the
      // value.
      this.ctaShouldShow = ctaShouldShow;
      return this;
    }
    @Override
    public WeatherHeaderBlock build() {
      // Every missing requirement is listed in one message. For example, if only id was set, it
      // reads "Missing required properties: type ctaShouldShow".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.ctaShouldShow == null) {
        missing += " ctaShouldShow";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_WeatherHeaderBlock(
          this.type,
          this.id,
          this.header,
          this.inline,
          this.ctaText,
          this.ctaShouldShow);
    }
  }

}
