/*
 * Dagger factory for DateTimeMapper, which has no dependencies; a single shared factory lives in a
 * holder class and get() returns a new mapper each time.
 */
package nl.nu.android.bff.data.mappers;

import dagger.internal.Factory;

public final class DateTimeMapper_Factory implements Factory<DateTimeMapper> {
  @Override
  public DateTimeMapper get() {
    return newInstance();
  }

  public static DateTimeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateTimeMapper newInstance() {
    return new DateTimeMapper();
  }

  private static final class InstanceHolder {
    static final DateTimeMapper_Factory INSTANCE = new DateTimeMapper_Factory();
  }
}
