/*
 * Holds a required HTML snippet and an optional tracking-pixel string as an immutable value with
 * equality over both.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_TrackingCodeContext extends TrackingCodeContext {

  private final String html;

  /**
   * Bound to JSON key "trackingpixel_src" by its accessor's annotation, not to the field name.
   */
  private final String trackingpixel;

  /**
   * Only html is null-checked. trackingpixel may be null; equals treats that null as equal only to
   * another null, and hashCode hashes it as 0.
   */
  $$AutoValue_TrackingCodeContext(
      String html,
      @Nullable String trackingpixel) {
    if (html == null) {
      throw new NullPointerException("Null html");
    }
    this.html = html;
    this.trackingpixel = trackingpixel;
  }

  @SerializedName("html")
  @Override
  public String html() {
    return html;
  }

  /**
   * Renaming this key changes which JSON member the value maps to.
   */
  @SerializedName("trackingpixel_src")
  @Nullable
  @Override
  public String trackingpixel() {
    return trackingpixel;
  }

  @Override
  public String toString() {
    return "TrackingCodeContext{"
        + "html=" + html + ", "
        + "trackingpixel=" + trackingpixel
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TrackingCodeContext) {
      TrackingCodeContext that = (TrackingCodeContext) o;
      return this.html.equals(that.html())
          && (this.trackingpixel == null ? that.trackingpixel() == null : this.trackingpixel.equals(that.trackingpixel()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= html.hashCode();
    h$ *= 1000003;
    h$ ^= (trackingpixel == null) ? 0 : trackingpixel.hashCode();
    return h$;
  }

}
