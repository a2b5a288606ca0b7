/*
 * Immutable wrapper around one required HTML string, compared and hashed by that string's content.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_BodyHTMLContext extends BodyHTMLContext {

  private final String html;

  /**
   * An empty string passes; only null is rejected.
   */
  $$AutoValue_BodyHTMLContext(
      String html) {
    if (html == null) {
      throw new NullPointerException("Null html");
    }
    this.html = html;
  }

  @SerializedName("html")
  @Override
  public String html() {
    return html;
  }

  /**
   * The output embeds the full HTML text, so its length grows with the markup.
   */
  @Override
  public String toString() {
    return "BodyHTMLContext{"
        + "html=" + html
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BodyHTMLContext) {
      BodyHTMLContext that = (BodyHTMLContext) o;
      return this.html.equals(that.html());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is 1000003 XOR html.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= html.hashCode();
    return h$;
  }

}
