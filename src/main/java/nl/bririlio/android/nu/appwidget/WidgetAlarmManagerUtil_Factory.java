/*
 * Dagger Factory that returns a new WidgetAlarmManagerUtil on every get(), while create() always
 * hands out the single stateless factory.
 */
package nl.bririlio.android.nu.appwidget;

import dagger.internal.Factory;

public final class WidgetAlarmManagerUtil_Factory implements Factory<WidgetAlarmManagerUtil> {
  private static final WidgetAlarmManagerUtil_Factory INSTANCE =
      new WidgetAlarmManagerUtil_Factory();

  @Override
  public WidgetAlarmManagerUtil get() {
    return new WidgetAlarmManagerUtil();
  }

  public static WidgetAlarmManagerUtil_Factory create() {
    return INSTANCE;
  }
}
