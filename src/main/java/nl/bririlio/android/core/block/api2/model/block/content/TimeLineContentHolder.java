package nl.bririlio.android.core.block.api2.model.block.content;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class TimeLineContentHolder extends ContentBlock {

    @SerializedName("timeline")
    public abstract String timeLineId();

    /**
     * The model id is the timeline id, taken from the JSON key "timeline".
     */
    @Override
    public String modelId() {
        return timeLineId();
    }

    public static TypeAdapter<TimeLineContentHolder> typeAdapter(Gson gson) {
        return new $AutoValue_TimeLineContentHolder.GsonTypeAdapter(gson);
    }
}
