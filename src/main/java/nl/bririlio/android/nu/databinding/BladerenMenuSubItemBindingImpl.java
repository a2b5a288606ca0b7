/*
 * Implements the sub-item binding with the same dirty-flag scheme as the menu item: 0x1 for the
 * model, 0x2 for the click handler, 0x4 for a full invalidate. It binds only the title text, the
 * title color and the root's content description, with no icon and no image adapter.
 * executeBindings uses a local 0x8 bit to decide whether to read the content description. The
 * root's click listener forwards clicks to the handler that is current when the click happens.
 */
package nl.bririlio.android.nu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BladerenMenuSubItemBindingImpl extends BladerenMenuSubItemBinding implements nl.bririlio.android.nu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public BladerenMenuSubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is told of 2 views: index 0 is the root LinearLayout and 1 the title,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BladerenMenuSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowMenuItemTitle.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback11 = new nl.bririlio.android.nu.generated.callback.OnClickListener(this, 1);
        // The first pass gets the full-invalidate bit, which attaches the click listener and fills
        // the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with 0x4 alone, and that bit alone triggers
                // every bind block below.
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
        if (30 == variableId) {
            setMenuModel((nl.bririlio.android.nu.menu.models.BladerenMenuModel) variable);
        }
        else if (7 == variableId) {
            setClickHandler((nl.bririlio.android.nu.ui.listeners.MenuItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuModel(@Nullable nl.bririlio.android.nu.menu.models.BladerenMenuModel MenuModel) {
        this.mMenuModel = MenuModel;
        synchronized(this) {
            // Marks the model bit, notifies property listeners of id 30, then schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable nl.bririlio.android.nu.ui.listeners.MenuItemClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // executeBindings never tests 0x2, so a handler-only change updates no view and is
            // picked up at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
            // The mask is taken and cleared together under the lock, so changes made during this
            // pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.bririlio.android.nu.menu.models.BladerenMenuModel menuModel = mMenuModel;
        int menuModelColorResId = 0;
        java.lang.String menuModelMenuTitle = null;
        java.lang.CharSequence menuModelContentDescription = null;
        nl.bririlio.android.nu.ui.listeners.MenuItemClickListener clickHandler = mClickHandler;
        int textColor = 0;

        // True for masks containing 0x1 or 0x4. For example, 0x4 & 0x5 = 0x4 on the first bind,
        // and 0x2 & 0x5 = 0 after a handler-only change.
        if ((dirtyFlags & 0x5L) != 0) {
                // The 0x8 bit exists only in this local copy and marks that the content
                // description must be read below.
                dirtyFlags |= 0x8L;

                // A null model leaves the title null and the color id 0, and the color lookup
                // below still runs with that id.
                if (menuModel != null) {
                    // read menuModel.colorResId
                    menuModelColorResId = menuModel.getColorResId();
                    // read menuModel.menuTitle
                    menuModelMenuTitle = menuModel.getMenuTitle();
                }


                // read getRoot().getContext().getResources().getColor(menuModelColorResId)
                textColor = getRoot().getContext().getResources().getColor(menuModelColorResId);
        }
        // 0x8 is set only by the block above, so this runs exactly when the model or
        // full-invalidate bit was present.
        if ((dirtyFlags & 0x8L) != 0) {
                if (menuModel != null) {
                    // read menuModel.contentDescription
                    menuModelContentDescription = menuModel.getContentDescription();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // The content description is applied only when getBuildSdkInt() reports API level
                // 4 or higher.
                if ((getBuildSdkInt()) >= 4) {
                    this.mboundView0.setContentDescription(menuModelContentDescription);
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowMenuItemTitle, menuModelMenuTitle);
            // The color passed here is the resolved color value from the model's color resource.
            this.rowMenuItemTitle.setTextColor(textColor);
        }
        // The listener is attached only on full-invalidate passes, not on passes triggered by a
        // setter alone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // menuModel
        nl.bririlio.android.nu.menu.models.BladerenMenuModel menuModel = mMenuModel;
        // clickHandler
        nl.bririlio.android.nu.ui.listeners.MenuItemClickListener clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // Both fields are read when the click happens. Without a handler nothing happens, and a
        // null model is forwarded unchanged.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.onItemClicked(menuModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuModel
        flag 1 (0x2L): clickHandler
    flag mapping end*/
}
