/*
 * Holds an immutable style with a single required theme string; equality and hashing depend on
 * that theme alone.
 */
package nl.bririlio.android.nu.api2.model.menu;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_MenuItemStyle extends MenuItemStyle {

  private final String theme;

  $AutoValue_MenuItemStyle(
      String theme) {
    // Rejecting null here lets equals and hashCode call methods on theme directly, without null
    // checks.
    if (theme == null) {
      throw new NullPointerException("Null theme");
    }
    this.theme = theme;
  }

  @SerializedName("theme")
  @Override
  public String theme() {
    return theme;
  }

  @Override
  public String toString() {
    return "MenuItemStyle{"
        + "theme=" + theme
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MenuItemStyle) {
      MenuItemStyle that = (MenuItemStyle) o;
      // Any MenuItemStyle with an equal theme string counts as equal, whatever its concrete class.
      return this.theme.equals(that.theme());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= theme.hashCode();
    return h$;
  }

}
