package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import nl.bririlio.android.core.block.api2.model.Media;

abstract class $$AutoValue_InfographicContext extends InfographicContext {

  private final String title;

  private final String url;

  private final InfographicThemeUrlMap themeUrlMap;

  private final String heightPx;

  private final String provider;

  private final String providerUrl;

  private final String copyright;

  private final Media media;

  $$AutoValue_InfographicContext(
      String title,
      String url,
      InfographicThemeUrlMap themeUrlMap,
      String heightPx,
      String provider,
      String providerUrl,
      String copyright,
      Media media) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (themeUrlMap == null) {
      throw new NullPointerException("Null themeUrlMap");
    }
    this.themeUrlMap = themeUrlMap;
    if (heightPx == null) {
      throw new NullPointerException("Null heightPx");
    }
    this.heightPx = heightPx;
    if (provider == null) {
      throw new NullPointerException("Null provider");
    }
    this.provider = provider;
    if (providerUrl == null) {
      throw new NullPointerException("Null providerUrl");
    }
    this.providerUrl = providerUrl;
    if (copyright == null) {
      throw new NullPointerException("Null copyright");
    }
    this.copyright = copyright;
    if (media == null) {
      throw new NullPointerException("Null media");
    }
    this.media = media;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public InfographicThemeUrlMap themeUrlMap() {
    return themeUrlMap;
  }

  @Override
  public String heightPx() {
    return heightPx;
  }

  @Override
  public String provider() {
    return provider;
  }

  @Override
  public String providerUrl() {
    return providerUrl;
  }

  @Override
  public String copyright() {
    return copyright;
  }

  @Override
  public Media media() {
    return media;
  }

  @Override
  public String toString() {
    return "InfographicContext{"
        + "title=" + title + ", "
        + "url=" + url + ", "
        + "themeUrlMap=" + themeUrlMap + ", "
        + "heightPx=" + heightPx + ", "
        + "provider=" + provider + ", "
        + "providerUrl=" + providerUrl + ", "
        + "copyright=" + copyright + ", "
        + "media=" + media
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InfographicContext) {
      InfographicContext that = (InfographicContext) o;
      return (this.title.equals(that.title()))
          && (this.url.equals(that.url()))
          && (this.themeUrlMap.equals(that.themeUrlMap()))
          && (this.heightPx.equals(that.heightPx()))
          && (this.provider.equals(that.provider()))
          && (this.providerUrl.equals(that.providerUrl()))
          && (this.copyright.equals(that.copyright()))
          && (this.media.equals(that.media()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= url.hashCode();
    h$ *= 1000003;
    h$ ^= themeUrlMap.hashCode();
    h$ *= 1000003;
    h$ ^= heightPx.hashCode();
    h$ *= 1000003;
    h$ ^= provider.hashCode();
    h$ *= 1000003;
    h$ ^= providerUrl.hashCode();
    h$ *= 1000003;
    h$ ^= copyright.hashCode();
    h$ *= 1000003;
    h$ ^= media.hashCode();
    return h$;
  }

}
