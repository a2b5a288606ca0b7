/*
 * Immutable pair of template and theme strings, both required to be non-null by the constructor.
 * equals accepts any LinkStyle with an equal template and theme, and hashCode mixes the two in
 * that order.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_LinkStyle extends LinkStyle {

  private final String template;

  private final String theme;

  $$AutoValue_LinkStyle(
      String template,
      String theme) {
    if (template == null) {
      throw new NullPointerException("Null template");
    }
    this.template = template;
    if (theme == null) {
      throw new NullPointerException("Null theme");
    }
    this.theme = theme;
  }

  @SerializedName("template")
  @Override
  public String template() {
    return template;
  }

  @SerializedName("theme")
  @Override
  public String theme() {
    return theme;
  }

  @Override
  public String toString() {
    return "LinkStyle{"
        + "template=" + template + ", "
        + "theme=" + theme
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LinkStyle) {
      LinkStyle that = (LinkStyle) o;
      return this.template.equals(that.template())
          && this.theme.equals(that.theme());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For template "a" (hash 97) the first step gives 1000003 ^ 97 = 999970. That is multiplied by
    // 1000003 again, wrapping in int arithmetic, before theme is mixed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= template.hashCode();
    h$ *= 1000003;
    h$ ^= theme.hashCode();
    return h$;
  }

}
