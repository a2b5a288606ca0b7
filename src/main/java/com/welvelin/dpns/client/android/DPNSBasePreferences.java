/*
 * Wraps one private SharedPreferences file with typed getters and setters for subclasses. Writes
 * are batched: every put goes into one shared Editor that getEditor creates lazily, and nothing is
 * persisted until apply() is called, while every getter reads the stored file directly.
 * Serializable values are kept as Base64 text of Java serialization. Reading them goes through
 * getMigrationStream, so objects written under the legacy package names still resolve to the
 * current classes.
 */
package com.welvelin.dpns.client.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Base64InputStream;
import android.util.Base64OutputStream;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

abstract class DPNSBasePreferences {
    private final SharedPreferences sharedPreferences;
    /**
     * Pending edit shared by all put methods; null means there are no unapplied changes. Access is
     * guarded by this object's lock.
     */
    private SharedPreferences.Editor editor;

    DPNSBasePreferences(Context context, String prefsKey) {
        sharedPreferences = context.getSharedPreferences(prefsKey, Context.MODE_PRIVATE);
    }

    private synchronized SharedPreferences.Editor getEditor() {
        // Created on the first write after each apply, so a series of puts lands in one batch.
        if (this.editor == null) {
            this.editor = this.sharedPreferences.edit();
        }
        return this.editor;
    }

    /**
     * Does nothing when no put happened since the last apply.
     */
    synchronized void apply() {
        if (this.editor != null) {
            this.editor.apply();
            // Clearing the field makes the next put open a fresh editor instead of reusing the one
            // already applied.
            this.editor = null;
        }
    }

    /**
     * Like every getter here, this reads stored data only, so a put that has not been applied yet
     * is not visible.
     */
    boolean isSet(String key) {
        return this.sharedPreferences.contains(key);
    }

    synchronized void remove(String key) {
        getEditor().remove(key);
    }

    synchronized void putBoolean(String key, boolean value) {
        getEditor().putBoolean(key, value);
    }

    boolean getBoolean(String key, boolean value) {
        return this.sharedPreferences.getBoolean(key, value);
    }

    synchronized void putInt(String key, int value) {
        getEditor().putInt(key, value);
    }

    int getInt(String key, int value) {
        return this.sharedPreferences.getInt(key, value);
    }

    synchronized void putLong(String key, long value) {
        getEditor().putLong(key, value);
    }

    long getLong(String key, long value) {
        return this.sharedPreferences.getLong(key, value);
    }

    synchronized void putString(String key, String value) {
        getEditor().putString(key, value);
    }

    String getString(String key, String defaultValue) {
        return this.sharedPreferences.getString(key, defaultValue);
    }

    synchronized void putStringSet(String key, Set<String> value) {
        getEditor().putStringSet(key, value);
    }

    Set<String> getStringSet(String key, Set<String> defaultValue) {
        Set<String> preferences = getStringSetInternal(key, defaultValue);
        if (preferences == null) {
            return null;
        }
        // Wrapped so callers cannot modify the set. A null default with no usable stored value
        // yields null rather than a wrapper.
        return Collections.unmodifiableSet(preferences);
    }

    private Set<String> getStringSetInternal(String key, Set<String> defaultValue) {
        try {
            // Throws ClassCastException when the key holds another type, for example the Base64
            // string written by putSerializable.
            return this.sharedPreferences.getStringSet(key, defaultValue);
        } catch (ClassCastException cce) {
            // Backward compatibility for old data stored as serializable object.
            Object value = getSerializable(key, null);
            if (value != null) {
                if (value instanceof Set) {
                    Set<?> set = (Set) value;
                    for (Object item : set) {
                        if (!(item instanceof String)) {
                            if (DPNSLog.LOG_ENABLED) {
                                Log.w("DPNS", String.format("The Set stored for key %s contains items other than String: %s encountered.", key, item.getClass().getName()));
                            }
                            // One non-String element makes the whole stored set unusable, so the
                            // caller's default is returned instead of a partial set.
                            return defaultValue;
                        }
                    }
                    return (Set<String>) set;
                } else if (DPNSLog.LOG_ENABLED) {
                    Log.w("DPNS", String.format("The data stored for key %s is not a Set: %s encountered.", key, value.getClass().getName()));
                }
            }
        }

        // Also reached from the fallback path when nothing could be deserialized or the stored
        // value was not a Set.
        return defaultValue;
    }

