/*
 * Immutable pair of a required HTML string and a required Media object, with value equality over
 * both.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.gson.annotations.SerializedName;
import nl.bririlio.android.core.block.api2.model.Media;

abstract class $$AutoValue_HTMLContext extends HTMLContext {

  private final String html;

  private final Media media;

  /**
   * Both arguments must be non-null. html is checked first, so it is the one named when both are
   * missing.
   */
  $$AutoValue_HTMLContext(
      String html,
      Media media) {
    if (html == null) {
      throw new NullPointerException("Null html");
    }
    this.html = html;
    if (media == null) {
      throw new NullPointerException("Null media");
    }
    this.media = media;
  }

  @SerializedName("html")
  @Override
  public String html() {
    return html;
  }

  @SerializedName("media")
  @Override
  public Media media() {
    return media;
  }

  @Override
  public String toString() {
    return "HTMLContext{"
        + "html=" + html + ", "
        + "media=" + media
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HTMLContext) {
      HTMLContext that = (HTMLContext) o;
      // Equality requires both the HTML text and the Media to match, each through its own equals
      // method.
      return this.html.equals(that.html())
          && this.media.equals(that.media());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Start at 1, multiply by 1000003, XOR html's hash, multiply again, then XOR media's hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= html.hashCode();
    h$ *= 1000003;
    h$ ^= media.hashCode();
    return h$;
  }

}
