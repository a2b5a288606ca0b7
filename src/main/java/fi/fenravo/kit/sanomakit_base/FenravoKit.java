/*
 * Creates and holds a single kit object that stores the app context, the advertising id and
 * network-change listeners, and hands consent calls on to ConsentManager. init must come first: it
 * builds a fresh instance, copies DEBUG into SKLogger, sets up consent, registers activity
 * lifecycle callbacks, and then runs a background task. That task loads the advertising id and
 * runs each statically registered init item, then reports to the InitializationListener on the
 * main thread. The lifecycle callbacks register a connectivity receiver when a task root activity
 * is created and remove it, with themselves, when the last task root is finally destroyed.
 */
package fi.fenravo.kit.sanomakit_base;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;

import fi.fenravo.kit.sanomakit_base.consent.ConsentManager;
import fi.fenravo.kit.sanomakit_base.listener.SKActivityLifecycleCallbacks;
import fi.fenravo.kit.sanomakit_base.receiver.NetworkConnectionChangeReceiver;
import fi.fenravo.kit.sanomakit_base.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public class FenravoKit {

    /**
     * Enable logging.
     */
    public static boolean DEBUG = false;

    // Replaced on each init call, so any advertising id and network listeners held by an earlier
    // instance are dropped.
    private static FenravoKit ourInstance;

    private Context context;

    private String advertisingId;
    // Null until the first listener registers; duplicates are kept, so a listener added twice is
    // notified twice.
    private List<SKNetworkChangeListener> networkChangeListeners;

    // Static and private, and nothing here clears it, so every init call runs every item
    // registered so far again.
    private static List<FenravoKitInitRunnableItem> fenravoKitInitRunnableItems;
    private static NetworkConnectionChangeReceiver networkConnectionChangeReceiver;
    private static SKActivityLifecycleCallbacks activityLifecycleCallbacks;

    private FenravoKit() {
    }

    // Throws until init has run at least once; there is no lazy creation.
    public static FenravoKit getInstance() throws InitializationException {
        if (ourInstance == null) {
            throw new InitializationException("FenravoKit not initialized.");
        }
        return ourInstance;
    }

    /**
     * Initialize FenravoKit.
     *
     * @param context {@link Context}
     */
    public static void init(Context context, InitializationListener listener) {
        // The instance must exist before the background task starts, because doInBackground writes
        // its advertisingId field.
        ourInstance = new FenravoKit();
        ourInstance.context = context;
        // DEBUG is read only here, so it must be set before init; changing it later has no effect
        // on logging.
        SKLogger.logEnabled = DEBUG;
        ConsentManager.getInstance().initialize(context.getApplicationContext());
        initializeFenravoKit(context, listener);
    }

    public String getAdvertisingId() {
        return advertisingId;
    }

    public void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    public Context getContext() {
        return context;
    }

    // Static, so it works before init; an item only runs if it is registered before the init task
    // reaches its loop.
    public static void registerItemToRunAtInit(FenravoKitInitRunnableItem runnableItem) {
        if (fenravoKitInitRunnableItems == null) {
            fenravoKitInitRunnableItems = new ArrayList<>();
        }
        fenravoKitInitRunnableItems.add(runnableItem);
    }

    /**
     * @param listener to be triggered if network status changed.
     */
    public void registerNetworkChangeListener(SKNetworkChangeListener listener) {
        if (networkChangeListeners == null)
            networkChangeListeners = new ArrayList<>();

        networkChangeListeners.add(listener);
    }

    /**
     * Remove the given listener from FenravoKit registered listeners.
     *
     * @param listener to remove
     */
    public void removeRegisteredNetworkChangeListener(SKNetworkChangeListener listener) {

        // Removes one matching entry; a listener registered twice needs two calls.
        if (networkChangeListeners == null || networkChangeListeners.isEmpty())
            return;

        // ok, remove it
        networkChangeListeners.remove(listener);
    }

    /**
     * Notifies listeners of new network status
     *
     * @param networkConnected new network status
     */
    public void notifyNetworkChange(boolean networkConnected) {

        // Listeners run one after another in registration order, on the caller's thread.
        if (networkChangeListeners == null || networkChangeListeners.isEmpty())
            return;

        for (SKNetworkChangeListener networkChangeListener : networkChangeListeners) {
            networkChangeListener.onNetworkChanged(networkConnected);
        }
    }

    /**
     * Initialize FenravoKit in background thread.
     * - fetch AdvertisingId and store it.
     * - run items registered in FenravoKitInitRunnableItems.
     *
     * @param context {@link Context}
     * @param listener to be attached
     */
    private static void initializeFenravoKit(final Context context, final InitializationListener listener) {
        // Runs on the calling thread before the task starts, and is a no-op while earlier
        // callbacks are still registered, so calling init again does not stack callbacks.
        registerReceivers(context);
        // initialize AdvertisingId
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {

                // set AdvertisingId
                ourInstance.advertisingId = AppUtils.getAdvertisingId(context);

                // Items run after the advertising id is stored, so they may read it; they all
                // share this one background thread.
                if (fenravoKitInitRunnableItems != null && !fenravoKitInitRunnableItems.isEmpty()) {
                    for (FenravoKitInitRunnableItem runnableItem : fenravoKitInitRunnableItems) {
                        runnableItem.doAtInit();
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void v) {
                // A null listener is allowed; the callback fires only after every init item has
                // finished.
                if (listener != null)
                    listener.onInitialized();
            }
        }.execute();
    }

    private static void registerReceivers(final Context context) {
        final Application application = (Application) context.getApplicationContext();
        if (application == null) {
            return;
        }

        // Registration happens only when none is active; once the callbacks unregister themselves,
        // a later init installs fresh ones.
        if (activityLifecycleCallbacks == null) {
            activityLifecycleCallbacks = createNewLifecycleCallback(application);
            application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
        }
    }

    // isInitialized means the receiver is registered for the current root; isReParenting means a
    // second root appeared. Example: root A is created, so the receiver is registered. Root B is
    // created, so isReParenting is set. When A is destroyed the flag is only cleared. When B is
    // destroyed, the callbacks and the receiver are removed.
    private static SKActivityLifecycleCallbacks createNewLifecycleCallback(final Application application) {
        return new SKActivityLifecycleCallbacks() {
            private boolean isInitialized = false;
            private boolean isReParenting = false;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                if (!activity.isTaskRoot()) {
                    return;
                }

                if (isInitialized) {
                    isReParenting = true;
                } else {
                    // Unregistering any old receiver first keeps a root recreated after a
                    // configuration change from being registered twice.
                    removeReceiver(application, networkConnectionChangeReceiver);
                    networkConnectionChangeReceiver = new NetworkConnectionChangeReceiver();
                    application.registerReceiver(networkConnectionChangeReceiver,
                                                 new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                    isInitialized = true;
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                super.onActivityDestroyed(activity);
                if (!activity.isTaskRoot()) {
                    return;
                }

                // A configuration change recreates the root, so the next onActivityCreated
                // re-registers the receiver instead of marking re-parenting.
                if (activity.isChangingConfigurations()) {
                    isInitialized = false;
                    return;
                }

                if (isReParenting) {
                    isReParenting = false;
                } else {
                    if (activityLifecycleCallbacks != null) {
                        application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
                        activityLifecycleCallbacks = null;
                    }
                    removeReceiver(application, networkConnectionChangeReceiver);
                    networkConnectionChangeReceiver = null;
                }
            }
        };
    }

    // A null receiver is skipped, as on the first root creation when none has been registered yet.
    private static void removeReceiver(Application application, BroadcastReceiver receiver) {
        if (receiver == null) {
            return;
        }

        application.unregisterReceiver(receiver);
    }

    // True only when ConsentManager finds both the stored use-IAB flag and a present CMP.
    public boolean isUseIABConsent() {
        return ConsentManager.getInstance().isUseIABConsent();
    }

    // Turning it on starts a consent download or schedules a check; turning it off cancels
    // scheduled checks and clears the stored IAB values.
    public void useIABConsent(boolean useIAB) {
        ConsentManager.getInstance().setUseIABConsent(useIAB);
    }

    public boolean isUserUnderConsent() {
        return ConsentManager.getInstance().isUserUnderConsent();
    }

    // With IAB on, a value that differs from the stored one forces a new consent download even if
    // the stored data is still fresh.
    public void setUserUnderConsent(boolean isUnderConsent) {
        ConsentManager.getInstance().setUserUnderConsent(isUnderConsent);
    }

    public String getLatestIABConsentString() {
        return ConsentManager.getInstance().getLatestIABConsentString();
    }

    // Returns false if the listener is already registered.
    public boolean registerConsentChangedListener(OnConsentChangedListener consentChangedListener) {
        return ConsentManager.getInstance().registerConsentChangedListener(consentChangedListener);
    }

    public boolean unregisterConsentChangedListener(OnConsentChangedListener consentChangedListener) {
        return ConsentManager.getInstance().unregisterConsentChangedListener(consentChangedListener);
    }

    // Called on the main thread once background init is done.
    public interface InitializationListener {
        void onInitialized();
    }

}
