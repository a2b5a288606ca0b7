/*
 * Represents a weather forecast block as an immutable value with five required properties: id,
 * type, header, inline and clickoutText. It provides value-based equals, hashCode and toString.
 * Its Builder rejects null in every setter, lists all unset properties in one exception, and
 * otherwise creates AutoValue_WeatherForecastBlock.
 */
package nl.bririlio.android.core.article.models;


abstract class $$AutoValue_WeatherForecastBlock extends WeatherForecastBlock {

  private final String id;

  private final String type;

  private final String header;

  /**
   * Although boxed, inline is never null after construction, so equals and hashCode call its
   * methods without a check.
   */
  private final Integer inline;

  private final String clickoutText;

  /**
   * Arguments are checked in declaration order, so when several are null the exception names the
   * first one, id before type and so on.
   */
  $$AutoValue_WeatherForecastBlock(
      String id,
      String type,
      String header,
      Integer inline,
      String clickoutText) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (header == null) {
      throw new NullPointerException("Null header");
    }
    this.header = header;
    if (inline == null) {
      throw new NullPointerException("Null inline");
    }
    this.inline = inline;
    if (clickoutText == null) {
      throw new NullPointerException("Null clickoutText");
    }
    this.clickoutText = clickoutText;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String header() {
    return header;
  }

  @Override
  public Integer inline() {
    return inline;
  }

  @Override
  public String clickoutText() {
    return clickoutText;
  }

  @Override
  public String toString() {
    return "WeatherForecastBlock{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "header=" + header + ", "
        + "inline=" + inline + ", "
        + "clickoutText=" + clickoutText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WeatherForecastBlock) {
      WeatherForecastBlock that = (WeatherForecastBlock) o;
      // inline is compared with Integer.equals, so two blocks match on equal numeric values even
      // when they hold different Integer instances.
      return this.id.equals(that.id())
          && this.type.equals(that.type())
          && this.header.equals(that.header())
          && this.inline.equals(that.inline())
          && this.clickoutText.equals(that.clickoutText());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= header.hashCode();
    h$ *= 1000003;
    // Integer.hashCode returns the wrapped int value itself, so this step mixes in the inline
    // number directly.
    h$ ^= inline.hashCode();
    h$ *= 1000003;
    h$ ^= clickoutText.hashCode();
    return h$;
  }

  static class Builder extends WeatherForecastBlock.Builder {
    private String id;
    private String type;
    private String header;
    private Integer inline;
    private String clickoutText;
    Builder() {
    }
    /**
     * Every setter rejects null eagerly, so a null surfaces at the call that supplied it instead
     * of later in build.
     */
    @Override
    public WeatherForecastBlock.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    protected WeatherForecastBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public WeatherForecastBlock.Builder header(String header) {
      if (header == null) {
        throw new NullPointerException("Null header");
      }
      this.header = header;
      return this;
    }
    @Override
    public WeatherForecastBlock.Builder inline(Integer inline) {
      if (inline == null) {
        throw new NullPointerException("Null inline");
      }
      this.inline = inline;
      return this;
    }
    @Override
    public WeatherForecastBlock.Builder clickoutText(String clickoutText) {
      if (clickoutText == null) {
        throw new NullPointerException("Null clickoutText");
      }
      this.clickoutText = clickoutText;
      return this;
    }
    @Override
    public WeatherForecastBlock build() {
      // All five properties are required, and every unset one is listed. For example, a builder
      // given only id and header fails with "Missing required properties: type inline
      // clickoutText".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.header == null) {
        missing += " header";
      }
      if (this.inline == null) {
        missing += " inline";
      }
      if (this.clickoutText == null) {
        missing += " clickoutText";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_WeatherForecastBlock(
          this.id,
          this.type,
          this.header,
          this.inline,
          this.clickoutText);
    }
  }

}
