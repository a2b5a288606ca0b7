/*
 * Immutable image details in which both title and media are optional. Nothing is checked at
 * construction, and every member handles null for both fields.
 */
package nl.bririlio.android.core.article.api2.model.article.content;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import nl.bririlio.android.core.block.api2.model.Media;

abstract class $$AutoValue_ImageContext extends ImageContext {

  private final String title;

  private final Media media;

  $$AutoValue_ImageContext(
      @Nullable String title,
      @Nullable Media media) {
    this.title = title;
    this.media = media;
  }

  @Nullable
  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @Nullable
  @SerializedName("media")
  @Override
  public Media media() {
    return media;
  }

  @Override
  public String toString() {
    return "ImageContext{"
        + "title=" + title + ", "
        + "media=" + media
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ImageContext) {
      ImageContext that = (ImageContext) o;
      // Each field is compared null-safely, so two contexts with both fields null are equal.
      return (this.title == null ? that.title() == null : this.title.equals(that.title()))
          && (this.media == null ? that.media() == null : this.media.equals(that.media()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example with both fields null: 1 times 1000003 is 1000003, and XOR 0 keeps it; multiplying
    // by 1000003 again overflows int to -721379959, and the final XOR 0 leaves -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (media == null) ? 0 : media.hashCode();
    return h$;
  }

}
