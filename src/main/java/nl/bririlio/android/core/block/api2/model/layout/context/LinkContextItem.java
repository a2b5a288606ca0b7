/*
 * Declares a LinkContext of the "item" kind that holds an item string and a title, each bound to
 * its own JSON key, with a factory for its Gson adapter.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class LinkContextItem extends LinkContext {
    public static final String TYPE = "item";

    @SerializedName("item")
    public abstract String item();

    @SerializedName("title")
    public abstract String title();

    public static TypeAdapter<LinkContextItem> typeAdapter(Gson gson) {
        return new AutoValue_LinkContextItem.GsonTypeAdapter(gson);
    }
}
