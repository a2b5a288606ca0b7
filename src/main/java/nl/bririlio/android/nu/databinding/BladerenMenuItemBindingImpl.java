/*
 * Implements the menu-item binding with a dirty-flag bit mask: setting the model sets 0x1, setting
 * the click handler sets 0x2, and invalidateAll sets 0x4, and each of these schedules a rebind.
 * executeBindings takes and clears the mask under the lock. When the model bit or the
 * full-invalidate bit is set, it reads title, color, icon, image URL and content description from
 * the model and pushes them onto the views. The click listener on the root LinearLayout is
 * attached on full-invalidate passes. It forwards each click to whichever handler is current at
 * that moment.
 */
package nl.bririlio.android.nu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.utility.images.ImageLoadingBindingAdapter;
import nl.bririlio.android.nu.R;

public class BladerenMenuItemBindingImpl extends BladerenMenuItemBinding implements nl.bririlio.android.nu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * mapBindings is told of 3 views: index 0 is the root LinearLayout, 1 the icon and 2 the
     * title, which the casts in the private constructor rely on.
     */
    public BladerenMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BladerenMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Fails at construction unless the binding component supplies an
        // ImageLoadingBindingAdapter, which executeBindings calls to load the icon.
        ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowMenuItemIcon.setTag(null);
        this.rowMenuItemTitle.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback8 = new nl.bririlio.android.nu.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit so that the first bind fills the views and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced by 0x4 alone.
                // executeBindings tests both 0x5 and 0x4, so the model-driven views and the
                // listener are all rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means a bind is pending, and executeBindings clears it to zero.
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
            // Marks the model bit, then notifyPropertyChanged(30) informs property listeners
            // before a rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable nl.bririlio.android.nu.ui.listeners.MenuItemClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so changing only the handler leaves the
            // views as they are. The new handler takes effect because the click callback reads the
            // field when it runs.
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
            // The mask is copied and cleared inside the lock, so a setter running during this pass
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.bririlio.android.nu.menu.models.BladerenMenuModel menuModel = mMenuModel;
        java.lang.String menuModelImageUrl = null;
        int menuModelIconResId = 0;
        java.lang.String menuModelMenuTitle = null;
        int menuModelColorResId = 0;
        java.lang.CharSequence menuModelContentDescription = null;
        nl.bririlio.android.nu.ui.listeners.MenuItemClickListener clickHandler = mClickHandler;
        int textColor = 0;
        float rowMenuItemIconAndroidDimensionSettingsAccountThumbnailSize = 0f;
        android.content.res.Resources rowMenuItemIconAndroidResourcesResources = null;

        // 0x5 combines the model bit and the full-invalidate bit. After setMenuModel the mask is
        // 0x1, and 0x1 & 0x5 = 0x1, so this block runs. After setClickHandler alone it is 0x2 &
        // 0x5 = 0, so it is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= 0x8L;

                // With a null model the locals keep their defaults: a null title and URL, and icon
                // and color ids of 0, which the color lookup below still receives.
                if (menuModel != null) {
                    // read menuModel.imageUrl
                    menuModelImageUrl = menuModel.getImageUrl();
                    // read menuModel.iconResId
                    menuModelIconResId = menuModel.getIconResId();
                    // read menuModel.menuTitle
                    menuModelMenuTitle = menuModel.getMenuTitle();
                    // read menuModel.colorResId
                    menuModelColorResId = menuModel.getColorResId();
                }


                // read getRoot().getContext().getResources().getColor(menuModelColorResId)
                textColor = getRoot().getContext().getResources().getColor(menuModelColorResId);
                // read rowMenuItemIcon.getResources()
                rowMenuItemIconAndroidResourcesResources = rowMenuItemIcon.getResources();
                // read rowMenuItemIcon.getResources().getDimension(R.dimen.settings_account_thumbnail_size)
                rowMenuItemIconAndroidDimensionSettingsAccountThumbnailSize = rowMenuItemIconAndroidResourcesResources.getDimension(R.dimen.settings_account_thumbnail_size);
        }
        // The content description is read under the same model-or-invalidate condition and stays
        // null for a null model.
        if ((dirtyFlags & 0x5L) != 0) {
                if (menuModel != null) {
                    // read menuModel.contentDescription
                    menuModelContentDescription = menuModel.getContentDescription();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // The content description is set only when getBuildSdkInt() reports API level 4 or
                // higher.
                if ((getBuildSdkInt()) >= 4) {
                    this.mboundView0.setContentDescription(menuModelContentDescription);
                }
                // Passes the icon resource id, the image URL and the
                // settings_account_thumbnail_size dimension, looked up twice, to the adapter's
                // loadMediaToolImage; the remaining arguments are null.
                mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.rowMenuItemIcon, null, null, menuModelIconResId, null, null, menuModelImageUrl, null, rowMenuItemIconAndroidDimensionSettingsAccountThumbnailSize, null, rowMenuItemIconAndroidResourcesResources.getDimension(R.dimen.settings_account_thumbnail_size), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowMenuItemTitle, menuModelMenuTitle);
            // textColor holds the color value resolved from the model's color resource id, not the
            // id itself.
            this.rowMenuItemTitle.setTextColor(textColor);
        }
        // The listener is set only on passes that include the full-invalidate bit: the first bind
        // after construction and any bind after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback8);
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



        // Both fields are read at click time, so later setter calls take effect without a rebind.
        // With no handler the click is ignored, and a null model is passed on as is.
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
