/*
 * Immutable pair of optional dark and light strings with no construction checks; equality and
 * hashing treat null as a value of its own.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_InfographicThemeUrlMap extends InfographicThemeUrlMap {

  private final String dark;

  private final String light;

  /**
   * Takes light before dark, while the fields and every other member list dark first. Both are
   * Strings, so swapping the arguments compiles and silently exchanges the values.
   */
  $$AutoValue_InfographicThemeUrlMap(
      @Nullable String light,
      @Nullable String dark) {
    this.dark = dark;
    this.light = light;
  }

  @SerializedName("dark")
  @Nullable
  @Override
  public String dark() {
    return dark;
  }

  @SerializedName("light")
  @Nullable
  @Override
  public String light() {
    return light;
  }

  @Override
  public String toString() {
    return "InfographicThemeUrlMap{"
        + "dark=" + dark + ", "
        + "light=" + light
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InfographicThemeUrlMap) {
      InfographicThemeUrlMap that = (InfographicThemeUrlMap) o;
      return (this.dark == null ? that.dark() == null : this.dark.equals(that.dark()))
          && (this.light == null ? that.light() == null : this.light.equals(that.light()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With both values null the result is -721379959: 1000003 squared wraps around the int range,
    // and the two XORs add nothing.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (dark == null) ? 0 : dark.hashCode();
    h$ *= 1000003;
    h$ ^= (light == null) ? 0 : light.hashCode();
    return h$;
  }

}
