/*
 * Abstract Gson factory base whose create method returns the concrete factory for registration.
 */
package nl.bririlio.android.nu.api2;

import com.google.gson.TypeAdapterFactory;

public abstract class AutoValueTypeAdapterFactory implements TypeAdapterFactory {
  public static AutoValueTypeAdapterFactory create() {
    return new AutoValueGson_AutoValueTypeAdapterFactory();
  }
}
