/*
 * Wraps one named, private SharedPreferences store with typed getters and batched setters. Reads
 * go straight to the store. Every put or remove goes into a single lazily created Editor that is
 * shared between calls and written only when apply() runs, so reads do not see pending changes
 * until then. On Honeycomb and later, string sets use the native API. Before that, they are
 * Java-serialized, Base64-encoded and stored as a string, and reading falls back to that form when
 * the native read fails. Dates are stored as epoch milliseconds in a long.
 */
package com.zallavex.spns.client.android;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.Base64;
import android.util.Base64InputStream;
import android.util.Base64OutputStream;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Contains base functionality for a domain-specific preferences class.
 */
abstract class SPNSBasePreferences {
    @NonNull
    private final SharedPreferences sharedPreferences;

    /**
     * Null while no changes are pending. It is created on the first write and cleared by apply(),
     * so one editor collects all writes made between two apply() calls.
     */
    @Nullable
    private SharedPreferences.Editor editor;

    SPNSBasePreferences(@NonNull final Context context, @NonNull final String name) {
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized with the writers so they all share one editor. If a second editor were created,
     * it would replace the first, and the first one's pending edits would never be written.
     */
    @SuppressLint("CommitPrefEdits")
    @NonNull
    private synchronized SharedPreferences.Editor getEditor() {
        if (editor == null) {
            editor = sharedPreferences.edit();
        }

        return editor;
    }

    /**
     * Flushes modifications made to the preferences to stable storage.
     */
    synchronized void apply() {
        // When nothing has been written since the last apply(), this does nothing. apply() writes
        // to disk asynchronously, while commit() on older API levels blocks until the write
        // finishes.
        if (editor != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                editor.apply();
            } else {
                editor.commit();
            }
            // Clearing the editor makes the next write start a fresh batch.
            editor = null;
        }
    }

    /**
     * Checks only stored data, so a key that was put but not yet applied reports false.
     */
    boolean isSet(@NonNull final String key) {
        return sharedPreferences.contains(key);
    }

    synchronized void remove(@NonNull final String key) {
        getEditor().remove(key);
    }

    synchronized void putBoolean(@NonNull final String key, final boolean value) {
        getEditor().putBoolean(key, value);
    }

    boolean getBoolean(@NonNull final String key, final boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    synchronized void putInt(@NonNull final String key, final int value) {
        getEditor().putInt(key, value);
    }

    int getInt(@NonNull final String key, final int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    synchronized void putLong(@NonNull final String key, final long value) {
        getEditor().putLong(key, value);
    }

    long getLong(@NonNull final String key, final long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    /**
     * In SharedPreferences, putting a null string removes the key.
     */
    synchronized void putString(@NonNull final String key, @Nullable final String value) {
        getEditor().putString(key, value);
    }

    @Nullable
    String getString(@NonNull final String key, @Nullable final String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    synchronized void putStringSet(@NonNull final String key, @Nullable final Set<String> value) {
        // On older API levels, the values are copied into a HashSet so that the stored object is
        // serializable whatever Set type the caller passed. A null set is serialized as a null
        // object, which reads back as the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getEditor().putStringSet(key, value);
        } else {
            // The data is stored as a serialized HashSet.
            final Set<String> hashSet;
            if (value != null) {
                hashSet = new HashSet<>(value);
            } else {
                hashSet = null;
            }

            try {
                putSerializable(key, (Serializable) hashSet);
            } catch (final IOException e) {
                // Wrapped as an unchecked exception so that this setter declares no checked
                // exceptions.
                throw new RuntimeException(e.getMessage(), e);
            }
        }
    }

    @Nullable
    Set<String> getStringSet(@NonNull final String key, @Nullable final Set<String> defaultValue) {
        final Set<String> result = getStringSetInternal(key, defaultValue);

        // Make the collection immutable.
        if (result == null) {
            return null;
        } else {
            // The native store's set must not be modified, so callers get a read-only view for
            // both storage forms.
            return Collections.unmodifiableSet(result);
        }
    }

    @Nullable
    private Set<String> getStringSetInternal(@NonNull final String key,
                                             @Nullable final Set<String> defaultValue) {
        // If the key holds the serialized string form, the native getStringSet throws
        // ClassCastException, and the code falls through to deserialization.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                //noinspection TooBroadScope
                final Set<String> set =
                        sharedPreferences.getStringSet(key, defaultValue);
                return set;
            } catch (final ClassCastException ignored) {
                // The data was not stored as a native string set; fall back to serialization.
            }
        }

        // A null here means the key is missing, unreadable or stored a null object; in each case
        // the caller's default is returned.
        final Serializable data = getSerializable(key, null);
        if (data != null) {
            if (data instanceof Set) {
                // Every item of the serialized set must be a String.
                //noinspection TooBroadScope
                final Set<?> set = (Set<?>) data;
                // Every element is checked before the unchecked cast. For example, a stored set
                // containing an Integer is logged and yields defaultValue instead of a mixed set.
                for (final Object item : set) {
                    if (!(item instanceof String)) {
                        if (SPNSLog.LOG_ENABLED) {
                            Log.w("SPNS", String.format("The Set stored for key %s contains items other " + "than String: %s encountered.", key, item.getClass().getName()));
                        }
                        return defaultValue;
                    }
                }

                @SuppressWarnings("unchecked") final Set<String> result = (Set<String>) set;
                return result;
            } else {
                if (SPNSLog.LOG_ENABLED) {
                    Log.w("SPNS", String.format("The data stored for key %s is not a Set: %s encountered.", key, data.getClass().getName()));
                }
                return defaultValue;
            }
        }

        return defaultValue;
    }

    void putSerializable(@NonNull final String key, @Nullable final Serializable value)
            throws IOException {
        // The chain is ObjectOutputStream into Base64OutputStream into a byte buffer. Both
        // wrappers are closed before toByteArray(), so the Base64 stream has flushed its final
        // encoded bytes and padding. Reading earlier would give truncated data.
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            final Base64OutputStream b64OutputStream =
                    new Base64OutputStream(byteArrayOutputStream, Base64.DEFAULT);
            try {
                final ObjectOutputStream out = new ObjectOutputStream(b64OutputStream);
                try {
                    out.writeObject(value);
                } finally {
                    closeStream(out);
                }
            } finally {
                closeStream(b64OutputStream);
            }

            final byte[] resultData = byteArrayOutputStream.toByteArray();
            // The default charset is used, but Base64 output is plain ASCII, so the string
            // round-trips through getBytes() in getSerializable.
            @SuppressWarnings("CharsetObjectCanBeUsed") final String resultString =
                    new String(resultData);
            putString(key, resultString);
        } finally {
            closeStream(byteArrayOutputStream);
        }
    }

