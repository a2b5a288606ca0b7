/*
 * Passes activity lifecycle events on to the player views that were created in that activity. A
 * single shared instance holds weak references to the registered views, so a view that is
 * otherwise unreachable can still be collected without being unregistered. On each resume, pause
 * or destroy call, only views whose context is the very same object as the given activity are
 * notified. Destroy also drops those views' entries after notifying them. Views are always matched
 * by identity, never by equals.
 */
package nl.zallevel.player;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nl.zallevel.player.view.KijkPlayerView;

public class KijkPlayerLifecycleManager {

    /**
     * Created eagerly when the class loads, and the private constructor allows no other instance.
     */
    private static KijkPlayerLifecycleManager _instance = new KijkPlayerLifecycleManager();
    private List<WeakReference<KijkPlayerView>> _weakReferenceList;

    private KijkPlayerLifecycleManager() {
        this._weakReferenceList = new ArrayList<>();
    }

    public static KijkPlayerLifecycleManager getInstance() {
        return _instance;
    }

    public void registerPlayerView(KijkPlayerView player) {

        // Registering the same view twice adds two entries, so the view would then get each
        // lifecycle event twice until both entries are gone.
        this._weakReferenceList.add(new WeakReference<>(player));
    }

    public void unregisterPlayerView(KijkPlayerView player) {

        for (WeakReference<KijkPlayerView> weakReference : this._weakReferenceList) {
            // A collected view's reference returns null here, so passing null removes the first
            // cleared entry.
            if (weakReference.get() == player) {
                // Removing inside the for-each loop works only because the loop breaks straight
                // away; going on would make the list iterator throw
                // ConcurrentModificationException.
                this._weakReferenceList.remove(weakReference);
                break;
            }
        }
    }

    public void onResume(Activity activity) {
        for (WeakReference<KijkPlayerView> weakReference : this._weakReferenceList) {
            KijkPlayerView player = weakReference.get();
            if (player != null && player.getContext() == activity) {
                player.onResume();
            }
        }
    }

    public void onPause(Activity activity) {

        for (WeakReference<KijkPlayerView> weakReference : this._weakReferenceList) {
            KijkPlayerView player = weakReference.get();

            if (player != null && (player.getContext() == activity)) {
                player.onPause();
            }
        }
    }

    public void onDestroy(Activity activity) {
        for (WeakReference<KijkPlayerView> weakReference : this._weakReferenceList) {
            KijkPlayerView player = weakReference.get();

            if (player != null && (player.getContext() == activity)) {
                player.onDestroy();
            }
        }

        // remove references from activity
        Iterator<WeakReference<KijkPlayerView>> referenceIterator = _weakReferenceList.iterator();
        // A second pass with an explicit iterator is needed because removing during the first
        // for-each loop would throw ConcurrentModificationException; views are destroyed first and
        // forgotten afterwards.
        while (referenceIterator.hasNext()) {
            WeakReference<KijkPlayerView> weakReference = referenceIterator.next();
            KijkPlayerView player = weakReference.get();
            if (player != null && player.getContext() == activity) {
                referenceIterator.remove();
            }
        }
    }
}
