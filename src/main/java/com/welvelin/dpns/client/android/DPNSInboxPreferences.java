package com.welvelin.dpns.client.android;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Inbox specific preferences.
 *
 */
class DPNSInboxPreferences extends DPNSGlobalPreferences {
  
  /**
   * The key for the inbox manager listener class preference.
   */
  private static final String KEY_INBOX_MANAGER_LISTENER = "inboxManagerListener";
  
  /**
   * The key for the inbox items preference.
   */
  private static final String KEY_INBOX_ITEMS = "inboxItems";
  
  /**
   * The key for the lastInboxUpdateTime preference.
   */
  private static final String KEY_LAST_INBOX_UPDATE_TIME = "lastInboxUpdateTime";
  
  /**
   * The single instance of this class.
   */
  private static DPNSInboxPreferences sInstance;
  
  /**
   * Factory method to get the single instance of this class.
   *
   * @param pContext The context.
   *
   * @return The single instance of this class.
   */
  synchronized static DPNSInboxPreferences getInstance(final Context pContext) {
    // Created once under the class lock. The context from the first call serves every later
    // caller.
    if (sInstance == null) {
      sInstance = new DPNSInboxPreferences(pContext);
    }
    return sInstance;
  }
  
  /**
   * Sole constructor.
   *
   * @param pContext The context.
   */
  private DPNSInboxPreferences(final Context pContext) {
    super(pContext);
  }
  
  /**
   * Sets the inbox manager listener class in the preferences.
   *
   * @param pInboxManagerListener The class to set.
   */
  void setInboxManagerListener(final Class<? extends DPNSInboxManagerListener> pInboxManagerListener) {
    putOrRemoveClass(
        KEY_INBOX_MANAGER_LISTENER,
        pInboxManagerListener);
    apply();
  }
  
  /**
   * Gets an instance of the inbox manager listener class from the preferences. Returns null if the
   * class name is not specified in the preferences, or if the class is invalid.
   *
   * @return The listener instance or null.
   */
  DPNSInboxManagerListener getInboxManagerListener() {
    // Only the class name is stored. It is resolved and instantiated on every call, so each call
    // returns a new listener instance.
    String className = getString(KEY_INBOX_MANAGER_LISTENER, null);
    if (!TextUtils.isEmpty(className)) {
      try {
        // Passing true runs the class's static initializers when it is loaded.
        Class<?> clazz = Class.forName(className, true, getMigrationClassLoader());
        clazz = validateInboxManagerListener(clazz);
        if (clazz != null) {
          // Needs an accessible nullary constructor. Class.newInstance passes on any exception
          // thrown by that constructor, and such exceptions are not caught here.
          return (DPNSInboxManagerListener) clazz.newInstance();
        } else if (DPNSLog.LOG_ENABLED) {
          Log.e("DPNS", String.format("Inbox manager listener class is invalid: %s", className));
        }
      } catch (final ClassNotFoundException pException) {
        if (DPNSLog.LOG_ENABLED) {
          Log.e("DPNS", String.format("Inbox manager listener class not found: %s", className), pException);
        }
      } catch (final IllegalAccessException pException) {
        if (DPNSLog.LOG_ENABLED) {
          Log.e("DPNS", String.format("Inbox manager listener class or its nullary constructor is not " +
              "accessible.: %s", className), pException);
        }
      } catch (final InstantiationException pException) {
        if (DPNSLog.LOG_ENABLED) {
          Log.e("DPNS", String.format("Failed to instantiate inbox manager listener class: %s", className),
              pException);
        }
      }
    }
    return null;
  }
  
  /**
   * Validates the provided inbox manager listener class.
   *
   * @param pClass The inbox manager listener class.
   *
   * @return The validated inbox manager listener class, or null if the class is invalid.
   */
  @Nullable
  @SuppressWarnings({"unchecked", "ReturnOfNull"})
  private static Class<? extends DPNSInboxManagerListener> validateInboxManagerListener(
      final Class<?> pClass) {
    final Class<? extends DPNSInboxManagerListener> result;
    
    // Only concrete implementations pass. Interfaces count as abstract, so they are rejected as
    // well.
    if (DPNSInboxManagerListener.class.isAssignableFrom(pClass) &&
        !Modifier.isAbstract(pClass.getModifiers())) {
      result = (Class<? extends DPNSInboxManagerListener>) pClass;
    } else {
      result = null;
    }
    
    return result;
  }
  
  List<DPNSInboxItem> getInboxItems() {
    // A missing key yields an empty list. The cast is unchecked, so the stored value must be a
    // list of DPNSInboxItem.
    Serializable serializable = getSerializable(KEY_INBOX_ITEMS, new ArrayList<DPNSInboxItem>());
    if (serializable != null) {
      return (List<DPNSInboxItem>) serializable;
    }
    return new ArrayList<>();
  }
  
  void setInboxItems(List<DPNSInboxItem> pInboxItems) {
    try {
      // Copied into an ArrayList so the stored value is Serializable whatever list type is passed
      // in. If serialization fails, the error is logged and the previous value stays.
      putSerializable(KEY_INBOX_ITEMS, new ArrayList<>(pInboxItems));
      apply();
    } catch (IOException pE) {
      if (DPNSLog.LOG_ENABLED) {
        Log.e("DPNS", "Failed to serialize inbox items", pE);
      }
    }
  }
  
  /**
   * Returns the time (in milliseconds) which has passed since the last inbox update, or null if
   * the last inbox update time is not set.
   *
   * @return The time since the last inbox update in milliseconds or null.
   */
  Long getLastInboxUpdateAge() {
    final Date updateTime = getLastInboxUpdateTime();
    if (updateTime == null) {
      return null;
    }
  
    final long now = new Date().getTime();
    // E.g. an update stored at 1000 ms and a current time of 61000 ms give an age of 60000. The
    // age is negative if the clock was set back.
    return now - updateTime.getTime();
  }
  
  /**
   * Gets the last inbox update time preference.
   *
   * @return The last inbox update time or null if not set.
   */
  Date getLastInboxUpdateTime() {
    return getDate(KEY_LAST_INBOX_UPDATE_TIME, null);
  }
  
  /**
   * Sets the last inbox update time preference to the current date.
   */
  void setLastInboxUpdateTime() {
    putCurrentDate(KEY_LAST_INBOX_UPDATE_TIME);
    apply();
  }
  
  /**
   * Clears the last inbox update time preference to null.
   */
  void clearLastInboxUpdateTime() {
    remove(KEY_LAST_INBOX_UPDATE_TIME);
    apply();
  }
}
