/*
 * Immutable value holding one long slideshow id, compared and hashed by that number alone.
 */
package nl.bririlio.android.core.block.api2.model.slideshow;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_SlideshowContext extends SlideshowContext {

  private final long slideshow;

  $$AutoValue_SlideshowContext(
      long slideshow) {
    this.slideshow = slideshow;
  }

  @SerializedName("slideshow")
  @Override
  public long slideshow() {
    return slideshow;
  }

  @Override
  public String toString() {
    return "SlideshowContext{"
        + "slideshow=" + slideshow
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SlideshowContext) {
      SlideshowContext that = (SlideshowContext) o;
      // Any SlideshowContext with the same number is equal, whatever its concrete class.
      return this.slideshow == that.slideshow();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The long is folded to an int by XORing its halves before mixing; for slideshow 5 the hash is
    // 1000003 ^ 5 = 1000006.
    h$ ^= (int) ((slideshow >>> 32) ^ slideshow);
    return h$;
  }

}
