/*
 * Concrete binding for one action menu row. It maps the inflated views, tracks changed variables
 * in a dirty bitmask and, during executeBindings, writes the item's title into the TextView and
 * installs a single click listener on the root layout. Taps return through
 * _internalCallbackOnClick, which passes the current item to the handler. Setters only mark a bit
 * and call requestRebind, so views change during the library's next binding pass rather than
 * immediately.
 */
package nl.nu.android.bff.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.BR;
import nl.nu.android.bff.presentation.R;

public class ActionMenuBottomSheetItemBindingImpl extends ActionMenuBottomSheetItemBinding implements nl.nu.android.bff.presentation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // startIcon has an id but no expression, so it is found by id and placed in slot 2; the
        // root and title occupy slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startIcon, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Bit 0x1 is the handler, 0x2 the item and 0x4 the one-time setup flag set by invalidateAll.
     * The initial -1 marks every bit pending.
     */
    private long mDirtyFlags = -1L;

    public ActionMenuBottomSheetItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots: the root layout, the title and the start icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActionMenuBottomSheetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (nl.nu.android.ui.view.ImageAnimationView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new nl.nu.android.bff.presentation.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but executeBindings tests 0x6 as well as 0x4, so a full
                // invalidate re-runs both the listener step and the title step.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (BR.handler == variableId) {
            setHandler((nl.nu.android.bff.presentation.action_menu.ActionMenuItemViewHolder) variable);
        }
        else if (BR.item == variableId) {
            setItem((nl.nu.android.bff.presentation.action_menu.ActionMenuItemPresentationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable nl.nu.android.bff.presentation.action_menu.ActionMenuItemViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x1 lies outside both masks that executeBindings tests (0x6 and 0x4), so a handler
            // change alone updates no views. The handler is read only when a tap arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable nl.nu.android.bff.presentation.action_menu.ActionMenuItemPresentationModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so a new item refreshes the title but does not
            // reattach the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs mid-pass sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        nl.nu.android.bff.presentation.action_menu.ActionMenuItemViewHolder handler = mHandler;
        nl.nu.android.bff.presentation.action_menu.ActionMenuItemPresentationModel item = mItem;

        // Example: after setItem alone, dirtyFlags is 0x2. Since 0x2 & 0x6 is nonzero, the title
        // is read; since 0x2 & 0x4 is zero, the listener step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves itemTitle null, and that null is what gets bound to the
                // title.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the initial pass or after invalidateAll, because only those set 0x4.
            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // item
        nl.nu.android.bff.presentation.action_menu.ActionMenuItemPresentationModel item = mItem;
        // handler
        nl.nu.android.bff.presentation.action_menu.ActionMenuItemViewHolder handler = mHandler;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            // The item is read at tap time, so the handler receives the latest model even before a
            // rebind has run; a null item is passed through as null.
            handler.onClick(item);
        }
    }
}
