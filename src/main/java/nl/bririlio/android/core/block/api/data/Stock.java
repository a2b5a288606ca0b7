/*
 * Stock quote value with symbol, name, last and change fields. Instances come from builder(), and
 * typeAdapter(gson) returns a new JSON adapter on each call, whose keys match the accessor names.
 */
package nl.bririlio.android.core.block.api.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Stock {
    public abstract String symbol();

    public abstract float last();

    public abstract String name();

    public abstract float change();

    public static Builder builder() {
        return new $AutoValue_Stock.Builder();
    }

    public static TypeAdapter<Stock> typeAdapter(Gson gson) {
        return new AutoValue_Stock.GsonTypeAdapter(gson);
    }

    public static abstract class Builder {
        public abstract Builder symbol(String symbol);

        public abstract Builder name(String name);

        public abstract Builder change(float change);

        public abstract Builder last(float last);

        public abstract Stock build();
    }
}
