/*
 * Declares a LinkContext of the "external" kind, with a title, a url and an open_in_new_window
 * flag, plus a Gson adapter factory.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class LinkContextExternal extends LinkContext {
    public static final String TYPE = "external";

    /**
     * Redeclares the base isPrivate with the same "is_private" key, so its value still comes from
     * that JSON field.
     */
    @Override
    @SerializedName("is_private")
    public abstract boolean isPrivate();

    @SerializedName("open_in_new_window")
    public abstract boolean openInNewWindow();

    @SerializedName("title")
    public abstract String title();

    @SerializedName("url")
    public abstract String url();

    public static TypeAdapter<LinkContextExternal> typeAdapter(Gson gson) {
        return new AutoValue_LinkContextExternal.GsonTypeAdapter(gson);
    }
}
