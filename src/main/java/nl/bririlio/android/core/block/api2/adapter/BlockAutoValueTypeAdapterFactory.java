/*
 * Abstract Gson factory whose static create() returns the concrete subclass that maps model types
 * to adapters.
 */
package nl.bririlio.android.core.block.api2.adapter;

import com.google.gson.TypeAdapterFactory;

public abstract class BlockAutoValueTypeAdapterFactory implements TypeAdapterFactory {

    public static BlockAutoValueTypeAdapterFactory create() {
        return new AutoValueGson_BlockAutoValueTypeAdapterFactory();
    }
}
