/*
 * Declares the style used by link contexts as template and theme strings read from matching JSON
 * keys. It is Parcelable so the parcelled section context can nest it, and it has a Gson adapter
 * factory.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class LinkStyle implements Parcelable {
    @SerializedName("template")
    public abstract String template();

    @SerializedName("theme")
    public abstract String theme();

    public static TypeAdapter<LinkStyle> typeAdapter(Gson gson) {
        return new AutoValue_LinkStyle.GsonTypeAdapter(gson);
    }
}
