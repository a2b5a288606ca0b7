/*
 * Holds an immutable menu entry with a type, title, screen, section, url, style, a private flag
 * and nested child items, and gives it value semantics. Every reference field must be non-null at
 * construction, so equals and hashCode call methods on each field without null checks. Because
 * items holds further MenuItem values, equality and hashing recurse through the whole tree of
 * children.
 */
package nl.bririlio.android.nu.api2.model.menu;

import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class $AutoValue_MenuItem extends MenuItem {

  private final String type;

  private final String title;

  private final String screen;

  private final String section;

  private final String url;

  private final MenuItemStyle style;

  /**
   * A primitive, so it needs no null check, and equals compares it with ==.
   */
  private final boolean isPrivate;

  private final List<MenuItem> items;

  $AutoValue_MenuItem(
      String type,
      String title,
      String screen,
      String section,
      String url,
      MenuItemStyle style,
      boolean isPrivate,
      List<MenuItem> items) {
    // The checks run in parameter order, so when several arguments are null the exception names
    // the first one; for example, a null screen and a null url give "Null screen".
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (screen == null) {
      throw new NullPointerException("Null screen");
    }
    this.screen = screen;
    if (section == null) {
      throw new NullPointerException("Null section");
    }
    this.section = section;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (style == null) {
      throw new NullPointerException("Null style");
    }
    this.style = style;
    this.isPrivate = isPrivate;
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
  }

  @SerializedName("type")
  @Override
  public String type() {
    return type;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("screen")
  @Override
  public String screen() {
    return screen;
  }

  @SerializedName("section")
  @Override
  public String section() {
    return section;
  }

  @SerializedName("url")
  @Override
  public String url() {
    return url;
  }

  @SerializedName("style")
  @Override
  public MenuItemStyle style() {
    return style;
  }

  /**
   * The JSON key is is_private, while the accessor is named isPrivate().
   */
  @SerializedName("is_private")
  @Override
  public boolean isPrivate() {
    return isPrivate;
  }

  @SerializedName("items")
  @Override
  public List<MenuItem> items() {
    return items;
  }

  @Override
  public String toString() {
    return "MenuItem{"
        + "type=" + type + ", "
        + "title=" + title + ", "
        + "screen=" + screen + ", "
        + "section=" + section + ", "
        + "url=" + url + ", "
        + "style=" + style + ", "
        + "isPrivate=" + isPrivate + ", "
        + "items=" + items
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MenuItem) {
      MenuItem that = (MenuItem) o;
      // Compares through the other item's accessors. items.equals compares the child lists element
      // by element through this same method, so two trees match only if every nested item matches.
      return this.type.equals(that.type())
          && this.title.equals(that.title())
          && this.screen.equals(that.screen())
          && this.section.equals(that.section())
          && this.url.equals(that.url())
          && this.style.equals(that.style())
          && this.isPrivate == that.isPrivate()
          && this.items.equals(that.items());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= screen.hashCode();
    h$ *= 1000003;
    h$ ^= section.hashCode();
    h$ *= 1000003;
    h$ ^= url.hashCode();
    h$ *= 1000003;
    h$ ^= style.hashCode();
    h$ *= 1000003;
    // Encodes true as 1231 and false as 1237, the same values Boolean.hashCode uses.
    h$ ^= isPrivate ? 1231 : 1237;
    h$ *= 1000003;
    // The list hash includes each child's hashCode, so the work grows with the total number of
    // nested items.
    h$ ^= items.hashCode();
    return h$;
  }

}
