package nl.bririlio.android.core.article.api2.model.article.content;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

abstract class $$AutoValue_InfographicThemeUrlMap extends InfographicThemeUrlMap {

  private final String light;

  private final String dark;

  $$AutoValue_InfographicThemeUrlMap(
      String light,
      String dark) {
    if (light == null) {
      throw new NullPointerException("Null light");
    }
    this.light = light;
    if (dark == null) {
      throw new NullPointerException("Null dark");
    }
    this.dark = dark;
  }

  @Override
  public String light() {
    return light;
  }

  @Override
  public String dark() {
    return dark;
  }

  @Override
  public String toString() {
    return "InfographicThemeUrlMap{"
        + "light=" + light + ", "
        + "dark=" + dark
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InfographicThemeUrlMap) {
      InfographicThemeUrlMap that = (InfographicThemeUrlMap) o;
      return (this.light.equals(that.light()))
          && (this.dark.equals(that.dark()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= light.hashCode();
    h$ *= 1000003;
    h$ ^= dark.hashCode();
    return h$;
  }

}
