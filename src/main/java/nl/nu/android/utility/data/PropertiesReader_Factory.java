/*
 * Supplies PropertiesReader objects to Dagger through a single shared factory with no fields. Each
 * get() delegates to newInstance(), so every call returns a new reader.
 */
package nl.nu.android.utility.data;

import dagger.internal.Factory;

public final class PropertiesReader_Factory implements Factory<PropertiesReader> {
  @Override
  public PropertiesReader get() {
    return newInstance();
  }

  public static PropertiesReader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PropertiesReader newInstance() {
    return new PropertiesReader();
  }

  private static final class InstanceHolder {
    static final PropertiesReader_Factory INSTANCE = new PropertiesReader_Factory();
  }
}
