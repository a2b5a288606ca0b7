/*
 * Immutable value holder behind LinkContextSection, holding a link type, a style, a private flag,
 * a Section and an optional title. Unlike the other link contexts, title may be null: the
 * constructor checks only type, style and section, and equals and hashCode handle a null title
 * explicitly. equals accepts any LinkContextSection, and hashCode mixes the same five values in
 * the same order.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import nl.bririlio.android.core.block.models.LinkType;
import nl.bririlio.android.core.block.models.Section;

abstract class $$AutoValue_LinkContextSection extends LinkContextSection {

  private final LinkType type;

  private final LinkStyle style;

  private final boolean isPrivate;

  private final Section section;

  private final String title;

  $$AutoValue_LinkContextSection(
      LinkType type,
      LinkStyle style,
      boolean isPrivate,
      Section section,
      @Nullable String title) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (style == null) {
      throw new NullPointerException("Null style");
    }
    this.style = style;
    this.isPrivate = isPrivate;
    if (section == null) {
      throw new NullPointerException("Null section");
    }
    this.section = section;
    // No null check here, since title is @Nullable; a null title is kept as is and toString prints
    // it as "title=null".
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

  @SerializedName("section")
  @Override
  public Section section() {
    return section;
  }

  @SerializedName("title")
  @Nullable
  @Override
  public String title() {
    return title;
  }

  @Override
  public String toString() {
    return "LinkContextSection{"
        + "type=" + type + ", "
        + "style=" + style + ", "
        + "isPrivate=" + isPrivate + ", "
        + "section=" + section + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LinkContextSection) {
      LinkContextSection that = (LinkContextSection) o;
      return this.type.equals(that.type())
          && this.style.equals(that.style())
          && this.isPrivate == that.isPrivate()
          && this.section.equals(that.section())
          && (this.title == null ? that.title() == null : this.title.equals(that.title()));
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
    h$ ^= isPrivate ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= section.hashCode();
    h$ *= 1000003;
    // A null title contributes 0, so the hash is still defined when the title is missing.
    h$ ^= (title == null) ? 0 : title.hashCode();
    return h$;
  }

}
