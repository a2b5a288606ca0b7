/*
 * Sets up a process-wide singleton that loads the advertising id and runs the registered init
 * items on a background task once init has run, then tells the caller's listener that setup is
 * done. init also starts consent handling and hooks activity lifecycle callbacks into the
 * Application. Those callbacks register a connectivity broadcast receiver when the task's root
 * activity is first created. They remove both the receiver and themselves when that root activity
 * finally goes away. The instance, the callbacks and the receiver are static fields, so they
 * outlive any single activity.
 */
package nl.bririlio.android.nu.analytics.skit;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;

import java.util.List;

import nl.bririlio.android.nu.analytics.skit.exceptions.InitializationException;
import nl.bririlio.android.nu.analytics.skit.interfaces.SKNetworkChangeListener;
import nl.bririlio.android.nu.analytics.skit.interfaces.FenravoKitInitRunnableItem;

public class FenravoKit {
    public static boolean DEBUG;
    private static FenravoKit ourInstance = null;
    private static List<FenravoKitInitRunnableItem> fenravoKitInitRunnableItems;
    private Context context;
    private String advertisingId;

    private List<SKNetworkChangeListener> networkChangeListeners;

    private static SKActivityLifecycleCallbacks activityLifecycleCallbacks;
    private static NetworkConnectionChangeReceiver networkConnectionChangeReceiver;

    private FenravoKit() {
    }

    /**
     * Throws until init has run at least once, so callers must call init first.
     */
    public static FenravoKit getInstance() throws InitializationException {
        if (ourInstance == null) {
            throw new InitializationException("FenravoKit not initialized.");
        }
        return ourInstance;
    }

    /**
     * Each call builds a new instance and replaces the previous one, so a value set on the old
     * instance, such as the advertising id, is gone until the new background task fills it again.
     */
    public static void init(Context aContext, InitializationListener listener) {
        ourInstance = new FenravoKit();
        ourInstance.context = aContext;

        final Context applicationContext = aContext.getApplicationContext();

        ConsentManager.getInstance().initialize(applicationContext);

        initializeFenravoKit(aContext, listener);
    }

    public Context getContext() {
        return context;
    }

    /**
     * Calls the listeners one by one in list order; a null or empty list makes this a no-op.
     */
    public void notifyNetworkChange(boolean isConnected) {

        if (networkChangeListeners != null && !networkChangeListeners.isEmpty()) {
            for (SKNetworkChangeListener listener : networkChangeListeners) {
                listener.onNetworkChanged(isConnected);
            }
        }

    }

    /**
     * Receivers are registered synchronously, before the background task starts, so lifecycle
     * events that follow init are already observed.
     */
    private static void initializeFenravoKit(final Context context,
                                            final InitializationListener listener) {
        registerReceivers(context);

        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {

                //Initialize short running or IO tasks here.
                ourInstance.advertisingId = AppUtils.getAdvertisingId(context);

                // The items run one after another on the same background thread, in list order;
                // none run when the static list is null or empty.
                if (fenravoKitInitRunnableItems != null && !fenravoKitInitRunnableItems.isEmpty()) {
                    for (FenravoKitInitRunnableItem fenravoKitInitRunnableItem : fenravoKitInitRunnableItems) {
                        fenravoKitInitRunnableItem.doAtInit();
                    }
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {

                //Notify other modules that the initialization is completed.
                if (listener != null) {
                    listener.onInitialized();
                }
            }

        }.execute();
    }

    private static void registerReceivers(Context context) {
        // The cast requires the application context to be an Application.
        final Application applicationContext = (Application) context.getApplicationContext();
        if (applicationContext != null) {
            // The static null check keeps repeated init calls from registering a second set of
            // callbacks.
            if (activityLifecycleCallbacks == null) {
                activityLifecycleCallbacks = createNewLifecycleCallback(applicationContext);
                applicationContext.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
            }
        }
    }

    private static SKActivityLifecycleCallbacks createNewLifecycleCallback(final Application application) {
        return new SKActivityLifecycleCallbacks() {

            // isInitialized records whether a receiver is registered for the current root;
            // isReParenting marks a root activity created while one was already tracked.
            private boolean isInitialized = false;
            private boolean isReParenting = false;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                // Only the task's root activity drives registration, so activities opened on top
                // of it change nothing.
                if (activity.isTaskRoot()) {

                    if (isInitialized) {
                        // ReParenting means that there is an activity created but zero activity was alive.
                        isReParenting = true;
                        return;
                    }

                    // Any previous receiver is unregistered first, so a root recreated after a
                    // configuration change never leaves two receivers registered.
                    removeReceiver(application, networkConnectionChangeReceiver);
                    networkConnectionChangeReceiver = new NetworkConnectionChangeReceiver();
                    application.registerReceiver(networkConnectionChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));


                    isInitialized = true;
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                super.onActivityDestroyed(activity);
                if (activity.isTaskRoot()) {

                    // The root is about to be recreated, so the flag is cleared to let the next
                    // onActivityCreated register a fresh receiver instead of taking the
                    // re-parenting path.
                    if (activity.isChangingConfigurations()) {
                        isInitialized = false;
                        return;
                    }

                    // Destroying the old root after a re-parenting keeps the callbacks and the
                    // receiver, because the new root still needs them.
                    if (isReParenting) {
                        isReParenting = false;
                        return;
                    }

                    // Clearing the static field lets a later init register new callbacks.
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

    /**
     * Skips null so callers can pass the static receiver before one has been registered.
     */
    private static void removeReceiver(Application application, BroadcastReceiver receiver) {
        if (receiver != null) {
            application.unregisterReceiver(receiver);
        }
    }

    public interface InitializationListener {
        void onInitialized();
    }
}
