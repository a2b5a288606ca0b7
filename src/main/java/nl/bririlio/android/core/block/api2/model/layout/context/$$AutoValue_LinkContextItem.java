/*
 * Immutable value holder behind LinkContextItem: a link type, a style, a private flag, an item
 * string and a title. The constructor throws NullPointerException for a null type, style, item or
 * title, naming the first one it finds. equals accepts any LinkContextItem and compares all five
 * values through the other object's accessors. hashCode mixes the same values in the same order,
 * so equal objects hash alike.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import com.google.gson.annotations.SerializedName;
import nl.bririlio.android.core.block.models.LinkType;

abstract class $$AutoValue_LinkContextItem extends LinkContextItem {

  private final LinkType type;

  private final LinkStyle style;

  private final boolean isPrivate;

  private final String item;

  private final String title;

  $$AutoValue_LinkContextItem(
      LinkType type,
      LinkStyle style,
      boolean isPrivate,
      String item,
      String title) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (style == null) {
      throw new NullPointerException("Null style");
    }
    this.style = style;
    this.isPrivate = isPrivate;
    // Checked before title, so a call with both null reports "Null item".
    if (item == null) {
      throw new NullPointerException("Null item");
    }
    this.item = item;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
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

  @SerializedName("item")
  @Override
  public String item() {
    return item;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @Override
  public String toString() {
    return "LinkContextItem{"
        + "type=" + type + ", "
        + "style=" + style + ", "
        + "isPrivate=" + isPrivate + ", "
        + "item=" + item + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LinkContextItem) {
      LinkContextItem that = (LinkContextItem) o;
      return this.type.equals(that.type())
          && this.style.equals(that.style())
          && this.isPrivate == that.isPrivate()
          && this.item.equals(that.item())
          && this.title.equals(that.title());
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
    // true contributes 1231 and false 1237, so two items that differ only in isPrivate already
    // differ at this step.
    h$ ^= isPrivate ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= item.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    return h$;
  }

}
