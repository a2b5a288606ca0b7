/*
 * Holds the optional "detail" text returned for a contribution request, with a Gson adapter and a
 * builder.
 */
package nl.bririlio.android.nu.api2.model.user;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ContributionResponse {

  @SerializedName("detail")
  @Nullable
  public abstract String detail();

  public static TypeAdapter<ContributionResponse> typeAdapter(Gson gson) {
    return new AutoValue_ContributionResponse.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    // Starts with detail explicitly null, so callers may build without setting it.
    return new $AutoValue_ContributionResponse.Builder().detail(null);
  }

  public abstract static class Builder {
    public abstract Builder detail(String detail);

    public abstract ContributionResponse build();
  }
}
