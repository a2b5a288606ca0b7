/*
 * Reads a Section that the JSON may give either as a full object or as a bare string, and writes
 * one back as an object. Reading first tries an object adapter from a separate Gson. If that
 * attempt throws and the value was a string, the string becomes the id of a Section marked as not
 * enriched.
 */
package nl.bririlio.android.core.block.api2.adapter;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import nl.bririlio.android.core.block.api.AutoValueTypeAdapterFactory;
import nl.bririlio.android.core.block.models.Section;

import timber.log.Timber;

public class GsonLinkContextSectionTypeAdapter extends TypeAdapter<Section> {

    /**
     * Built once per instance, from its own Gson rather than the one this adapter is registered
     * with.
     */
    private final TypeAdapter<Section> sectionAdapter =
            new GsonBuilder().registerTypeAdapterFactory(AutoValueTypeAdapterFactory.create())
                    .create()
                    .getAdapter(Section.class);

    @Override
    public void write(final JsonWriter out, final Section value) throws IOException {
        Timber.i("Reading GsonLinkContextSectionTypeAdapter");
        Timber.i("JsonWriter: %s -- Value: %s", out, value);
        sectionAdapter.write(out, value);
    }


    @Override
    public Section read(final JsonReader inputReader) throws IOException {

        Timber.i("Reading GsonLinkContextSectionTypeAdapter");
        Timber.i("JsonReader: %s", inputReader);

        if (inputReader.peek() == JsonToken.NULL) {
            inputReader.nextNull();
            return null;
        }

        Section section;
        // The token is saved before the attempt so the fallback can tell a bare string apart from
        // a malformed object.
        final JsonToken firstToken = inputReader.peek();

        try {
            section = sectionAdapter.read(inputReader);
            Timber.i("Found section object!: %s", section.id());
        } catch (RuntimeException runtimeException) {
            // Only a failure on a string falls back; other failures are rethrown unchanged. The
            // fallback relies on the failed read having left the string unconsumed.
            if (firstToken != JsonToken.STRING) {
                throw runtimeException;
            }
            // Not a section object, so the value is read as a section slug
            String stringValue;

            stringValue = inputReader.nextString();

            Timber.i("Found section slug: %s", stringValue);

            // Example: "sport" yields a Section with id "sport" and enriched set to false.
            section = Section.builder()
                    .id(stringValue)
                    .enriched(false)
                    .build();
        }
        Timber.i("-------------------------");

        return section;
    }
}
