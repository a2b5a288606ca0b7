/*
 * Keeps a list of FirebaseShards as a JSON string in a private SharedPreferences file, using only
 * static helpers. saveDatabaseShards writes the list with Gson and getShards reads it back.
 * getRandomShard picks one entry from whatever getShards returns.
 */
package nl.bririlio.android.nu.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import nl.bririlio.android.nu.config.data.FirebaseShards;

public class NUFirebaseSettingsManager {

    public static final String FIREBASE_SHARED_PREFERENCES = "nu-firebase-settings";

    public static final String PREF_SHARDS = "shards";

    /**
     * The private constructor blocks instances; all members are static.
     */
    private NUFirebaseSettingsManager() {
    }

    public static void saveDatabaseShards(Context context, List<FirebaseShards> keys) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FIREBASE_SHARED_PREFERENCES, Context.MODE_PRIVATE).edit();
        Gson gson = new Gson();
        editor.putString(PREF_SHARDS, gson.toJson(keys));
        // apply writes to disk in the background, but the in-memory preferences update at once, so
        // a following getShards already sees the new list.
        editor.apply();
    }

    public static List<FirebaseShards> getShards(Context context) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // FirebaseShards objects rather than generic maps.
        Type shardsTypeToken = new TypeToken<ArrayList<FirebaseShards>>() {
        }.getType();

        SharedPreferences sharedPreferences = context.getSharedPreferences(FIREBASE_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // When nothing was saved, the default empty string makes Gson return null, so callers must
        // handle a null list.
        return gson.fromJson(sharedPreferences.getString(PREF_SHARDS, ""), shardsTypeToken);
    }

    public static FirebaseShards getRandomShard(Context context) {
        List<FirebaseShards> firebaseShards = getShards(context);
        FirebaseShards randomShard = null;

        // Covers both the no-saved-list case and the empty-list case, which leave the result null.
        // With three shards, nextInt(3) gives 0, 1 or 2, always a valid index.
        if (firebaseShards != null && !firebaseShards.isEmpty()) {
            Random rand = new Random();
            randomShard = firebaseShards.get(rand.nextInt(firebaseShards.size()));
        }
        return randomShard;
    }
}
