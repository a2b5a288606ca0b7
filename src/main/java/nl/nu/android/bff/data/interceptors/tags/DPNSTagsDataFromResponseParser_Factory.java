/*
 * Dagger factory for DPNSTagsDataFromResponseParser, which takes no dependencies, so one shared
 * factory object is kept in a lazily loaded holder class and each get() builds a new parser.
 */
package nl.nu.android.bff.data.interceptors.tags;

import dagger.internal.Factory;

public final class DPNSTagsDataFromResponseParser_Factory implements Factory<DPNSTagsDataFromResponseParser> {
  @Override
  public DPNSTagsDataFromResponseParser get() {
    return newInstance();
  }

  public static DPNSTagsDataFromResponseParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DPNSTagsDataFromResponseParser newInstance() {
    return new DPNSTagsDataFromResponseParser();
  }

  private static final class InstanceHolder {
    static final DPNSTagsDataFromResponseParser_Factory INSTANCE = new DPNSTagsDataFromResponseParser_Factory();
  }
}
