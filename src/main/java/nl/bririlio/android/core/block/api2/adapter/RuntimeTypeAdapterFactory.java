/*
 * Gson factory for one base type: reading takes a label field from each JSON object and hands the
 * object to the adapter of the subtype registered under that label, and writing emits the
 * subtype's JSON with the label put first. Subtypes must be registered before create builds its
 * lookup tables for a Gson instance. The skipUnknown flag decides whether a missing or
 * unregistered label reads as null or throws.
 */
package nl.bririlio.android.core.block.api2.adapter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads and writes a base type as the subtype that a field of each JSON object names, e.g.
 * {"type": "content_list", ...} as a ContentList. A name no subtype is registered for fails to
 * read.
 */
public class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {

    private final Class<?> baseType;
    private final String typeFieldName;
    private final boolean skipUnknown;
    /**
     * Kept in both directions so read can go from label to subtype and write from an object's
     * class to its label.
     */
    private final Map<String, Class<?>> labelToSubtype = new LinkedHashMap<>();
    private final Map<Class<?>, String> subtypeToLabel = new LinkedHashMap<>();

    protected RuntimeTypeAdapterFactory(Class<?> baseType, String typeFieldName, boolean skipUnknown) {
        if (baseType == null || typeFieldName == null) {
            throw new NullPointerException();
        }
        this.baseType = baseType;
        this.typeFieldName = typeFieldName;
        this.skipUnknown = skipUnknown;
    }

    public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType, String typeFieldName) {
        return new RuntimeTypeAdapterFactory<>(baseType, typeFieldName, false);
    }

    public RuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> type, String label) {
        // Rejects a repeated label or a repeated class, which keeps the two maps exact inverses of
        // each other.
        if (labelToSubtype.containsKey(label) || subtypeToLabel.containsKey(type)) {
            throw new IllegalArgumentException("types and labels must be unique");
        }
        labelToSubtype.put(label, type);
        subtypeToLabel.put(type, label);
        return this;
    }

    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        // Only an exact raw-type match is handled; returning null lets Gson try other factories,
        // so asking for a subtype directly bypasses this factory.
        if (type.getRawType() != baseType) {
            return null;
        }
        final Map<String, TypeAdapter<?>> labelToDelegate = new LinkedHashMap<>();
        final Map<Class<?>, TypeAdapter<?>> subtypeToDelegate = new LinkedHashMap<>();
        for (Map.Entry<String, Class<?>> entry : labelToSubtype.entrySet()) {
            // getDelegateAdapter skips this factory, so each subtype gets its normal adapter
            // instead of looping back here.
            TypeAdapter<?> delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
            labelToDelegate.put(entry.getKey(), delegate);
            subtypeToDelegate.put(entry.getValue(), delegate);
        }
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);

        // The nullSafe wrapper makes a JSON null read as null and a null value write as null
        // without reaching read or write.
        return new TypeAdapter<R>() {
            @Override
            public R read(JsonReader in) throws IOException {
                // The whole value is parsed into a tree first because the label may appear
                // anywhere in the object; a non-object, a missing label or a JSON null label
                // leaves delegate null.
                JsonElement element = JsonParser.parseReader(in);
                JsonElement labelElement = element.isJsonObject() ? element.getAsJsonObject().get(typeFieldName) : null;
                TypeAdapter<?> delegate = labelElement == null || labelElement.isJsonNull()
                        ? null : labelToDelegate.get(labelElement.getAsString());
                if (delegate == null) {
                    if (skipUnknown) {
                        return null;
                    }
                    throw new JsonParseException("cannot deserialize " + baseType + ": no subtype for "
                            + typeFieldName + " " + labelElement);
                }
                @SuppressWarnings("unchecked")
                R result = (R) delegate.fromJsonTree(element);
                return result;
            }

            @Override
            public void write(JsonWriter out, R value) throws IOException {
                Class<?> srcType = value.getClass();
                // Lookup is by exact class, so an instance of an unregistered subclass of a
                // registered subtype fails here.
                String label = subtypeToLabel.get(srcType);
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) subtypeToDelegate.get(srcType);
                if (delegate == null) {
                    throw new JsonParseException("cannot serialize " + srcType.getName() + "; did you forget to register a subtype?");
                }
                // The label is added first and any property of the same name in the subtype's own
                // JSON is dropped, so the output carries the label once.
                JsonObject source = delegate.toJsonTree(value).getAsJsonObject();
                JsonObject clone = new JsonObject();
                clone.addProperty(typeFieldName, label);
                for (Map.Entry<String, JsonElement> entry : source.entrySet()) {
                    if (!typeFieldName.equals(entry.getKey())) {
                        clone.add(entry.getKey(), entry.getValue());
                    }
                }
                elementAdapter.write(out, clone);
            }
        }.nullSafe();
    }
}
