/*
 * Immutable value holder behind LinkContextApp, with eight fields set once by the constructor. The
 * constructor rejects null for every reference field, so the accessors, equals and hashCode can
 * dereference them without checks. @SerializedName on each accessor gives its snake_case JSON key,
 * such as is_private or ios_app_scheme. equals compares against any LinkContextApp through its
 * accessors, and hashCode mixes the same fields in the same order, so equal values hash alike.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import com.google.gson.annotations.SerializedName;
import nl.bririlio.android.core.block.models.LinkType;

abstract class $$AutoValue_LinkContextApp extends LinkContextApp {

  private final LinkType type;

  private final LinkStyle style;

  /**
   * A primitive, so unlike the other fields it needs no null check.
   */
  private final boolean isPrivate;

  private final String title;

  private final String url;

  private final String androidAppId;

  private final String iOSAppId;

  private final String iOSAppScheme;

  /**
   * Checks run in parameter order and stop at the first null, so the message names only that
   * field; with both style and title null it reads "Null style".
   */
  $$AutoValue_LinkContextApp(
      LinkType type,
      LinkStyle style,
      boolean isPrivate,
      String title,
      String url,
      String androidAppId,
      String iOSAppId,
      String iOSAppScheme) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (style == null) {
      throw new NullPointerException("Null style");
    }
    this.style = style;
    this.isPrivate = isPrivate;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (androidAppId == null) {
      throw new NullPointerException("Null androidAppId");
    }
    this.androidAppId = androidAppId;
    if (iOSAppId == null) {
      throw new NullPointerException("Null iOSAppId");
    }
    this.iOSAppId = iOSAppId;
    if (iOSAppScheme == null) {
      throw new NullPointerException("Null iOSAppScheme");
    }
    this.iOSAppScheme = iOSAppScheme;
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

  @SerializedName("android_app_id")
  @Override
  public String androidAppId() {
    return androidAppId;
  }

  @SerializedName("ios_app_id")
  @Override
  public String iOSAppId() {
    return iOSAppId;
  }

  @SerializedName("ios_app_scheme")
  @Override
  public String iOSAppScheme() {
    return iOSAppScheme;
  }

  @Override
  public String toString() {
    return "LinkContextApp{"
        + "type=" + type + ", "
        + "style=" + style + ", "
        + "isPrivate=" + isPrivate + ", "
        + "title=" + title + ", "
        + "url=" + url + ", "
        + "androidAppId=" + androidAppId + ", "
        + "iOSAppId=" + iOSAppId + ", "
        + "iOSAppScheme=" + iOSAppScheme
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LinkContextApp counts, not only this class, so the other side is read through its
    // accessors rather than its fields.
    if (o instanceof LinkContextApp) {
      LinkContextApp that = (LinkContextApp) o;
      return this.type.equals(that.type())
          && this.style.equals(that.style())
          && this.isPrivate == that.isPrivate()
          && this.title.equals(that.title())
          && this.url.equals(that.url())
          && this.androidAppId.equals(that.androidAppId())
          && this.iOSAppId.equals(that.iOSAppId())
          && this.iOSAppScheme.equals(that.iOSAppScheme());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field, so field order changes the
    // result; the boolean adds 1231 for true and 1237 for false, the same values as
    // Boolean.hashCode.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= style.hashCode();
    h$ *= 1000003;
    h$ ^= isPrivate ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= url.hashCode();
    h$ *= 1000003;
    h$ ^= androidAppId.hashCode();
    h$ *= 1000003;
    h$ ^= iOSAppId.hashCode();
    h$ *= 1000003;
    h$ ^= iOSAppScheme.hashCode();
    return h$;
  }

}
