package nl.bririlio.android.nu.manager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import android.util.Log;

import java.util.HashMap;
import java.util.Set;

import nl.bririlio.android.nu.ui.views.NUAdView;

/**
 * The class manages a list of NUAdView objects.
 * Each AdView object is represented by 2 parameters, the 'slug' and the object itself.
 */
@Deprecated
public class NUAdViewManager {

    /**
     * The static instance of the manager class
     */
    private static NUAdViewManager adViewManager;

    /**
     * Collection of NUAdView objects
     */
    private final HashMap<String, NUAdView> adViews = new HashMap<>();

    /**
     * Collection of NUAdView API requests and their status
     */
    private final HashMap<String, Boolean> adRequests = new HashMap<>();

    /**
     * The current group of queued NUAdView objects
     */
    private String group = null;

    /**
     * The activity associated with the NUAdviews
     */
    private AppCompatActivity activity;

    /**
     * The default constructor of the manager
     */
    private NUAdViewManager() {
    }


    /**
     * Returns the static AdViewManager class
     */
    public static synchronized NUAdViewManager getInstance() {
        if (adViewManager == null) {
            adViewManager = new NUAdViewManager();
        }

        return adViewManager;
    }


    /**
     * Add a single NUAdView object to the storage
     * First there is a check done if the object group matches with the is of the next object in the stack
     * If not the collection is flushed and a new group is started.
     *
     * @param group  Current group object
     * @param slug   The 'slug' which identifies the ad view object
     * @param adView The NUAdView object
     */
    public void queue(String group, String slug, NUAdView adView) {

        // Check if group changed and flush the data
        if (this.group == null || !this.group.equals(group)) {
            this.adViews.clear();
            this.adRequests.clear();

            this.group = group;
        }

        // Add the adview obj
        String item = String.format("%s||%s", this.group, slug);
        this.adViews.put(item, adView);
        this.adRequests.put(item, false);
    }


    /**
     * Start to process all advertising requests within the group
     */
    public void request(String slug) {
        Set<String> items = this.adRequests.keySet();

        // If there is anything to process, go..
        Log.e("banner-request", "--- Fetching views for slug: " + slug + " ---");
        for (String item : items) {
            Log.e("banner-request", "Slug: " + item);
            if (!this.adRequests.get(item)) {
                Log.e("banner-request", "Slug: " + item + " => [Requesting]");
                this.adViews.get(item).update();

                // Set the flag that the request is send from this item
                this.adRequests.put(item, true);
            }
        }
        Log.e("banner-request", "------------------------------------------");
    }


    /**
     * Get a single ad object from the manager based on the group and slug
     *
     * @param group The group of the ad view object
     * @param slug  The 'slug' which identifies the ad view object
     */
    public NUAdView getAdView(String group, String slug) {
        String index = String.format("%s||%s", group, slug);
        return this.adViews.get(index);
    }


    /**
     * Set the activity
     * @param activity The AppCompatActivity object
     */
    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
        if (activity != null) {
            activity.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY && NUAdViewManager.this.activity == source) {
                        NUAdViewManager.this.activity = null;
                    }
                }
            });
        }
    }


    /**
     * Returns the activity objects. This could be null if no activity was set
     * @return AppCompatActivity The activity object or null
     */
    public AppCompatActivity getActivity() {
        return this.activity;
    }

}
