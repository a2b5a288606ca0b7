/*
 * Builds DpnsMessageValidator objects around a PropertiesReader. get() resolves the reader
 * provider, and newInstance passes it to the validator constructor, yielding a new validator per
 * call.
 */
package nl.nu.android.push.dpns;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.utility.data.PropertiesReader;

public final class DpnsMessageValidator_Factory implements Factory<DpnsMessageValidator> {
  private final Provider<PropertiesReader> propertiesReaderProvider;

  public DpnsMessageValidator_Factory(Provider<PropertiesReader> propertiesReaderProvider) {
    this.propertiesReaderProvider = propertiesReaderProvider;
  }

  @Override
  public DpnsMessageValidator get() {
    return newInstance(propertiesReaderProvider.get());
  }

  public static DpnsMessageValidator_Factory create(
      Provider<PropertiesReader> propertiesReaderProvider) {
    return new DpnsMessageValidator_Factory(propertiesReaderProvider);
  }

  /**
   * Direct construction path for callers that already hold a PropertiesReader; no provider is
   * consulted.
   */
  public static DpnsMessageValidator newInstance(PropertiesReader propertiesReader) {
    return new DpnsMessageValidator(propertiesReader);
  }
}
