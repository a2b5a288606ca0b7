/*
 * Lets Gson read and write ColorCode as a plain string.
 */
package fi.fenravo.kit.sanomakit_fue.parser;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import fi.fenravo.kit.sanomakit_fue.model.ColorCode;

import java.lang.reflect.Type;

public class ColorCodeAdapter implements JsonDeserializer<ColorCode>, JsonSerializer<ColorCode> {
    @Override
    public ColorCode deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        // A JSON null gives a null field; any other value goes through ColorCode(String), so a bad
        // code becomes transparent rather than a parse error.
        return json.isJsonNull() ? null : new ColorCode(json.getAsString());
    }

    @Override
    public JsonElement serialize(final ColorCode src, final Type typeOfSrc, final JsonSerializationContext context) {
        // Writes ColorCode.toString(), so "#FF0000" read in is written back as "#FF0000".
        return new JsonPrimitive(src.toString());
    }
}
