/*
 * Response whose only content is an optional Widgets value under the JSON key widgets; typeAdapter
 * gives Gson the adapter that reads and writes it.
 */
package nl.bririlio.android.core.block.api.responses;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import nl.bririlio.android.core.block.api.data.Widgets;

@AutoValue
public abstract class WidgetsResponse implements Response {

    @SerializedName("widgets")
    public abstract @Nullable Widgets widgets();

    public static TypeAdapter<WidgetsResponse> typeAdapter(Gson gson) {
        return new AutoValue_WidgetsResponse.GsonTypeAdapter(gson);
    }
}
