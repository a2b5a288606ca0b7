/*
 * Concrete binding for the settings info row. setBlock stores the block, marks it dirty and
 * requests a rebind. executeBindings later loads the icon and logo images from the block's ids and
 * puts its text and version text on two text views. The row has no click listener and observes no
 * fields, so only setBlock and invalidateAll cause work.
 */
package nl.bririlio.android.nu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingsInfoBlockBindingImpl extends SettingsInfoBlockBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public SettingsInfoBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers five views by index: the root row, two image views and two text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingsInfoBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Checks up front that a binding component is present, since both image loads go through
        // its image loading adapter.
        ensureBindingComponentIsNotNull(nl.nu.android.utility.images.ImageLoadingBindingAdapter.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial-pass bit; the 0x3 mask in executeBindings includes it, so the
                // first pass pushes content to the views even before any block is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means setBlock or invalidateAll ran since the last pass cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id setBlock reports to notifyPropertyChanged; any other id changes nothing and
        // returns false.
        if (3 == variableId) {
            setBlock((nl.bririlio.android.nu.settings.models.SettingsInfoBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlock(@Nullable nl.bririlio.android.nu.settings.models.SettingsInfoBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding has no observed fields, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int BlockIconId = 0;
        int BlockLogoId = 0;
        java.lang.String BlockVersionText = null;
        java.lang.String BlockText = null;
        nl.bririlio.android.nu.settings.models.SettingsInfoBlock Block = mBlock;
        int BlockIconIdInt0 = 0;
        int BlockLogoIdInt0 = 0;

        synchronized(this) {
            // The flags are read and cleared together under the lock, so a setBlock that arrives
            // mid-pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: a setBlock after the first pass sets the flags to 0x1. 0x1 & 0x3 is nonzero, so
        // all four values are read and all four views are updated, never just one.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null block both ids stay 0 and both texts stay null, and these defaults
                // are still applied to the views.
                if (Block != null) {
                    // read Block.iconId
                    BlockIconId = Block.iconId();
                    // read Block.logoId
                    BlockLogoId = Block.logoId();
                    // read Block.versionText
                    BlockVersionText = Block.versionText();
                    // read Block.text
                    BlockText = Block.text();
                }

                // read int(Block.iconId)0
                BlockIconIdInt0 = (int) BlockIconId;
                // read int(Block.logoId)0
                BlockLogoIdInt0 = (int) BlockLogoId;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon goes to the first image view and the logo to the second; only the id
            // argument is set, and every other option is null.
            this.mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.mboundView1, null, null, BlockIconIdInt0, null, null, null, null, null, null, null, null);
            this.mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.mboundView2, null, null, BlockLogoIdInt0, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, BlockText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, BlockVersionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Block
        flag 1 (0x2L): null
    flag mapping end*/
}
