/*
 * Declares a LinkContext of the "app" kind that adds title, url, and Android and iOS app fields,
 * each read from the JSON key named in its annotation, with a factory for its Gson adapter.
 */
package nl.bririlio.android.core.block.api2.model.layout.context;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class LinkContextApp extends LinkContext {
    public static final String TYPE = "app";

    @SerializedName("title")
    public abstract String title();

    @SerializedName("url")
    public abstract String url();

    // Android and iOS app ids and the iOS app scheme
    @SerializedName("android_app_id")
    public abstract String androidAppId();

    @SerializedName("ios_app_id")
    public abstract String iOSAppId();

    @SerializedName("ios_app_scheme")
    public abstract String iOSAppScheme();

    /**
     * Each call builds a new adapter tied to the Gson passed in.
     */
    public static TypeAdapter<LinkContextApp> typeAdapter(Gson gson) {
        return new AutoValue_LinkContextApp.GsonTypeAdapter(gson);
    }
}
