/*
 * Immutable value of three required strings, description, link text and title, built either
 * directly or through the nested Builder. Both routes reject null: the constructor at once, and
 * the Builder in each setter and again in build() for properties never set. equals, hashCode and
 * toString all walk the fields in the same order: description, linkText, title.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ContributionContext extends ContributionContext {

  private final String description;

  private final String linkText;

  private final String title;

  $$AutoValue_ContributionContext(
      String description,
      String linkText,
      String title) {
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (linkText == null) {
      throw new NullPointerException("Null linkText");
    }
    this.linkText = linkText;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
  }

  @SerializedName("description")
  @Override
  public String description() {
    return description;
  }

  /**
   * The serialized key link_text is in snake case, unlike the property name.
   */
  @SerializedName("link_text")
  @Override
  public String linkText() {
    return linkText;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @Override
  public String toString() {
    return "ContributionContext{"
        + "description=" + description + ", "
        + "linkText=" + linkText + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContributionContext) {
      ContributionContext that = (ContributionContext) o;
      return this.description.equals(that.description())
          && this.linkText.equals(that.linkText())
          && this.title.equals(that.title());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= linkText.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    return h$;
  }

  /**
   * Fields stay null until their setter runs, and build() treats null as meaning not yet set.
   */
  static class Builder extends ContributionContext.Builder {
    private String description;
    private String linkText;
    private String title;
    Builder() {
    }
    /**
     * Rejecting null here keeps null reserved for unset. Each setter returns this for chaining and
     * can be called again to overwrite an earlier value.
     */
    @Override
    protected ContributionContext.Builder description(String description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }
    @Override
    protected ContributionContext.Builder linkText(String linkText) {
      if (linkText == null) {
        throw new NullPointerException("Null linkText");
      }
      this.linkText = linkText;
      return this;
    }
    @Override
    protected ContributionContext.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    /**
     * Collects every missing name before failing, so one exception lists them all. For example,
     * with only title set, missing becomes " description linkText" and the message reads "Missing
     * required properties: description linkText". Each name carries its own leading space, so the
     * prefix ends without one.
     */
    @Override
    public ContributionContext build() {
      String missing = "";
      if (this.description == null) {
        missing += " description";
      }
      if (this.linkText == null) {
        missing += " linkText";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ContributionContext(
          this.description,
          this.linkText,
          this.title);
    }
  }

}
