/*
 * Concrete binding for the app-promotion row. Setting the block or the handler records a dirty bit
 * and requests a rebind. executeBindings later copies the block's icon id, title and description
 * into an image view and two text views, and attaches the row click listener on the initial pass.
 * Clicks arrive at _internalCallbackOnClick, which reads the current handler and block at click
 * time.
 */
package nl.bririlio.android.nu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.nu.generated.callback.OnClickListener;

public class SettingsAppPromotionBlockBindingImpl extends SettingsAppPromotionBlockBinding implements OnClickListener.Listener {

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
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    /**
     * mapBindings gathers the layout's four bound views into an array by index; index 2 becomes
     * settingsLabel in the superclass, and the other three are kept here.
     */
    public SettingsAppPromotionBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsAppPromotionBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        // Checks up front that a binding component is present, since executeBindings gets the
        // image loading adapter from it.
        ensureBindingComponentIsNotNull(nl.nu.android.utility.images.ImageLoadingBindingAdapter.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.settingsLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is covered by both the listener test (0x4) and the content test (0x6),
                // so a full pass rebinds every view even when no block is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 and 3 are the ids that setHandler and setBlock report to notifyPropertyChanged; any
        // other id changes nothing and returns false.
        if (18 == variableId) {
            setHandler((nl.bririlio.android.nu.settings.SettingsBlockClickHandler) variable);
        }
        else if (3 == variableId) {
            setBlock((nl.bririlio.android.nu.settings.models.SettingsAppPromotionBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable nl.bririlio.android.nu.settings.SettingsBlockClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No content test in executeBindings checks this bit, because the click callback reads
            // mHandler directly and no view needs rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable nl.bririlio.android.nu.settings.models.SettingsAppPromotionBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding has no observed fields, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int BlockIconId = 0;
        java.lang.String BlockDescription = null;
        nl.bririlio.android.nu.settings.SettingsBlockClickHandler Handler = mHandler;
        java.lang.String BlockTitle = null;
        nl.bririlio.android.nu.settings.models.SettingsAppPromotionBlock Block = mBlock;
        int BlockIconIdInt0 = 0;

        synchronized(this) {
            // The flags are read and cleared together under the lock, so a setter called during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after setHandler and then setBlock the flags are 0x3. 0x3 & 0x6 is 0x2, so the
        // content is read and rebound. 0x3 & 0x4 is 0, so the listener is not set again.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null block leaves the icon id at 0 and both texts null, and those defaults are
                // still passed to the views below.
                if (Block != null) {
                    // read Block.iconId
                    BlockIconId = Block.iconId();
                    // read Block.description
                    BlockDescription = Block.description();
                    // read Block.title
                    BlockTitle = Block.title();
                }

                // read int(Block.iconId)0
                BlockIconIdInt0 = (int) BlockIconId;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on the initial pass, because the final callback object never changes.
            this.mboundView0.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.mboundView1, null, null, BlockIconIdInt0, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, BlockDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsLabel, BlockTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Handler
        nl.bririlio.android.nu.settings.SettingsBlockClickHandler Handler = mHandler;
        // Block
        nl.bririlio.android.nu.settings.models.SettingsAppPromotionBlock Block = mBlock;
        // Handler != null
        boolean JavaHandlerJavaNull0 = false;

        JavaHandlerJavaNull0 = (Handler) != (null);
        // With no handler the click is ignored; the block is passed as it is and may be null.
        if (JavaHandlerJavaNull0) {
            Handler.onSettingsAppPromotionClicked(callbackArg_0, Block);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Handler
        flag 1 (0x2L): Block
        flag 2 (0x4L): null
    flag mapping end*/
}
