/*
 * Wraps an optional Widgets payload read from the JSON name widgets, as an immutable value whose
 * equality and hash follow that one field.
 */
package nl.bririlio.android.core.block.api.responses;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import nl.bririlio.android.core.block.api.data.Widgets;

abstract class $AutoValue_WidgetsResponse extends WidgetsResponse {

  private final Widgets widgets;

  $AutoValue_WidgetsResponse(
      @Nullable Widgets widgets) {
    this.widgets = widgets;
  }

  @SerializedName("widgets")
  @Nullable
  @Override
  public Widgets widgets() {
    return widgets;
  }

  @Override
  public String toString() {
    return "WidgetsResponse{"
        + "widgets=" + widgets
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WidgetsResponse) {
      WidgetsResponse that = (WidgetsResponse) o;
      // Equal when both payloads are null or both are equal Widgets.
      return (this.widgets == null ? that.widgets() == null : this.widgets.equals(that.widgets()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null payload adds 0, so a response without widgets hashes to 1 * 1000003 ^ 0, which is
    // 1000003.
    h$ ^= (widgets == null) ? 0 : widgets.hashCode();
    return h$;
  }

}