    @Nullable
    Serializable getSerializable(@NonNull final String key, @Nullable final Serializable defaultValue) {
        // Reverses putSerializable: string bytes, then Base64 decoding, then object
        // deserialization. A missing key, an I/O failure or an unknown class returns defaultValue,
        // and failures are logged when logging is enabled.
        final String string = getString(key, null);
        if (string == null) {
            return defaultValue;
        }

        final Serializable result;
        final byte[] bytes = string.getBytes();
        final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        try {
            final Base64InputStream b64InputStream =
                    new Base64InputStream(byteArrayInputStream, Base64.DEFAULT);
            try {
                final ObjectInputStream in = new ObjectInputStream(b64InputStream);
                try {
                    final Object object = in.readObject();
                    // A deserialized null is not an instance of Serializable, so a stored null
                    // also yields defaultValue.
                    if (object instanceof Serializable) {
                        result = (Serializable) object;
                    } else {
                        return defaultValue;
                    }
                } finally {
                    closeStream(in);
                }
            } finally {
                closeStream(b64InputStream);
            }
        } catch (final IOException | ClassNotFoundException e) {
            if (SPNSLog.LOG_ENABLED) {
                Log.e("SPNS", "Failed to read serialized preferences item.", e);
            }
            return defaultValue;
        } finally {
            closeStream(byteArrayInputStream);
        }

        return result;
    }

    void putDate(@NonNull final String key, @NonNull final Date value) {
        putLong(key, value.getTime());
    }

    void putCurrentDate(@NonNull final String key) {
        final Date currentDate = new Date();
        putDate(key, currentDate);
    }

    @Nullable
    Date getDate(@NonNull final String key, @Nullable final Date defaultValue) {
        // Long.MIN_VALUE marks an absent key, so a stored time of exactly Long.MIN_VALUE also
        // reads back as defaultValue.
        final long time = getLong(key, Long.MIN_VALUE);
        if (time == Long.MIN_VALUE) {
            return defaultValue;
        } else {
            return new Date(time);
        }
    }

    /**
     * Close failures are logged and swallowed, so cleanup in the finally blocks never replaces a
     * result or an exception that is already propagating.
     */
    private void closeStream(@NonNull final Closeable stream) {
        try {
            stream.close();
        } catch (final IOException e) {
            if (SPNSLog.LOG_ENABLED) {
                Log.w("SPNS", "Failed to close stream when reading or writing preferences.");
            }
        }
    }
}
