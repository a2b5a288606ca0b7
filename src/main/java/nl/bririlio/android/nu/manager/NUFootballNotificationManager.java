/*
 * Tracks which football team ids the user follows for notifications, in a static list cached from
 * the nu-settings preferences. getFootballTeamIds loads the list lazily from JSON.
 * toggleFootballTeamNotification changes the list at once, then asks the push manager to add or
 * remove the matching team tag. The result callback either saves the list or undoes the change,
 * and then tells every registered OnFinishedLoadingListener the outcome. The list and the
 * listeners are shared static state, so all callers see the same data.
 */
package nl.bririlio.android.nu.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import nl.bririlio.android.nu.dagger.NuInjectHelper;

public class NUFootballNotificationManager {

    private static final String STORED_FOOTBALL_ITEMS = "stored_football_items";

    private static List<Long> footballTeamIds = new ArrayList<>();
    private static List<OnFinishedLoadingListener> finishedLoadingListeners = new ArrayList<>();

    public static List<Long> getFootballTeamIds(Context context) {
        // An empty list counts as not loaded, so after clearFootballTeamIds the next call reads
        // preferences again. With no stored value, Gson returns null for the empty string and a
        // fresh empty list is used instead.
        if (footballTeamIds == null || footballTeamIds.isEmpty()) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("nu-settings", Context.MODE_PRIVATE);
            Gson gson = new Gson();
            Type storedItemsToken = new TypeToken<ArrayList<Long>>() {
            }.getType();
            footballTeamIds = gson.fromJson(sharedPreferences.getString(STORED_FOOTBALL_ITEMS, ""), storedItemsToken);

            if (footballTeamIds == null) {
                footballTeamIds = new ArrayList<>();
            }
        }

        return footballTeamIds;
    }

    /**
     * Clears only the in-memory list. The stored JSON stays, so the next getFootballTeamIds call
     * reloads it.
     */
    public static void clearFootballTeamIds() {
        footballTeamIds.clear();
    }

    public static boolean isFootballTeamToggled(Context context, long teamId) {
        return getFootballTeamIds(context).contains(teamId);
    }

    public static void toggleFootballTeamNotification(Context context, long teamId, boolean isTagSet, View v) {
        // Called for its side effect: it makes sure footballTeamIds is loaded before the field is
        // used directly below.
        getFootballTeamIds(context);
        boolean changed;

        // changed records whether the list really differs. For example, following team 42 when 42
        // is already listed gives false, and the method returns without contacting the push
        // service or the listeners.
        if (isTagSet) {
            changed = !footballTeamIds.contains(teamId);
            if (changed) {
                footballTeamIds.add(teamId);
            }
        } else {
            changed = footballTeamIds.contains(teamId);
            // remove(teamId) boxes the long to a Long and removes by value, not by index.
            footballTeamIds.remove(teamId);
        }

        if (!changed) {
            return;
        }

        NuInjectHelper.getInjectComponent().providesPushManager()
                .toggleSubscription(context, isTagSet, String.format(Locale.ROOT, "team_%d", teamId), (tag, exception) -> {
            if (exception == null) {
                // Only a successful update is persisted, so the stored JSON matches the tags the
                // push service accepted.
                saveFootballTeams(context);
            } else {
                // Revert the local change when the subscription update failed
                if (isTagSet) {
                    footballTeamIds.remove(teamId);
                } else {
                    footballTeamIds.add(teamId);
                }
            }

            // Listeners hear about both success and failure. The view and id are passed through so
            // a caller can update the matching toggle.
            for (OnFinishedLoadingListener updateCallback : getFinishedLoadingListeners()) {
                updateCallback.onFinishedLoading(exception == null, v, teamId);
            }
        });
    }

    private static void saveFootballTeams(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("nu-settings", Context.MODE_PRIVATE).edit();
        Type jsonType = new TypeToken<ArrayList<Long>>() {
        }.getType();

        Gson gson = new Gson();
        // The whole current list is written each time, replacing the previous JSON.
        editor.putString(STORED_FOOTBALL_ITEMS, gson.toJson(footballTeamIds, jsonType));
        editor.apply();
    }

    private static List<OnFinishedLoadingListener> getFinishedLoadingListeners() {
        // Recreates the list if the field was set to null, so add and remove always have a list to
        // work on.
        if (finishedLoadingListeners == null) {
            finishedLoadingListeners = new ArrayList<>();
        }
        return finishedLoadingListeners;
    }

    public static void addListener(OnFinishedLoadingListener onFinishedLoadingListener) {
        getFinishedLoadingListeners().add(onFinishedLoadingListener);
    }

    public static boolean removeListener(OnFinishedLoadingListener onFinishedLoadingListener) {
        return getFinishedLoadingListeners().remove(onFinishedLoadingListener);
    }

    public interface OnFinishedLoadingListener {
        void onFinishedLoading(boolean hasSucceeded, View v, long teamId);
    }
}
