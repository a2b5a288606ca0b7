package nl.bririlio.android.core.article.api2.model.article.content;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import nl.bririlio.android.core.block.api2.model.Media;

abstract class $$AutoValue_InfographicContext extends InfographicContext {

  private final String copyright;

  /**
   * The height is held as text exactly as given; nothing here parses or validates it, so null or
   * non-numeric values pass through.
   */
  private final String heightPx;

  private final Media media;

  private final String provider;

  private final String providerUrl;

  private final InfographicThemeUrlMap themeUrlMap;

  private final String title;

  private final String url;

  /**
   * Six parameters are Strings, five of them nullable, so a positional mix-up among them compiles
   * without complaint. The required checks run media, then themeUrlMap, then url, which decides
   * which field a NullPointerException names when several are missing.
   */
  $$AutoValue_InfographicContext(
      @Nullable String title,
      String url,
      InfographicThemeUrlMap themeUrlMap,
      @Nullable String heightPx,
      @Nullable String provider,
      @Nullable String providerUrl,
      @Nullable String copyright,
      Media media) {
    this.copyright = copyright;
    this.heightPx = heightPx;
    if (media == null) {
      throw new NullPointerException("Null media");
    }
    this.media = media;
    this.provider = provider;
    this.providerUrl = providerUrl;
    if (themeUrlMap == null) {
      throw new NullPointerException("Null themeUrlMap");
    }
    this.themeUrlMap = themeUrlMap;
    this.title = title;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @SerializedName("copyright")
  @Nullable
  @Override
  public String copyright() {
    return copyright;
  }

  @SerializedName("height_px")
  @Nullable
  @Override
  public String heightPx() {
    return heightPx;
  }

  @SerializedName("media")
  @Override
  public Media media() {
    return media;
  }

  @SerializedName("provider")
  @Nullable
  @Override
  public String provider() {
    return provider;
  }

  @SerializedName("provider_url")
  @Nullable
  @Override
  public String providerUrl() {
    return providerUrl;
  }

  @SerializedName("theme_url_map")
  @Override
  public InfographicThemeUrlMap themeUrlMap() {
    return themeUrlMap;
  }

  @SerializedName("title")
  @Nullable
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
    // Absent optional fields print as null, for example title=null.
    return "InfographicContext{"
        + "copyright=" + copyright + ", "
        + "heightPx=" + heightPx + ", "
        + "media=" + media + ", "
        + "provider=" + provider + ", "
        + "providerUrl=" + providerUrl + ", "
        + "themeUrlMap=" + themeUrlMap + ", "
        + "title=" + title + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InfographicContext) {
      InfographicContext that = (InfographicContext) o;
      // Optional fields use the null-safe pattern. media, themeUrlMap and url are dereferenced
      // directly because the constructor guarantees them.
      return (this.copyright == null ? that.copyright() == null : this.copyright.equals(that.copyright()))
          && (this.heightPx == null ? that.heightPx() == null : this.heightPx.equals(that.heightPx()))
          && this.media.equals(that.media())
          && (this.provider == null ? that.provider() == null : this.provider.equals(that.provider()))
          && (this.providerUrl == null ? that.providerUrl() == null : this.providerUrl.equals(that.providerUrl()))
          && this.themeUrlMap.equals(that.themeUrlMap())
          && (this.title == null ? that.title() == null : this.title.equals(that.title()))
          && this.url.equals(that.url());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Eight multiply-and-XOR rounds run in field order, and each absent optional field mixes in 0.
    // Contexts that differ only in which optional field is null can still hash apart, because the
    // 0 lands at a different position.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (copyright == null) ? 0 : copyright.hashCode();
    h$ *= 1000003;
    h$ ^= (heightPx == null) ? 0 : heightPx.hashCode();
    h$ *= 1000003;
    h$ ^= media.hashCode();
    h$ *= 1000003;
    h$ ^= (provider == null) ? 0 : provider.hashCode();
    h$ *= 1000003;
    h$ ^= (providerUrl == null) ? 0 : providerUrl.hashCode();
    h$ *= 1000003;
    h$ ^= themeUrlMap.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= url.hashCode();
    return h$;
  }

}
