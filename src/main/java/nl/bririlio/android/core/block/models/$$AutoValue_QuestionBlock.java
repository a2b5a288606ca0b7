/*
 * Holds an immutable question block with five required strings: type, title, description, linkText
 * and url. Each property is checked for null both in its Builder setter and again in the
 * constructor. As a result, an instance always has all five values non-null, and equals and
 * hashCode can call the fields' methods directly. The nested Builder lets callers set properties
 * in any order. Its build() either lists every unset property in one IllegalStateException or
 * constructs an AutoValue_QuestionBlock.
 */
package nl.bririlio.android.core.block.models;


abstract class $$AutoValue_QuestionBlock extends QuestionBlock {

  private final String type;

  private final String title;

  private final String description;

  private final String linkText;

  private final String url;

  $$AutoValue_QuestionBlock(
      String type,
      String title,
      String description,
      String linkText,
      String url) {
    // The checks run in parameter order, so when several arguments are null the exception names
    // the first one: type before title, and so on.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (linkText == null) {
      throw new NullPointerException("Null linkText");
    }
    this.linkText = linkText;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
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
  public String description() {
    return description;
  }

  @Override
  public String linkText() {
    return linkText;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    // All five values are printed as they are, including url.
    return "QuestionBlock{"
        + "type=" + type + ", "
        + "title=" + title + ", "
        + "description=" + description + ", "
        + "linkText=" + linkText + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QuestionBlock) {
      QuestionBlock that = (QuestionBlock) o;
      // Stops at the first differing field, comparing in the order type, title, description,
      // linkText, url.
      return this.type.equals(that.type())
          && this.title.equals(that.title())
          && this.description.equals(that.description())
          && this.linkText.equals(that.linkText())
          && this.url.equals(that.url());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 before XORing in the next field's hash.
    // The same strings placed in different fields therefore generally hash differently, and int
    // overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= linkText.hashCode();
    h$ *= 1000003;
    h$ ^= url.hashCode();
    return h$;
  }

  static class Builder extends QuestionBlock.Builder {
    private String type;
    private String title;
    private String description;
    private String linkText;
    private String url;
    Builder() {
    }
    @Override
    protected QuestionBlock.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public QuestionBlock.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public QuestionBlock.Builder description(String description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }
    @Override
    public QuestionBlock.Builder linkText(String linkText) {
      if (linkText == null) {
        throw new NullPointerException("Null linkText");
      }
      this.linkText = linkText;
      return this;
    }
    @Override
    public QuestionBlock.Builder url(String url) {
      if (url == null) {
        throw new NullPointerException("Null url");
      }
      this.url = url;
      return this;
    }
    @Override
    public QuestionBlock build() {
      // For example, a builder with only url set throws "Missing required properties: type title
      // description linkText".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (this.linkText == null) {
        missing += " linkText";
      }
      if (this.url == null) {
        missing += " url";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_QuestionBlock(
          this.type,
          this.title,
          this.description,
          this.linkText,
          this.url);
    }
  }

}
