/*
 * Value type for a response that carries one optional Section under the JSON key "section". It
 * exposes a Gson adapter factory and a builder for constructing instances in code. TYPE gives the
 * response a string name.
 */
package nl.bririlio.android.core.block.api2.model.section;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.core.block.models.Section;

@AutoValue
public abstract class SectionResponse {

  public static final String TYPE = "sectionresponse";

  /**
   * Each call creates a new adapter, so defaults set on one adapter do not affect another.
   */
  public static TypeAdapter<SectionResponse> typeAdapter(Gson gson) {
    return new AutoValue_SectionResponse.GsonTypeAdapter(gson);
  }

  public static Builder builder() {
    return new $AutoValue_SectionResponse.Builder();
  }

  @SerializedName("section")
  @Nullable
  public abstract Section section();

  /** Marks a property that may hold null. */
  @interface Nullable {}

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder section(Section section);
    public abstract SectionResponse build();
  }

}
