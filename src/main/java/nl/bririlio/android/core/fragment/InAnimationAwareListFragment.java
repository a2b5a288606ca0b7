/*
 * Base fragment that forwards list lifecycle events to a RecyclerViewAnimHelper built from its
 * arguments. Subclasses call onRecyclerViewCreated once the list and adapter exist, and
 * onDataUpdated when the data changes. Calls made before onAttach are ignored.
 */
package nl.bririlio.android.core.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import nl.bririlio.android.core.controller.RecyclerViewAnimHelper;
import nl.bririlio.android.core.controller.ScrollableFragment;

public abstract class InAnimationAwareListFragment extends Fragment implements ScrollableFragment {

    private RecyclerViewAnimHelper recyclerViewAnimHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The helper is created only once, so it and its animation id outlive view recreation.
        // Only its view reference is released in onDestroyView.
        if (recyclerViewAnimHelper == null) {
            // The context is only used to load the animation resource, and the application context
            // is the one passed.
            recyclerViewAnimHelper = new RecyclerViewAnimHelper(this.getArguments(), context.getApplicationContext());
        }
    }

    @Override
    public void scrollToTop() {
        if (recyclerViewAnimHelper != null) {
            recyclerViewAnimHelper.scrollToTop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (recyclerViewAnimHelper != null) {
            recyclerViewAnimHelper.onDestoryView();
        }
    }

    protected void onDataUpdated() {
        if (recyclerViewAnimHelper != null) {
            recyclerViewAnimHelper.onDataUpdated();
        }
    }

    protected void onRecyclerViewCreated(RecyclerView.Adapter<?> adapter, RecyclerView recyclerView, boolean animate) {
        if (recyclerViewAnimHelper != null) {
            recyclerViewAnimHelper.onViewCreated(recyclerView, adapter, animate);
        }
    }
}
