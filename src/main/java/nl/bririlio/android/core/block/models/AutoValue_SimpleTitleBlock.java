/*
 * Holds a title block as an immutable pair of title and type strings. Instances are created only
 * through the nested Builder, whose setters reject null and whose build refuses to run until both
 * values are set. equals and hashCode both use title and type.
 */
package nl.bririlio.android.core.block.models;

final class AutoValue_SimpleTitleBlock extends SimpleTitleBlock {
  private final String title;
  private final String type;

  private AutoValue_SimpleTitleBlock(
      String title,
      String type) {
    this.title = title;
    this.type = type;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "SimpleTitleBlock{"
         + "title=" + title + ", "
         + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SimpleTitleBlock) {
      SimpleTitleBlock that = (SimpleTitleBlock) o;
      // Matches any SimpleTitleBlock through its accessors. The fields need no null check because
      // the builder never stores null.
      return (this.title.equals(that.title()))
           && (this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Alternates multiplying by 1000003 and XOR-ing in a field hash. Starting from h = 1, the
    // first step gives 1000003 before the title hash is mixed in.
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    return h;
  }

  static final class Builder extends SimpleTitleBlock.Builder {
    private String title;
    private String type;
    Builder() {
    }
    @Override
    public SimpleTitleBlock.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    protected SimpleTitleBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public SimpleTitleBlock build() {
      // Collects every unset property name. With neither set, the message is "Missing required
      // properties: title type".
      String missing = "";
      if (title == null) {
        missing += " title";
      }
      if (type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SimpleTitleBlock(
          this.title,
          this.type);
    }
  }

}