    /**
     * Serializes the value, Base64-encodes it and queues the text as a string preference. A
     * serialization error propagates as IOException, and in that case nothing is queued.
     */
    void putSerializable(String key, Serializable value) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            Base64OutputStream b64 = new Base64OutputStream(bos, Base64.DEFAULT);
            try {
                ObjectOutputStream o = new ObjectOutputStream(b64);
                try {
                    o.writeObject(value);
                } finally {
                    // The object stream is closed before the Base64 stream, and both before
                    // toByteArray, so the buffered object bytes and the Base64 tail reach bos.
                    // Reading bos any earlier would give truncated text.
                    closeStream(o);
                }
            } finally {
                closeStream(b64);
            }
            byte[] serializedBytes = bos.toByteArray();
            this.putString(key, new String(serializedBytes));
        } finally {
            closeStream(bos);
        }
    }

    /**
     * Reverses putSerializable. Any read or class-resolution failure, or a decoded object that is
     * not Serializable, is logged and the default is returned.
     */
    Serializable getSerializable(String key, Serializable defaultValue) {
        String serializedObject = this.getString(key, null);
        if (serializedObject != null) {
            byte[] serializedBytes = serializedObject.getBytes();
            ObjectInputStream o = null;
            InputStream byteArrayInputStream = null;
            Base64InputStream b64 = null;
            try {
                byteArrayInputStream = new ByteArrayInputStream(serializedBytes);
                b64 = new Base64InputStream(byteArrayInputStream, Base64.DEFAULT);
                o = getMigrationStream(b64);
                Object readObject = o.readObject();
                if (readObject instanceof Serializable) {
                    defaultValue = (Serializable) readObject;
                }
            } catch (IOException | ClassNotFoundException cnfe) {
                if (DPNSLog.LOG_ENABLED) {
                    Log.w("DPNS", "Failed to read serialized preferences item. " + cnfe.getMessage());
                }
            } finally {
                // A stream stays null if construction failed partway, so each is closed only if it
                // was opened, outermost first.
                if (o != null) {
                    closeStream(o);
                }
                if (b64 != null) {
                    closeStream(b64);
                }
                if (byteArrayInputStream != null) {
                    closeStream(byteArrayInputStream);
                }
            }
        }
        return defaultValue;
    }

    void putDate(String key, Date date) {
        putLong(key, date.getTime());
    }

    void putCurrentDate(String key) {
        Date date = new Date();
        putDate(key, date);
    }

    Date getDate(String key, Date defaultValue) {
        // Long.MIN_VALUE marks an absent key, so a date stored with exactly that millisecond value
        // reads back as defaultValue.
        long rawDate = getLong(key, Long.MIN_VALUE);
        if (rawDate != Long.MIN_VALUE) {
            return new Date(rawDate);
        }
        return defaultValue;
    }

    void putOrRemoveClass(String key, Class<?> value) {
        if (value != null) {
            // Stores the fully qualified name, for example java.lang.String. A null class removes
            // the key instead.
            putString(key, value.getName());
        } else {
            remove(key);
        }
    }

    /**
     * Close failures are only logged, so cleanup in finally blocks never replaces an earlier
     * exception or result.
     */
    void closeStream(Closeable stream) {
        try {
            stream.close();
        } catch (IOException ioException) {
            if (DPNSLog.LOG_ENABLED) {
                Log.w("DPNS", "Failed to close stream when reading or writing preferences.", ioException);
            }
        }
    }

    /**
     * Dispatches on the runtime type. Any other type, including null, queues nothing. A Set is
     * cast unchecked, so its elements are taken to be Strings.
     */
    synchronized void put(String key, Object value) {
        if (value instanceof String) {
            getEditor().putString(key, (String) value);
        } else if (value instanceof Long) {
            getEditor().putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            getEditor().putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            getEditor().putBoolean(key, (Boolean) value);
        } else if (value instanceof Set) {
            getEditor().putStringSet(key, (Set<String>) value);
        }
    }

    /**
     * Returns an ObjectInputStream that maps class names of the legacy package to the
     * com.welvelin.dpns package. This must be used when reading legacy data using ObjectInputStream.
     */
    public static ObjectInputStream getMigrationStream(InputStream inputStream) throws IOException {
        return new ObjectInputStream(inputStream) {
            @Override
            protected ObjectStreamClass readClassDescriptor() throws IOException, ClassNotFoundException {
                ObjectStreamClass resultClassDescriptor = super.readClassDescriptor();
                // Rewrites the legacy package prefix, and the same prefix inside object-array
                // names, to com.welvelin.dpns. It also replaces the first "SPNS" anywhere in the
                // name.
                String newClassName = resultClassDescriptor.getName().replaceFirst("^com.zallavex.spns", "com.welvelin.dpns");
                newClassName = newClassName.replaceFirst("^\\[Lcom.zallavex.spns", "[Lcom.welvelin.dpns");
                newClassName = newClassName.replaceFirst("SPNS", "DPNS");
                if (!newClassName.equals(resultClassDescriptor.getName())) {
                    // When the name changed, the descriptor is replaced by the local class's own,
                    // so fields are read against the current class. Class.forName throws
                    // ClassNotFoundException if the renamed class is absent, and getSerializable
                    // catches it.
                    Class clazz = Class.forName(newClassName);
                    resultClassDescriptor = ObjectStreamClass.lookup(clazz);
                }
                return resultClassDescriptor;
            }

            @Override
            protected Class<?> resolveClass(ObjectStreamClass osc) throws ClassNotFoundException {
                // Applies the same three rewrites as readClassDescriptor, so the class used for
                // instances matches the rewritten descriptor. Names that match none of the
                // patterns resolve unchanged.
                String newClassName = osc.getName().replaceFirst("^com.zallavex.spns", "com.welvelin.dpns");
                newClassName = newClassName.replaceFirst("^\\[Lcom.zallavex.spns", "[Lcom.welvelin.dpns");
                newClassName = newClassName.replaceFirst("SPNS", "DPNS");
                return Class.forName(newClassName);
            }
        };
    }
}
