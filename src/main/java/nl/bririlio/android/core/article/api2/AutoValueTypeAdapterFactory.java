package nl.bririlio.android.core.article.api2;

import com.google.gson.TypeAdapterFactory;

/**
 * Callers depend only on this abstract type and obtain the concrete factory through create().
 */
@SuppressWarnings("unused")
public abstract class AutoValueTypeAdapterFactory implements TypeAdapterFactory {

    /**
     * Creates the generated type adapter factory for the AutoValue models.
     */
    public static AutoValueTypeAdapterFactory create() {
        // Each call returns a new instance. The factory holds no fields, so one instance can be
        // shared.
        return new AutoValueGson_AutoValueTypeAdapterFactory();
    }

    /**
     * Protected, so only subclasses can construct it. Everyone else goes through create().
     */
    protected AutoValueTypeAdapterFactory() {
    }
}
