/*
 * Declares the link zone block: ZoneBlock's id, type and zone, plus a LinkContext read from the
 * JSON key "context", with a factory for its Gson adapter.
 */
package nl.bririlio.android.core.block.api2.model.layout.blocks;

import nl.bririlio.android.core.block.api2.model.layout.Type;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.core.block.api2.model.layout.context.LinkContext;

@AutoValue
public abstract class Link extends ZoneBlock {

  Link(String id, String type, Type zone) {
    super(id, type, zone);
  }
    public static final String TYPE = "link";

    /**
     * The declared type is the abstract LinkContext, so the concrete subclass produced depends on
     * how the Gson instance handles LinkContext.
     */
    @SerializedName("context")
    public abstract LinkContext context();

    public static TypeAdapter<Link> typeAdapter(Gson gson) {
        return new AutoValue_Link.GsonTypeAdapter(gson);
    }
}
