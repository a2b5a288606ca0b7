/*
 * Holds an immutable liveblog block of four required strings: type, id, url and embedCode. None
 * may be null. The constructor and every Builder setter throw NullPointerException on null, and
 * build() throws IllegalStateException listing any value never set. equals and hashCode compare
 * and hash all four fields without null branches, which the constructor's checks allow.
 */
package nl.bririlio.android.core.block.models;


abstract class $$AutoValue_LiveblogBlock extends LiveblogBlock {

  private final String type;

  private final String id;

  private final String url;

  private final String embedCode;

  /**
   * The parameter order is id, url, embedCode, type, which differs from the field order, and
   * build() passes values in this same order. Because all four are strings, a call using the field
   * order would compile and silently store the wrong values.
   */
  $$AutoValue_LiveblogBlock(
      String id,
      String url,
      String embedCode,
      String type) {
    // The checks run in field order, not parameter order, so with type and id both null the
    // message is "Null type".
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (embedCode == null) {
      throw new NullPointerException("Null embedCode");
    }
    this.embedCode = embedCode;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public String embedCode() {
    return embedCode;
  }

  @Override
  public String toString() {
    return "LiveblogBlock{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "url=" + url + ", "
        + "embedCode=" + embedCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LiveblogBlock) {
      LiveblogBlock that = (LiveblogBlock) o;
      // All four fields are compared with plain equals, since none can be null on this side.
      return this.type.equals(that.type())
          && this.id.equals(that.id())
          && this.url.equals(that.url())
          && this.embedCode.equals(that.embedCode());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // There are four rounds of multiplying by 1000003 and XORing, one per field, with no null
    // branch because every field is required.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= url.hashCode();
    h$ *= 1000003;
    h$ ^= embedCode.hashCode();
    return h$;
  }

  static class Builder extends LiveblogBlock.Builder {
    private String type;
    private String id;
    private String url;
    private String embedCode;
    Builder() {
    }
    @Override
    protected LiveblogBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public LiveblogBlock.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public LiveblogBlock.Builder url(String url) {
      if (url == null) {
        throw new NullPointerException("Null url");
      }
      this.url = url;
      return this;
    }
    @Override
    public LiveblogBlock.Builder embedCode(String embedCode) {
      if (embedCode == null) {
        throw new NullPointerException("Null embedCode");
      }
      this.embedCode = embedCode;
      return this;
    }
    @Override
    public LiveblogBlock build() {
      // Every field is required, so a fresh Builder with nothing set fails with "Missing required
      // properties: type id url embedCode".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.url == null) {
        missing += " url";
      }
      if (this.embedCode == null) {
        missing += " embedCode";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Type is passed last to match the constructor's parameter order.
      return new AutoValue_LiveblogBlock(
          this.id,
          this.url,
          this.embedCode,
          this.type);
    }
  }

}
