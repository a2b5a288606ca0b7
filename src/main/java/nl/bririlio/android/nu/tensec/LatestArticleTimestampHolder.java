/*
 * Keeps a millisecond timestamp in SharedPreferences and caches it in memory. The cache is read at
 * construction and again on each load(). saveTimestamp only writes preferences, so getTimestamp
 * returns the old value until load() runs.
 */
package nl.bririlio.android.nu.tensec;

import android.content.SharedPreferences;

import com.fenravo.android.core.dagger.LegacySingleton;

import javax.inject.Inject;

@LegacySingleton
public class LatestArticleTimestampHolder
{
    private static final String KEY_TIMESTAMP = "TIMESTAMP";
    /**
     * Fallback offset when nothing is stored: 60 * 1000 * 2 = 120,000 ms before the current time.
     */
    private static final long TWENTY_MIN = 60 * 1000 * 2;

    private long timestamp;

    private SharedPreferences sharedPreferences;

    @Inject
    public LatestArticleTimestampHolder(SharedPreferences sharedPreferences)
    {
        this.sharedPreferences = sharedPreferences;

        timestamp = loadTimeStamp();
    }

    private long loadTimeStamp()
    {
        return sharedPreferences.getLong(KEY_TIMESTAMP, System.currentTimeMillis() - TWENTY_MIN);
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public void saveTimestamp(long timestamp)
    {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a load() right after this call already sees the new value.
        sharedPreferences.edit().putLong(KEY_TIMESTAMP, timestamp).apply();
    }

    public void load()
    {
        timestamp = loadTimeStamp();
    }
}
