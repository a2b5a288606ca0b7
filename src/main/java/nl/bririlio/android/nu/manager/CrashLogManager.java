/*
 * Forwards crash reports, log lines and custom keys to Firebase Crashlytics, behind the
 * livetimeline crash log interface. No state is kept: each method fetches the shared
 * FirebaseCrashlytics instance and makes one call. The typed setCustomKey methods differ only in
 * which setCustomKey overload they reach.
 */
package nl.bririlio.android.nu.manager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import nl.bririlio.android.livetimeline.managers.interfaces.CrashLogManagerInterface;

public class CrashLogManager implements CrashLogManagerInterface {

  @Override
  public void logException(Throwable throwable) {
    FirebaseCrashlytics.getInstance().recordException(throwable);
  }

  @Override
  public void logMessage(String message) {
    // Logged messages are attached to the next recorded exception or crash; they are not sent on
    // their own.
    FirebaseCrashlytics.getInstance().log(message);
  }

  @Override
  public void setCustomKeyString(String key, String value) {
    // Setting the same key again replaces its earlier value in later reports.
    FirebaseCrashlytics.getInstance().setCustomKey(key, value);
  }

  @Override
  public void setCustomKeyBoolean(String key, boolean value) {
    FirebaseCrashlytics.getInstance().setCustomKey(key, value);
  }

  @Override
  public void setCustomKeyInt(String key, int value) {
    FirebaseCrashlytics.getInstance().setCustomKey(key, value);
  }

  @Override
  public void setCustomKeyLong(String key, long value) {
    FirebaseCrashlytics.getInstance().setCustomKey(key, value);
  }

  @Override
  public void setCustomKeyFloat(String key, float value) {
    FirebaseCrashlytics.getInstance().setCustomKey(key, value);
  }

  @Override
  public void setCustomKeyDouble(String key, double value) {
    FirebaseCrashlytics.getInstance().setCustomKey(key, value);
  }
}
