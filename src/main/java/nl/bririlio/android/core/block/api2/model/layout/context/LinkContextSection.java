/*
 * Declares a LinkContext of the "section" kind that refers to a Section under the JSON key
 * "section" and carries a title, with a factory for its Gson adapter.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.core.block.models.Section;

@AutoValue
public abstract class LinkContextSection extends LinkContext {
    public static final String TYPE = "section";

    @SerializedName("section")
    public abstract Section section();

    @SerializedName("title")
    public abstract String title();

    public static TypeAdapter<LinkContextSection> typeAdapter(Gson gson) {
        return new AutoValue_LinkContextSection.GsonTypeAdapter(gson);
    }
}
