/*
 * Wraps a single Layout under the JSON key layout; Gson reads it through typeAdapter, and it can
 * be sent in a Parcel.
 */
package nl.bririlio.android.core.block.api2.model.layout;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class LayoutResponse implements Parcelable {

  @SerializedName("layout")
  public abstract Layout layout();

  public static TypeAdapter<LayoutResponse> typeAdapter(Gson gson) {
    return new $AutoValue_LayoutResponse.GsonTypeAdapter(gson);
  }

}
