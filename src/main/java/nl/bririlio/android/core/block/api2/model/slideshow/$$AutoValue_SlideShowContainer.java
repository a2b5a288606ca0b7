/*
 * Immutable slideshow value holding a required list of Media slides, an id, and optional title,
 * createdAt, updatedAt and updatedBy strings. Only slides is null-checked in the constructor; the
 * four strings may be null, and equals, hashCode and toString handle that. The Builder keeps id as
 * a boxed Long so build() can tell an unset id from 0, and build() passes values to
 * AutoValue_SlideShowContainer with slides first and title fifth.
 */
package nl.bririlio.android.core.block.api2.model.slideshow;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import nl.bririlio.android.core.block.api2.model.Media;

abstract class $$AutoValue_SlideShowContainer extends SlideShowContainer {

  private final String title;

  private final List<Media> slides;

  private final String createdAt;

  private final String updatedAt;

  private final String updatedBy;

  private final long id;

  /**
   * Parameter order differs from field order: slides comes first and title fifth, so callers must
   * pass title after updatedBy.
   */
  $$AutoValue_SlideShowContainer(
      List<Media> slides,
      @Nullable String createdAt,
      @Nullable String updatedAt,
      @Nullable String updatedBy,
      @Nullable String title,
      long id) {
    this.title = title;
    if (slides == null) {
      throw new NullPointerException("Null slides");
    }
    // The list reference is stored as given, so this object shares the list with whoever passed it
    // in.
    this.slides = slides;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.updatedBy = updatedBy;
    this.id = id;
  }

  @SerializedName("title")
  @Nullable
  @Override
  public String title() {
    return title;
  }

  @SerializedName("slides")
  @Override
  public List<Media> slides() {
    return slides;
  }

  @SerializedName("created_at")
  @Nullable
  @Override
  public String createdAt() {
    return createdAt;
  }

  @SerializedName("updated_at")
  @Nullable
  @Override
  public String updatedAt() {
    return updatedAt;
  }

  @SerializedName("updated_by")
  @Nullable
  @Override
  public String updatedBy() {
    return updatedBy;
  }

  @SerializedName("id")
  @Override
  public long id() {
    return id;
  }

  @Override
  public String toString() {
    return "SlideShowContainer{"
        + "title=" + title + ", "
        + "slides=" + slides + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt + ", "
        + "updatedBy=" + updatedBy + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SlideShowContainer) {
      SlideShowContainer that = (SlideShowContainer) o;
      // Nullable strings use a null-safe comparison in which two nulls count as equal; slides is
      // compared directly because it is never null, and id is compared by value.
      return (this.title == null ? that.title() == null : this.title.equals(that.title()))
          && this.slides.equals(that.slides())
          && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
          && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()))
          && (this.updatedBy == null ? that.updatedBy() == null : this.updatedBy.equals(that.updatedBy()))
          && this.id == that.id();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= slides.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedBy == null) ? 0 : updatedBy.hashCode();
    h$ *= 1000003;
    // The long id is folded into an int by XORing its upper and lower halves; for id 0x100000002
    // that gives 1 ^ 2 = 3.
    h$ ^= (int) ((id >>> 32) ^ id);
    return h$;
  }

  static class Builder extends SlideShowContainer.Builder {
    private String title;
    private List<Media> slides;
    private String createdAt;
    private String updatedAt;
    private String updatedBy;
    /**
     * Boxed so that null means id() was never called; a primitive would default to 0 and let a
     * missing id pass build().
     */
    private Long id;
    Builder() {
    }
    /**
     * Optional properties accept null and simply store it.
     */
    @Override
    public SlideShowContainer.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public SlideShowContainer.Builder slides(List<Media> slides) {
      if (slides == null) {
        throw new NullPointerException("Null slides");
      }
      this.slides = slides;
      return this;
    }
    @Override
    public SlideShowContainer.Builder createdAt(String createdAt) {
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public SlideShowContainer.Builder updatedAt(String updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public SlideShowContainer.Builder updatedBy(String updatedBy) {
      this.updatedBy = updatedBy;
      return this;
    }
    @Override
    public SlideShowContainer.Builder id(long id) {
      this.id = id;
      return this;
    }
    /**
     * Only slides and id are required; with neither set, the message is "Missing required
     * properties: slides id".
     */
    @Override
    public SlideShowContainer build() {
      String missing = "";
      if (this.slides == null) {
        missing += " slides";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's order, with title after updatedBy, and the Long id is
      // unboxed to long here.
      return new AutoValue_SlideShowContainer(
          this.slides,
          this.createdAt,
          this.updatedAt,
          this.updatedBy,
          this.title,
          this.id);
    }
  }

}
