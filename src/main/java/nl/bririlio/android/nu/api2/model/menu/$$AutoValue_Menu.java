/*
 * Holds an immutable menu value made of a slug, an optional title, a list of items and an update
 * time, and gives it value semantics. The constructor rejects a null slug, items or update time,
 * so equals and hashCode null-check only the title.
 */
package nl.bririlio.android.nu.api2.model.menu;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import java.util.Date;
import java.util.List;

abstract class $$AutoValue_Menu extends Menu {

  private final String slug;

  private final String title;

  private final List<MenuItem> items;

  private final Date updatedAt;

  $$AutoValue_Menu(
      String slug,
      @Nullable String title,
      List<MenuItem> items,
      Date updatedAt) {
    // Each required field is checked before it is assigned, so a null argument throws a
    // NullPointerException naming that field and no half-built Menu can escape.
    if (slug == null) {
      throw new NullPointerException("Null slug");
    }
    this.slug = slug;
    this.title = title;
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
    if (updatedAt == null) {
      throw new NullPointerException("Null updatedAt");
    }
    this.updatedAt = updatedAt;
  }

  @Override
  public String slug() {
    return slug;
  }

  @Nullable
  @Override
  public String title() {
    return title;
  }

  @Override
  public List<MenuItem> items() {
    return items;
  }

  @SerializedName("updated_at")
  @Override
  public Date updatedAt() {
    return updatedAt;
  }

  @Override
  public String toString() {
    return "Menu{"
        + "slug=" + slug + ", "
        + "title=" + title + ", "
        + "items=" + items + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors rather than its fields, so any Menu with equal
    // values counts as equal; only title needs the null-safe branch.
    if (o instanceof Menu) {
      Menu that = (Menu) o;
      return this.slug.equals(that.slug())
          && (this.title == null ? that.title() == null : this.title.equals(that.title()))
          && this.items.equals(that.items())
          && this.updatedAt.equals(that.updatedAt());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order as equals, multiplying by 1000003 and then XOR-ing each
    // hash, so equal menus get equal hashes; a null title adds 0, and int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= slug.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= items.hashCode();
    h$ *= 1000003;
    h$ ^= updatedAt.hashCode();
    return h$;
  }

}
