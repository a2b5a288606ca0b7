/*
 * Binds the search screen's layout: the constructor finds its seven views once, stores them in the
 * parent's fields, tags the root and schedules a first pass. The layout declares no bindable
 * variables, so each run of executeBindings only clears the pending flag and writes nothing to the
 * views.
 */
package nl.nu.android.bff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import nl.nu.android.bff.R;
import nl.bririlio.android.player.ui.PlayerView;

public class ActivitySearchBffBindingImpl extends ActivitySearchBffBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 of the array given to the private constructor come from these ids, and slot
        // 0 is the root container, which is why mapBindings is asked for 7 slots; a new view with
        // an id needs an entry here and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bff_app_bar, 1);
        sViewsWithIds.put(R.id.search_bff_toolbar, 2);
        sViewsWithIds.put(R.id.search_bff_search_view, 3);
        sViewsWithIds.put(R.id.search_bff_fragment_container, 4);
        sViewsWithIds.put(R.id.search_bff_default_message, 5);
        sViewsWithIds.put(R.id.content_audio_player, 6);
    }

    public ActivitySearchBffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PlayerView) bindings[6]
            , (AppBarLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[4]
            , (SearchView) bindings[3]
            , (Toolbar) bindings[2]
            );
        // Removes the tag that mapBindings read on the root before setRootTag stores this binding
        // on it, so the binding can later be recovered from the view.
        this.searchBffContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; hasPendingBindings reports true until executeBindings
                // resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so a pass only resets the flag under the
            // same lock invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
