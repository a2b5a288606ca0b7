/*
 * Binds one overflow menu row, made of a root LinearLayout, an icon and a title, to an
 * OverflowMenuItemViewModel and an OverflowMenuListener. Each setter stores its variable, sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, then pushes the model's selected state, icon, name and title color into the views.
 * A click on the row goes through the OnClickListener callback to _internalCallbackOnClick, which
 * hands the model's item to the listener.
 */
package nl.bririlio.android.nu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.utility.images.ImageLoadingBindingAdapter;
import nl.bririlio.android.nu.adapter.NUOverflowMenuRecyclerAdapter;
import nl.bririlio.android.nu.generated.callback.OnClickListener;
import nl.bririlio.android.nu.menu.models.OverflowMenuItemViewModel;
import nl.bririlio.android.nu.util.NUColorUtil;
import nl.bririlio.android.nu.util.OverflowMenuItem;

public class RowOverflowMenuItemViewBindingImpl extends RowOverflowMenuItemViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback9;

    public RowOverflowMenuItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: the root at index 0, the icon at 1 and the title at 2,
        // and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowOverflowMenuItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // A DataBindingComponent that supplies ImageLoadingBindingAdapter is required here because
        // executeBindings loads the icon through it.
        ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.rowMenuItemIcon.setTag(null);
        this.rowMenuItemTitle.setTag(null);
        setRootTag(root);
        // Id 1 is the sourceId later passed to _internalCallbackOnClick; with a single click
        // source here, that method does not check it.
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full rebind and is the only bit that attaches the click listener.
                // It also replaces the all-ones start value before the first pass.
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
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        if (31 == variableId) {
            setModel((OverflowMenuItemViewModel) variable);
        }
        else if (28 == variableId) {
            setListener((NUOverflowMenuRecyclerAdapter.OverflowMenuListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable OverflowMenuItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setListener(@Nullable NUOverflowMenuRecyclerAdapter.OverflowMenuListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // A listener change alone (0x2) fails the 0x5 mask in executeBindings, so no view is
            // updated; the listener is only read when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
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
            // Reading and clearing the flags in one lock means a setter that runs during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OverflowMenuItem modelItem = null;
        int modelIconId = 0;
        int modelName = 0;
        boolean modelIsSelected = false;
        int modelItemGetMainColorId = 0;
        int titleColor = 0;
        OverflowMenuItemViewModel model = mModel;

        // Example: setModel then setListener gives 0x3. 0x3 & 0x5 is 0x1, so the views refresh,
        // while 0x3 & 0x4 is 0, so the click listener is not attached again.
        if ((dirtyFlags & 0x5L) != 0) {
                if (model != null) {
                    // read model.item
                    modelItem = model.getItem();
                    // read model.selected
                    modelIsSelected = model.isSelected();
                }

                // With a null model or item, the icon id, name and color id stay 0 and selected
                // stays false.
                if (modelItem != null) {
                    // read model.item.getMainColorId(root.context)
                    modelItemGetMainColorId = modelItem.getMainColorId(getRoot().getContext());
                    // read model.item.iconId
                    modelIconId = modelItem.getIconId();
                    // read model.item.name
                    modelName = modelItem.getName();
                }

                // resolve the item's main color attribute to a color
                titleColor = NUColorUtil.getColorFromAttr(getRoot().getContext(), modelItemGetMainColorId);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setSelected(modelIsSelected);
            this.getBindingComponent().getImageLoadingBindingAdapter().loadMediaToolImage(this.rowMenuItemIcon, null, null, modelIconId, null, null, null, null, null, null, null, null);
            this.rowMenuItemTitle.setText(modelName);
            this.rowMenuItemTitle.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener is attached once per full rebind; it reads model and listener at
            // click time, so later changes to them need no reattach.
            this.mboundView0.setOnClickListener(mCallback9);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        OverflowMenuItemViewModel model = mModel;
        NUOverflowMenuRecyclerAdapter.OverflowMenuListener listener = mListener;

        // A click does nothing until both listener and model are set; the item handed over can
        // still be null if the model holds none.
        if (listener != null && model != null) {
            listener.itemSelected(model.getItem());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
