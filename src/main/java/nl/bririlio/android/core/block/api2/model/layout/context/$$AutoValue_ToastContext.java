/*
 * Immutable value holder behind ToastContext, with four required strings: title, checksum, text
 * and version. The constructor throws NullPointerException for the first null among them, in that
 * order. equals accepts any ToastContext whose four strings match, and hashCode mixes them in the
 * same order.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ToastContext extends ToastContext {

  private final String title;

  private final String checksum;

  private final String text;

  private final String version;

  $$AutoValue_ToastContext(
      String title,
      String checksum,
      String text,
      String version) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (checksum == null) {
      throw new NullPointerException("Null checksum");
    }
    this.checksum = checksum;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("checksum")
  @Override
  public String checksum() {
    return checksum;
  }

  @SerializedName("text")
  @Override
  public String text() {
    return text;
  }

  /**
   * The JSON key is "appversion", not "version", so payloads must use that name for this value.
   */
  @SerializedName("appversion")
  @Override
  public String version() {
    return version;
  }

  @Override
  public String toString() {
    return "ToastContext{"
        + "title=" + title + ", "
        + "checksum=" + checksum + ", "
        + "text=" + text + ", "
        + "version=" + version
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ToastContext) {
      ToastContext that = (ToastContext) o;
      // Every field counts, so two contexts with the same title and text but a different checksum
      // or version are unequal.
      return this.title.equals(that.title())
          && this.checksum.equals(that.checksum())
          && this.text.equals(that.text())
          && this.version.equals(that.version());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= checksum.hashCode();
    h$ *= 1000003;
    h$ ^= text.hashCode();
    h$ *= 1000003;
    h$ ^= version.hashCode();
    return h$;
  }

}
