/*
 * Holds the user's followed filters in memory as a map from normalized name to NUFilterStateModel.
 * The map is loaded lazily from shared preferences as JSON and written back on a background
 * thread. The toggle methods update this map, show dialogs and toasts, and for filters with
 * notifications go through NUFilterPushManager so the push tags change before the local model
 * does. Batch operations share the requestBatchComplete, batchStatus and toExecuteInBatch fields;
 * batchExecuted counts each item down and fires the batch listener once the count reaches zero.
 * Starting a new batch overwrites the state of any batch still pending.
 */
package nl.bririlio.android.nu.manager;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TreeMap;

import nl.bririlio.android.nu.ClassesHelper;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.models.NUFilterStateModel;
import nl.bririlio.android.nu.ui.views.block.NUTagButton;
import nl.bririlio.android.nu.util.Callback;

public class NUFiltersManager {
    /**
     * getInstance creates this on first use, without locking.
     */
    private static NUFiltersManager tagsManager;

    /**
     * Keys are normalized filter names. The list is loaded lazily by getFilterList, and
     * saveFilterList replaces it.
     */
    private TreeMap<String, NUFilterStateModel> filterList;
    private NUFilterPushManager filterPushManager;

    private static final String PREFERENCE_KEY = "tags";

    /**
     * The batch listener, the per-name results and the remaining count belong to the batch
     * currently running. batchExecuted clears them when the batch completes.
     */
    private OnRequestBatchComplete requestBatchComplete;
    private HashMap<String, Boolean> batchStatus;
    private int toExecuteInBatch;
    /**
     * Shared by toggleForInline, toggleBatch and removeFilters. hideProgressDialog dismisses it
     * and sets it back to null.
     */
    private ProgressDialog progressDialog;

    public interface OnRequestBatchComplete {
        void onBatchComplete(HashMap<String, Boolean> statuses);
    }

    private NUFiltersManager() {
    }

    public static NUFiltersManager getInstance() {
        if (tagsManager == null) {
            tagsManager = new NUFiltersManager();
        }
        return tagsManager;
    }

    public TreeMap<String, NUFilterStateModel> getFilterList() {
        // On first access the list is read from preferences.
        if (filterList == null) {
            filterList = retrieveTagList();
        }
        return filterList;
    }

    public NUFilterPushManager getFilterPushManager() {
        if (filterPushManager == null) {
            filterPushManager = new NUFilterPushManager();
        }
        return filterPushManager;
    }

    /**
     * NUFilterPushManager.getLocalTags uses these names to build the push tag set, so a model's
     * notification flag decides whether its tag is registered.
     */
    public ArrayList<String> getFiltersWithPush() {
        ArrayList<String> filtersWithPush = new ArrayList<>();
        for (NUFilterStateModel filter : getFilterList().values()) {
            if (filter.hasNotification()) {
                filtersWithPush.add(filter.getTagName());
            }
        }
        return filtersWithPush;
    }

    private void trackEvent(boolean toggleOn, String tagName, boolean isNotificationOn) {
        NUAnalyticsManager.getInstance().getEventTracker().toggleFilter(toggleOn, tagName, isNotificationOn);
    }

    public boolean isTagged(String tagName) {
        // Lookup goes through normalization, so "Café" finds the key "cafe".
        tagName = normalizeFilterName(tagName);
        return getFilterList().containsKey(tagName);
    }

    /**
     * Toggles only the local list, with no dialog and no push call. The remove call also serves as
     * the presence test: if nothing was removed, the filter is added with notifications off;
     * otherwise it stays removed and the list is saved.
     */
    public void toggleFilterLocal(Context context, TextView filterView, String filter) {
        String tagName = normalizeFilterName(filter);
        TreeMap<String, NUFilterStateModel> tagList = getFilterList();
        NUFilterStateModel removedItem = tagList.remove(tagName);
        if (removedItem == null) {
            trackEvent(true, tagName, false);
            onAddFinish(context, tagName, false, tagList, filterView);
        } else {
            trackEvent(false, tagName, false);
            onRemoveFinished(context, filterView, tagName, tagList);
        }
    }

