/*
 * Keeps a generic backing list for a RecyclerView adapter and maps adapter positions onto it, with
 * an option to hide the first stored item, plus a layout helper and page type for subclasses to
 * read. getItemCount and get both consult shouldSkipFirst, so changing that flag shifts every
 * position by one against the list. No method here notifies the RecyclerView of changes, so
 * callers must do that after editing the list or the flag.
 */
package nl.bririlio.android.nu.adapter.abstracts;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;

import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.ui.fragments.helpers.NULayoutDataHelper;
import nl.bririlio.android.nu.ui.viewholders.NURecyclerViewHolderBase;

public abstract class NUBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements
        NURecyclerViewHolderBase.OnClickListener {
    private final ArrayList<T> dataList;
    private NULayoutDataHelper helper;
    private NURecyclerViewHolderBase.PageType pageType;
    /**
     * When true, adapter position 0 maps to list index 1, so the first stored item is never shown.
     */
    private boolean shouldSkipFirst;

    public NUBaseAdapter() {
        dataList = new ArrayList<T>();
        shouldSkipFirst = false;
    }

    @Override public int getItemCount() {
        // Math.max keeps the count at 0 instead of -1 when the flag is set and the list is empty.
        return shouldSkipFirst ? Math.max(dataList.size() - 1, 0) : dataList.size();
    }

    public int getItemIndex(T item) {
        return dataList.indexOf(item);
    }

    public T get(int index) {
        // Out-of-range positions return null instead of throwing; e.g. with the flag set and 5
        // stored items the count is 4, position 3 reads index 4 and position 4 returns null.
        if (index < 0 || index >= getItemCount()) {
            return null;
        }
        if (shouldSkipFirst) {
            return dataList.get(index + 1);
        } else {
            return dataList.get(index);
        }
    }

    public ArrayList<T> getData() {
        // Returns the live list, so a caller's edits change what the adapter shows.
        return dataList;
    }

    public void addItem(T item) {
        // Items already present by equals are skipped, using a linear scan of the list.
        if (!dataList.contains(item)) {
            dataList.add(item);
        }
    }

    public void addItem(int index, T item) {
        if (!dataList.contains(item)) {
            dataList.add(index, item);
        }
    }

    public void addAll(ArrayList<T> items) {
        // Unlike addItem, the bulk add does not check for duplicates.
        dataList.addAll(items);
    }

    public void removeItem(T item) {
        dataList.remove(item);
    }

    public void clearList() {
        dataList.clear();
    }

    public NULayoutDataHelper getHelper() {
        return helper;
    }

    public void setHelper(NULayoutDataHelper helper) {
        this.helper = helper;
    }

    public NURecyclerViewHolderBase.PageType getPageType() {
        return pageType;
    }

    public void setPageType(NURecyclerViewHolderBase.PageType pageType) {
        this.pageType = pageType;
    }

    public void setShouldSkipFirst(boolean shouldSkipFirst) { this.shouldSkipFirst = shouldSkipFirst; }

    public interface OnClickListener {
        void onItemClicked(View view, NUContentModel model);

        void onArticleClicked(View view, NUContentModel clicked, ArrayList<NUContentModel> allModels);
    }
}
