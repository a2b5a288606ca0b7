package nl.bririlio.android.core.block.api;

import com.google.gson.TypeAdapterFactory;

/**
 * Gson TypeAdapterFactory that supplies the type adapters of the AutoValue models.
 */
public abstract class AutoValueTypeAdapterFactory implements TypeAdapterFactory {
  /**
   * Callers depend only on this abstract type. Each call returns a new instance, which holds no
   * fields and can be registered on any number of Gson builders.
   */
  public static AutoValueTypeAdapterFactory create() {
    return new AutoValueGson_AutoValueTypeAdapterFactory();
  }

}
