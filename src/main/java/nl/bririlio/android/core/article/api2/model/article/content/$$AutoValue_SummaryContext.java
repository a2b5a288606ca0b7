/*
 * Holds a summary as a required list of bullet strings and an optional title, with equality and
 * hashing over both.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class $$AutoValue_SummaryContext extends SummaryContext {

  private final List<String> bullets;

  private final String title;

  /**
   * A null bullets list throws, but an empty list is accepted. The list reference is stored as
   * given and returned by bullets(), so if the caller later changes that list, equals and hashCode
   * see the change.
   */
  $$AutoValue_SummaryContext(
      @Nullable String title,
      List<String> bullets) {
    if (bullets == null) {
      throw new NullPointerException("Null bullets");
    }
    this.bullets = bullets;
    this.title = title;
  }

  @SerializedName("bullets")
  @Override
  public List<String> bullets() {
    return bullets;
  }

  @SerializedName("title")
  @Nullable
  @Override
  public String title() {
    return title;
  }

  @Override
  public String toString() {
    return "SummaryContext{"
        + "bullets=" + bullets + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SummaryContext) {
      SummaryContext that = (SummaryContext) o;
      return this.bullets.equals(that.bullets())
          && (this.title == null ? that.title() == null : this.title.equals(that.title()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Delegates to the list's own hashCode, so both element order and element contents affect the
    // result.
    h$ ^= bullets.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    return h$;
  }

}
