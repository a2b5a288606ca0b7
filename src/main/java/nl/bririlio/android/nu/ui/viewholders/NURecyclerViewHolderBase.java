/*
 * Abstract base for the app's list row holders. Subclasses fill their views from a content model
 * through fillData, while the base keeps the ad zone, page type, adapter and layout helper that
 * callers set. Click and removal listeners are kept only behind WeakReferences. A holder is made
 * either directly or through newInstance, which reflectively calls the subclass's one-View
 * constructor. onClick passes the holder's adapter position at the moment of the tap, so the
 * listener sees where the row is now, not where it was bound.
 */
package nl.bririlio.android.nu.ui.viewholders;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import nl.bririlio.android.nu.adapter.abstracts.NUBaseAdapter;
import nl.bririlio.android.nu.models.NUAdZone;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.ui.fragments.helpers.NULayoutDataHelper;

public abstract class NURecyclerViewHolderBase extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    /* events */
    protected WeakReference<OnClickListener> clickListenerReference = null;
    /**
     * Unlike clickListenerReference, this adapter-level listener arrives already wrapped, so the
     * caller owns the WeakReference. Subclasses read it to report item clicks together with a
     * content model.
     */
    protected WeakReference<NUBaseAdapter.OnClickListener> clickListener = null;
    protected WeakReference<OnRemovalListener> removalListener = null;

    public void setZone(NUAdZone zone) {
        this.zone = zone;
    }

    protected NUAdZone zone;
    protected PageType pageType;
    protected NUBaseAdapter adapter;
    protected NULayoutDataHelper helper;

    public NURecyclerViewHolderBase(View itemView) {
        super(itemView);
    }

    public abstract void fillData(NUContentModel contentModel);

    public abstract void fillData(ArrayList<NUContentModel> contentModel);

    public void setPageType(PageType pageType) {
        this.pageType = pageType;
    }

    public PageType getPageType() {
        return pageType;
    }

    public NULayoutDataHelper getHelper() {
        return helper;
    }

    public void setHelper(NULayoutDataHelper helper) {
        this.helper = helper;
        // The helper is pushed to the adapter only if an adapter was assigned before this call.
        // Assigning the adapter afterwards does not forward a helper that was set earlier.
        if (this.adapter != null) {
            this.adapter.setHelper(helper);
        }
    }

    /**
     * Looks up the public constructor taking a single View and invokes it, so every subclass used
     * here must declare one. Any reflection failure is printed and null is returned, so callers
     * must check the result.
     */
    public static NURecyclerViewHolderBase newInstance(Class<? extends NURecyclerViewHolderBase> viewholerClass, View view) {
        NURecyclerViewHolderBase viewHolder = null;
        try {
            viewHolder = viewholerClass
                    .getConstructor(View.class)
                    .newInstance(view);
        } catch (InstantiationException | InvocationTargetException | NoSuchMethodException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return viewHolder;
    }

    public interface OnClickListener {
        void onViewHolderClicked(View view, int position);
    }

    public void setClickListener(OnClickListener listener) {
        // Only a weak reference is kept, so this holder does not keep the listener alive. Once the
        // listener is collected, clicks are silently dropped.
        clickListenerReference = new WeakReference<>(listener);
    }

    public void setOnClickListener(WeakReference<NUBaseAdapter.OnClickListener> clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnRemovalListener {
        void onViewHolderRemoved(int position);
    }

    public void setRemovalListener(OnRemovalListener listener) {
        // Weakly held like the click listener; subclasses must call get() and handle a cleared
        // reference.
        removalListener = new WeakReference<>(listener);
    }

    @Override
    public void onClick(View view) {
        if (clickListenerReference != null) {
            OnClickListener listener = clickListenerReference.get();
            if (listener != null) {
                // getAdapterPosition() is read at tap time and can be RecyclerView.NO_POSITION
                // (-1) while the item is being removed or a layout is pending.
                listener.onViewHolderClicked(view, getAdapterPosition());
            }
        }
    }

    /**
     * Stored through setPageType and read back through getPageType; nothing in this class branches
     * on it.
     */
    public enum PageType {
        FRONT_PAGE,
        SECTION,
        ARTICLE,
        TAGS
    }
}
