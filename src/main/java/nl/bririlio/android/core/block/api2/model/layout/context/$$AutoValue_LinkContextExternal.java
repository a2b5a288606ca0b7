/*
 * Immutable value holder behind LinkContextExternal, pairing a link type, style and title with a
 * url and two flags, is_private and open_in_new_window. The constructor refuses null for the four
 * reference fields, checking them in the order type, style, title, url, so later code needs no
 * null guards. equals accepts any LinkContextExternal and compares every value. hashCode folds in
 * the same six values in declaration order.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import com.google.gson.annotations.SerializedName;
import nl.bririlio.android.core.block.models.LinkType;

abstract class $$AutoValue_LinkContextExternal extends LinkContextExternal {

  private final LinkType type;

  private final LinkStyle style;

  private final boolean isPrivate;

  private final boolean openInNewWindow;

  private final String title;

  private final String url;

  $$AutoValue_LinkContextExternal(
      LinkType type,
      LinkStyle style,
      boolean isPrivate,
      boolean openInNewWindow,
      String title,
      String url) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (style == null) {
      throw new NullPointerException("Null style");
    }
    this.style = style;
    // The two flags are primitives and take no check; title and url below are still validated and
    // can throw NullPointerException.
    this.isPrivate = isPrivate;
    this.openInNewWindow = openInNewWindow;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @SerializedName("type")
  @Override
  public LinkType type() {
    return type;
  }

  @SerializedName("style")
  @Override
  public LinkStyle style() {
    return style;
  }

  @SerializedName("is_private")
  @Override
  public boolean isPrivate() {
    return isPrivate;
  }

  @SerializedName("open_in_new_window")
  @Override
  public boolean openInNewWindow() {
    return openInNewWindow;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("url")
  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "LinkContextExternal{"
        + "type=" + type + ", "
        + "style=" + style + ", "
        + "isPrivate=" + isPrivate + ", "
        + "openInNewWindow=" + openInNewWindow + ", "
        + "title=" + title + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LinkContextExternal) {
      LinkContextExternal that = (LinkContextExternal) o;
      // Booleans are compared with == and reference fields with equals; this side cannot throw
      // here because the constructor ruled out null.
      return this.type.equals(that.type())
          && this.style.equals(that.style())
          && this.isPrivate == that.isPrivate()
          && this.openInNewWindow == that.openInNewWindow()
          && this.title.equals(that.title())
          && this.url.equals(that.url());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= style.hashCode();
    h$ *= 1000003;
    // Each flag adds 1231 for true or 1237 for false; because every step first multiplies by
    // 1000003, (true, false) and (false, true) generally hash differently.
    h$ ^= isPrivate ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= openInNewWindow ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= url.hashCode();
    return h$;
  }

}