    public void toggleFilter(final Context context, final NUTagButton filterView, String filter) {
        toggleFilter(context, filterView, filter, true, null);
    }

    public void toggleFilter(final Context context, final NUTagButton filterView, final String filter, final boolean shouldHaveSecondStep, final Callback<String> callback) {
        final String tagName = normalizeFilterName(filter);
        final TreeMap<String, NUFilterStateModel> tagList = getFilterList();
        
        // The entry is removed before anything else, and the return value tells whether the filter
        // was followed. The entry stays out of the map until the user's choice or the push result
        // puts it back.
        final NUFilterStateModel removedItem = tagList.remove(tagName);
        boolean shouldAdd = removedItem == null;

        if (shouldAdd) {
            AlertDialog.Builder b = new AlertDialog.Builder(context);
            b.setTitle(context.getString(R.string.filter_add_header));
            b.setCancelable(true);
            // Index 0 follows without notifications and index 1 follows with them; the switch
            // below depends on this order.
            String types[] = {context.getString(R.string.filter_option_notification_off), context.getString(R.string.filter_option_notification_on)};
            b.setItems(types, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    
                    switch (which) {
                        case 0:
                            trackEvent(true, tagName, false);
                            onAddFinish(context, tagName, false, tagList, filterView);
                            if (callback != null) {
                                callback.call(tagName);
                            }
                            break;
                        case 1:
                            trackEvent(true, tagName, true);
                            // The push tag is added first, and the entry is written to the list
                            // only when that succeeds. On failure a toast is shown and the filter
                            // stays unfollowed.
                            getFilterPushManager().toggleSubscription(context, true, tagName, NUFilterPushManager.NotificationType.NEWS,
                                new NUFilterPushManager.OnToggleFinishedListener() {
                                    @Override
                                    public void onToggleFinished(String notificationType, String tag, Throwable exception) {
                                        if (context != null) {
                                            if (exception == null) {
                                                onAddFinish(context, tagName, true, tagList, filterView);
                                            } else {
                                                showToast(context, tagName, R.string.filter_add_fail);
                                            }
                                            if (callback != null) {
                                                callback.call(tagName);
                                            }
                                        }
                                    }
                                });
                            break;
                        default:
                            break;
                    }
                    // The redirect dialog opens after either choice, even while the push result is
                    // still pending.
                    if (shouldHaveSecondStep) {
                        myNuRedirect(context, filter);
                    }
                }
            });
            // On cancel nothing needs restoring in the map, since the filter was absent to begin
            // with; only the button is reset to not following.
            b.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (filterView != null) {
                        filterView.setChecked(false);
                        filterView.setFollowing(false);
                    }
                }
            });
            b.show();
        } else if (removedItem.hasNotification()) {
            trackEvent(false, tagName, true);
            getFilterPushManager().toggleSubscription(context, false, tagName, NUFilterPushManager.NotificationType.NEWS,
                new NUFilterPushManager.OnToggleFinishedListener() {
                    @Override
                    public void onToggleFinished(String notificationType, String tag, Throwable exception) {
                        if (exception == null) {
                            onRemoveFinished(context, filterView, tagName, tagList);
                        } else {
                            // When the push call fails, the removed model is put back under the
                            // tag the listener returns, which is the same single tag passed in.
                            tagList.put(tag, removedItem);
                            showToast(context, tagName, R.string.filter_remove_fail);
                        }
                        if (callback != null) {
                            callback.call(tagName);
                        }
                    }
                });
        } else {
            // The filter had no notifications, so no push call is needed; it is removed and saved
            // right away.
            trackEvent(false, tagName, false);
            onRemoveFinished(context, filterView, tagName, tagList);
            if (callback != null) {
                callback.call(tagName);
            }
        }
    }

    /**
     * Asks whether to open the MijnNu page. Choice 0 stays and only tracks the event. Choice 1
     * starts the main activity with CLEAR_TOP and a TARGET_PAGE extra of "MIJNNU", but only when
     * the application context is NUApplication.
     */
    public void myNuRedirect(final Context context, String filter) {
        String types[];
        String title = String.format(context.getString(R.string.filter_go_to_mijnnu_title), filter);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle(title);
        types = new String[]{context.getString(R.string.filter_go_to_mijnnu_false), context.getString(R.string.filter_go_to_mijnnu_true)};
        builder.setItems(types, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        dialog.dismiss();
                        NUAnalyticsManager.getInstance().getEventTracker().mijnNuGotoPrevious();
                        break;
                    case 1:
                        dialog.dismiss();
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext instanceof NUApplication) {
                            Intent intent = new Intent(context, ClassesHelper.getMainActivityClass());
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            Bundle arguments = new Bundle();
                            arguments.putString("TARGET_PAGE", "MIJNNU");
                            intent.putExtras(arguments);

                            context.startActivity(intent);
                            NUAnalyticsManager.getInstance().getEventTracker().mijnNuGotoMijnNu();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        builder.show();
    }

    public void toggleForInline(Context context, NUFilterStateModel filter, final View clickedView) {
        showProgressDialog(context);

        // The new notification state is the opposite of the model's current flag.
        final boolean turnOn = !filter.hasNotification();
        String name = filter.getTagName();
        final String tagName = normalizeFilterName(name);
        trackEvent(turnOn, tagName, true);

        final boolean toggleOn = turnOn;

        getFilterPushManager().toggleSubscription(context, turnOn, tagName, NUFilterPushManager.NotificationType.NEWS, new NUFilterPushManager.OnToggleFinishedListener() {
            @Override
            public void onToggleFinished(String notificationType, String tag, Throwable exception) {
                // The progress dialog stays up until the push listener runs.
                hideProgressDialog();
                int messageResource;
                if (exception == null) {
                    // The model is looked up by the tag the listener returns, then updated and put
                    // back under the same key.
                    NUFilterStateModel currentModel = getFilterList().get(tag);
                    currentModel.setHasNotification(toggleOn);
                    getFilterList().put(tag, currentModel);
                    if (clickedView instanceof ImageView) {
                        ((ImageView) clickedView).setImageResource(toggleOn ? R.drawable.ic_notification_on : R.drawable.ic_notification_off);
                    }
                    // The message follows the direction of the toggle: added or removed on
                    // success, and the matching failure text otherwise.
                    messageResource = turnOn ? R.string.filter_add : R.string.filter_remove;
                } else {
                    messageResource = turnOn ? R.string.filter_add_fail : R.string.filter_remove_fail;
                }
                showToast(context, tag, messageResource);
            }
        });
    }

    /**
     * All tags go out in one subscription call. batchExecuted counts one item per listener call,
     * so the batch completes only after the listener has been called toggledItems.size() times.
     */
    public void toggleBatch(Context context, ArrayList<NUFilterStateModel> toggledItems, final boolean toggleOn,  OnRequestBatchComplete batchComplete) {
        this.requestBatchComplete = batchComplete;
        this.toExecuteInBatch = toggledItems.size();
        this.batchStatus = new HashMap<>(toggledItems.size());
        HashSet<String> tags = new HashSet<>();
        for (NUFilterStateModel toggledItem : toggledItems) {
            tags.add(toggledItem.getTagName());
        }

        getFilterPushManager().toggleSubscription(context, toggleOn, tags, NUFilterPushManager.NotificationType.NEWS, new NUFilterPushManager.OnToggleFinishedListener() {
            @Override
            public void onToggleFinished(String notificationType, String tag, Throwable exception) {
                // update model
                if (context != null) {
                    if (exception == null) {
                        NUFilterStateModel currentModel = getFilterList().get(tag);
                        // The tag may not be in the list, so a missing model is skipped; the item
                        // still counts toward the batch.
                        if (currentModel != null) {
                            currentModel.setHasNotification(toggleOn);
                            getFilterList().put(tag, currentModel);
                        }
                    } else {
                        showToast(context, tag, toggleOn ? R.string.filter_add_fail : R.string.filter_remove_fail);
                    }
                    // process results
                    batchExecuted(tag, exception == null);
                }
            }
        });
    }

    /**
     * Turns notifications on or off for one followed filter. On success the model flag is updated,
     * the callback gets the original tagName, and an enabled or disabled toast is shown. On
     * failure only a toast is shown, and the callback is not called.
     */
    public void toggleNotification(Context context, final String tagName, final boolean toggleOn, final Callback<String> callback) {
        getFilterPushManager().toggleSubscription(context, toggleOn, tagName, NUFilterPushManager.NotificationType.NEWS, new NUFilterPushManager.OnToggleFinishedListener() {
            @Override
            public void onToggleFinished(String notificationType, String tag, Throwable exception) {
                if (context != null) {
                    if (exception == null) {
                        NUFilterStateModel currentModel = getFilterList().get(tag);
                        if (currentModel != null) {
                            currentModel.setHasNotification(toggleOn);
                            getFilterList().put(tag, currentModel);
                        }
                        if (callback != null) {
                            callback.call(tagName);
                        }
                        showToast(context, tag, toggleOn ? R.string.filter_notification_enabled : R.string.filter_notification_disabled);
                    } else {
                        showToast(context, tag, toggleOn ? R.string.filter_add_fail : R.string.filter_remove_fail);
                    }
                }
            }
        });
    }

    /**
     * Filters are removed from memory right away, and the push service is updated once for all of
     * them. Names are used as map keys as given, without normalizing. Names not in the list are
     * counted as unsuccessful.
     */
    public void removeFilters(Context context, String[] filterNames, OnRequestBatchComplete batchComplete) {
        // Batch state is set up before the loop so each batchExecuted call below counts against
        // it.
        this.requestBatchComplete = batchComplete;
        this.toExecuteInBatch = filterNames.length;
        this.batchStatus = new HashMap<>(filterNames.length);

        TreeMap<String, NUFilterStateModel> filterList = getFilterList();
        NUFilterStateModel filterStateModel;

        HashSet<String> removeRemoteTags = new HashSet<>();
        showProgressDialog(context);
        for (String filter : filterNames) {
            filterStateModel = filterList.get(filter);
            if (filterStateModel != null) {
                if (filterStateModel.hasNotification()) {
                    // Only names that had notifications are collected for the push update.
                    removeRemoteTags.add(filter);
                }
                removeFilter(filter);
                // handleDialog is false because this method hides the dialog itself after
                // syncTags. The batch listener fires inside the loop on the last name, before
                // syncTags runs. For example, names a, b, c with only a and b present give
                // {a:true, b:true, c:false}.
                batchExecuted(filter, true, false);
            } else {
                batchExecuted(filter, false, false);
            }
        }
        // The removed filters are already out of the list, so getLocalTags leaves them out, and
        // removing removeRemoteTags drops them from the set a second time. The push service is
        // updated once for the whole call.
        NUFilterPushManager.syncTags(context, removeRemoteTags, false);
        hideProgressDialog();
    }

    /**
     * Saves the list, which already lacks the entry, and shows the removal toast with the tag
     * name.
     */
    private void onRemoveFinished(Context context, TextView filterView, String tagName, TreeMap<String, NUFilterStateModel> tagList) {
        saveListForTag(tagList);
        showToast(context, tagName, R.string.filter_remove);
    }

    /**
     * HTML entities are decoded first. Then accents are split off by NFD and all non-ASCII is
     * stripped, e.g. "Caf&eacute;" -> "Café" -> "cafe".
     */
    public static String normalizeFilterName(String filter) {
        return Normalizer.normalize(Html.fromHtml(filter).toString(), Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "").toLowerCase();
    }

    private void onAddFinish(Context context, String tagName, boolean isNotificationOn, TreeMap<String, NUFilterStateModel> tagList, TextView filterView) {
        // Stores the model with the chosen notification flag and saves, then shows the added
        // toast.
        setNotificationOn(tagList, tagName, filterView, isNotificationOn);
        showToast(context, tagName, R.string.filter_add);
    }

    private void showToast(Context context, String tagName, int messageResource) {
        // A null context skips the toast. The tag name fills the message's format argument.
        if (context != null) {
            Toast.makeText(context, context.getString(messageResource, tagName), Toast.LENGTH_SHORT).show();
        }
    }

    private void showProgressDialog(Context context) {
        // The dialog is kept so hideProgressDialog can dismiss it later.
        progressDialog = ProgressDialog.show(context, "", context.getString(R.string.busy_loading));
    }

    private void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void setNotificationOn(TreeMap<String, NUFilterStateModel> tagList, String tagName, TextView filterView, boolean notificationOn) {
        // A new model replaces any entry already stored under the name.
        tagList.put(tagName, new NUFilterStateModel(tagName, notificationOn));
        saveListForTag(tagList);
    }

    private void saveListForTag(TreeMap<String, NUFilterStateModel> tagList) {
        saveFilterList(tagList);
    }

    private void removeFilter(String filter) {
        getFilterList().remove(filter);
    }

    /**
     * The default form also hides the progress dialog when the batch completes.
     */
    private void batchExecuted(String filter, boolean isSuccessful) {
        batchExecuted(filter, isSuccessful, true);
    }

    private void batchExecuted(String filter, boolean isSuccessful, boolean handleDialog) {
        // The count is decremented on every call. Once the batch is done and the listener cleared,
        // later calls only push the count below zero and fire nothing.
        toExecuteInBatch--;
        if (batchStatus != null) {
            batchStatus.put(filter, isSuccessful);
        }
        if (toExecuteInBatch <= 0 && requestBatchComplete != null) {
            // The listener receives the map before the fields are cleared, so it keeps the only
            // reference to the results. The filters are then saved once for the whole batch.
            requestBatchComplete.onBatchComplete(batchStatus);
            batchStatus = null;
            requestBatchComplete = null;
            toExecuteInBatch = 0;
            if (handleDialog) {
                hideProgressDialog();
            }
            saveFilters();
        }
    }

    private TreeMap<String, NUFilterStateModel> retrieveTagList() {
        String gsonTags = getSharedPreferences().getString(PREFERENCE_KEY, "");
        // An empty stored string means nothing was saved yet, so a new case-insensitively ordered
        // map is returned.
        if (gsonTags.length() == 0) {
            return new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        } else {
            Gson gson = new Gson();
            Type type = new TypeToken<TreeMap<String, NUFilterStateModel>>() {}.getType();
            // Gson builds the map from the JSON stored under the "tags" key.
            return gson.fromJson(gsonTags, type);
        }
    }

    public void saveFilters() {
        saveFilterList(getFilterList());
    }

    /**
     * A null argument keeps the current list and just saves it. The copy is taken on the calling
     * thread, so later in-memory changes don't alter what the background thread writes.
     */
    public void saveFilterList(TreeMap<String, NUFilterStateModel> tagList) {
        if (tagList != null) {
            this.filterList = tagList;
        }
        Thread save = new Thread(new SaveAsyncTask(new TreeMap<>(getFilterList())));
        // A daemon thread does not keep the process alive.
        save.setDaemon(true);
        save.start();
    }

    private SharedPreferences getSharedPreferences() {
        return NUSettingsManager.getSharedPreferences();
    }

    /**
     * Serializes one snapshot of the list to JSON and writes it to shared preferences under
     * PREFERENCE_KEY.
     */
    private class SaveAsyncTask implements Runnable {
        private final TreeMap<String, NUFilterStateModel> snapshot;

        SaveAsyncTask(TreeMap<String, NUFilterStateModel> snapshot) {
            this.snapshot = snapshot;
        }

        @Override
        public void run() {
            Gson gson = new Gson();

            // Serializes the copy of the list taken when the save was requested.
            String gsonTags = gson.toJson(snapshot);
            SharedPreferences.Editor editor = getSharedPreferences().edit();
            // apply stores the value in memory at once and queues the disk write.
            editor.putString(PREFERENCE_KEY, gsonTags);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                editor.apply();
            } else {
                editor.apply();
            }
        }
    }
}
