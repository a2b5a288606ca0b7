/*
 * Immutable value of three strings, type, title and content, none of which may be null. The
 * constructor and each builder setter throw a NullPointerException naming the property as soon as
 * null is passed. build gathers every property still unset into one IllegalStateException. equals
 * and hashCode read the same three fields, so items that compare equal also hash alike.
 */
package nl.bririlio.android.nu.debug;

abstract class $AutoValue_DebugItem extends DebugItem {

  private final String type;

  private final String title;

  private final String content;

  $AutoValue_DebugItem(
      String type,
      String title,
      String content) {
    // Checks run in parameter order, so when several arguments are null the message names the
    // first of them.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String content() {
    return content;
  }

  @Override
  public String toString() {
    return "DebugItem{"
        + "type=" + type + ", "
        + "title=" + title + ", "
        + "content=" + content
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any DebugItem, not only this class, and reads the other side through its accessors.
    if (o instanceof DebugItem) {
      DebugItem that = (DebugItem) o;
      return this.type.equals(that.type())
          && this.title.equals(that.title())
          && this.content.equals(that.content());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash, letting int overflow wrap. For a type
    // of "a" (hash 97) the first step gives 1000003 ^ 97 = 999970.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= content.hashCode();
    return h$;
  }

  static class Builder extends DebugItem.Builder {
    private String type;
    private String title;
    private String content;
    Builder() {
    }
    @Override
    protected DebugItem.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public DebugItem.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public DebugItem.Builder content(String content) {
      if (content == null) {
        throw new NullPointerException("Null content");
      }
      this.content = content;
      return this;
    }
    @Override
    public DebugItem build() {
      // With only title set, the message reads "Missing required properties: type content".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.content == null) {
        missing += " content";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DebugItem(
          this.type,
          this.title,
          this.content);
    }
  }

}
