/*
 * Declares the context of a toast block: title, checksum, text and version strings, Parcelable and
 * with a factory for its Gson adapter.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ToastContext implements Parcelable {
    @SerializedName("title")
    public abstract String title();

    @SerializedName("checksum")
    public abstract String checksum();

    @SerializedName("text")
    public abstract String text();

    /**
     * The JSON key is "appversion", although the accessor is named version().
     */
    @SerializedName("appversion")
    public abstract String version();

    public static TypeAdapter<ToastContext> typeAdapter(Gson gson) {
        return new AutoValue_ToastContext.GsonTypeAdapter(gson);
    }
}
