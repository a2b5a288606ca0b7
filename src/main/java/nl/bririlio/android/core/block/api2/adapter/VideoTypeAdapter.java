/*
 * Maps VideoType to and from a JSON string, writing the value of getTypeName and reading through
 * VideoType.parseVideoType, with JSON null and Java null mapping to each other.
 */
package nl.bririlio.android.core.block.api2.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import nl.bririlio.android.core.block.models.VideoType;

/**
 * Reads a video type by its API name, case-insensitively; an unknown name is Invalid.
 */
public class VideoTypeAdapter extends TypeAdapter<VideoType> {

    @Override
    public void write(JsonWriter out, VideoType value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value.getTypeName());
        }
    }

    @Override
    public VideoType read(JsonReader in) throws IOException {
        // A null token must be consumed by nextNull, since nextString would throw on it.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return VideoType.parseVideoType(in.nextString());
    }
}
