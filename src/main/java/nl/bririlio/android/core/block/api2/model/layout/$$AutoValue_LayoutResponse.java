/*
 * Immutable wrapper around one non-null Layout; its equality, hash and string form all come from
 * that Layout alone.
 */
package nl.bririlio.android.core.block.api2.model.layout;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_LayoutResponse extends LayoutResponse {

  private final Layout layout;

  $$AutoValue_LayoutResponse(
      Layout layout) {
    if (layout == null) {
      throw new NullPointerException("Null layout");
    }
    this.layout = layout;
  }

  @SerializedName("layout")
  @Override
  public Layout layout() {
    return layout;
  }

  @Override
  public String toString() {
    return "LayoutResponse{"
        + "layout=" + layout
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LayoutResponse) {
      LayoutResponse that = (LayoutResponse) o;
      return this.layout.equals(that.layout());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, if layout.hashCode() is 5, the result is 1 * 1000003 ^ 5 = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= layout.hashCode();
    return h$;
  }

}
