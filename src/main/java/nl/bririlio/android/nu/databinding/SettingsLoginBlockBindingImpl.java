/*
 * Binds a SettingsLoginBlock model to the login block views and routes two view clicks to a
 * SettingsBlockClickHandler. Setters record work as bits in mDirtyFlags under a lock and request a
 * rebind; executeBindings later takes and clears those bits, derives title, subtitle, icon and
 * visibility from the block, and pushes them to the views. Click listeners are attached once on
 * the first pass, and each click reads the current block and handler at the moment it fires. State
 * shared between setter threads and the binding pass is only mDirtyFlags, guarded by
 * synchronized(this).
 */
package nl.bririlio.android.nu.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.utility.images.ImageLoadingBindingAdapter;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.generated.callback.OnClickListener;
import nl.bririlio.android.nu.settings.SettingsBlockClickHandler;
import nl.bririlio.android.nu.settings.models.SettingsLoginBlock;

/**
 * Implements the click listener callback so the two OnClickListener instances can report back here
 * with a numeric source id.
 */
public class SettingsLoginBlockBindingImpl extends SettingsLoginBlockBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 19 of the 20-slot bindings array; slots 0 to 7 are views
        // handled by tag, whose tags are cleared after mapping below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.settings_login_arrow, 8);
        sViewsWithIds.put(R.id.settings_login_advantage_row, 9);
        sViewsWithIds.put(R.id.settings_login_advantage_title, 10);
        sViewsWithIds.put(R.id.settings_login_advantage_arrow, 11);
        sViewsWithIds.put(R.id.settings_login_advantage_check_1, 12);
        sViewsWithIds.put(R.id.settings_login_advantage_check_2, 13);
        sViewsWithIds.put(R.id.settings_login_advantage_check_3, 14);
        sViewsWithIds.put(R.id.settings_login_advantage_check_4, 15);
        sViewsWithIds.put(R.id.settings_login_advantage_text_1, 16);
        sViewsWithIds.put(R.id.settings_login_advantage_text_2, 17);
        sViewsWithIds.put(R.id.settings_login_advantage_text_3, 18);
        sViewsWithIds.put(R.id.settings_login_advantage_text_4, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Attached to the account button; forwards clicks with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Attached to the login row; forwards clicks with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // dirty flags: 0x1 block, 0x2 handler, 0x4 click listeners
    private long mDirtyFlags = -1L;

    /**
     * Locates all 20 views of the inflated root in one pass and hands the array to the private
     * constructor.
     */
    public SettingsLoginBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Array slot order here must match the id table and the tag numbering of the layout, or views
     * would be cast to the wrong fields.
     */
    private SettingsLoginBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The block icon is loaded through the component's ImageLoadingBindingAdapter in
        // executeBindings, so the component's presence is checked at construction.
        ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the lookup tags leaves the views' tags free for other code once mapping is
        // done.
        this.mboundView0.setTag(null);
        this.settingsLoginAccountButton.setTag(null);
        this.settingsLoginAdvantageLayout.setTag(null);
        this.settingsLoginDivider.setTag(null);
        this.settingsLoginProfileIcon.setTag(null);
        this.settingsLoginRow.setTag(null);
        this.settingsLoginSubtitle.setTag(null);
        this.settingsLoginTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 1);
        // Schedules the first binding pass, which also attaches the click listeners.
        invalidateAll();
    }

    /**
     * Sets only the 0x4 bit; executeBindings tests block work with mask 0x5, so this single bit
     * still forces texts, icon and visibility to bind as well as the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means a change not yet pushed to the views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ids 3 and 18 are the same ids passed to notifyPropertyChanged by the setters; any
     * other id returns false so the caller knows this binding lacks that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setBlock((nl.bririlio.android.nu.settings.models.SettingsLoginBlock) variable);
        }
        else if (18 == variableId) {
            setHandler((nl.bririlio.android.nu.settings.SettingsBlockClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Field is written before the flag is raised, so a pass that sees bit 0x1 also sees the new
     * block.
     */
    public void setBlock(@Nullable nl.bririlio.android.nu.settings.models.SettingsLoginBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x2 does not select any view update in executeBindings; the handler is read only when a
     * click fires, so a new handler takes effect without rebinding the views.
     */
    public void setHandler(@Nullable nl.bririlio.android.nu.settings.SettingsBlockClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a setter that runs during this pass
        // raises its bit again for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blockTitle = null;
        boolean blockIsLoggedIn = false;
        int blockIconId = 0;
        boolean blockDescriptionIsEmpty = false;
        nl.bririlio.android.nu.settings.models.SettingsLoginBlock block = mBlock;
        int blockIsLoggedInViewGONEViewVISIBLE = 0;
        nl.bririlio.android.nu.settings.SettingsBlockClickHandler handler = mHandler;
        java.lang.String titleText = null;
        java.lang.String subtitleText = null;
        boolean blockTitleIsEmpty = false;
        java.lang.String blockDescription = null;

        // Skips all block reads when only the handler changed (flags 0x2), leaving the views as
        // they are.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null block, the locals keep their defaults: null texts, icon id 0, not
                // logged in.
                if (block != null) {
                    // read block.title
                    blockTitle = block.getTitle();
                    // read block.iconId
                    blockIconId = block.getIconId();
                    // read block.isLoggedIn()
                    blockIsLoggedIn = block.isLoggedIn();
                    // read block.description
                    blockDescription = block.getDescription();
                }
            // The bits added here go only into the local copy and are not read later in this pass.
            if((dirtyFlags & 0x5L) != 0) {
                if(blockIsLoggedIn) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // A null title counts as empty too, so a null block takes the fallback string.
                blockTitleIsEmpty = TextUtils.isEmpty(blockTitle);
            // read block.isLoggedIn() ? View.GONE : View.VISIBLE
            blockIsLoggedInViewGONEViewVISIBLE = ((blockIsLoggedIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                blockDescriptionIsEmpty = TextUtils.isEmpty(blockDescription);
            if((dirtyFlags & 0x5L) != 0) {
                if(blockTitleIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(blockDescriptionIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // For example, a logged-in block with title "" and description "Hi" binds the logged-in
        // title string and the subtitle "Hi", and hides the three sign-up views.
        if ((dirtyFlags & 0x5L) != 0) {

                // fall back to the logged-in texts when the block has none
                titleText = ((blockTitleIsEmpty) ? (settingsLoginTitle.getResources().getString(R.string.settings_accounts_logged_in)) : (blockTitle));
                subtitleText = ((blockDescriptionIsEmpty) ? (settingsLoginSubtitle.getResources().getString(R.string.settings_accounts_logged_in_description)) : (blockDescription));
        }
        // Only the invalidateAll bit attaches listeners, so they are set on the first pass and not
        // reattached when the block or handler changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.settingsLoginAccountButton.setOnClickListener(mCallback15);
            this.settingsLoginRow.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.settingsLoginAccountButton.setVisibility(blockIsLoggedInViewGONEViewVISIBLE);
            this.settingsLoginAdvantageLayout.setVisibility(blockIsLoggedInViewGONEViewVISIBLE);
            this.settingsLoginDivider.setVisibility(blockIsLoggedInViewGONEViewVISIBLE);
            // Passes only the view and the block's icon resource id to the adapter; with a null
            // block the id is 0.
            this.mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.settingsLoginProfileIcon, null, null, blockIconId, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsLoginSubtitle, subtitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsLoginTitle, titleText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the ones given when the two listeners were created: 1 for the row, 2
        // for the account button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // block
                nl.bririlio.android.nu.settings.models.SettingsLoginBlock block = mBlock;
                // handler
                nl.bririlio.android.nu.settings.SettingsBlockClickHandler handler = mHandler;



                // Block and handler are copied to locals first so a concurrent setter cannot
                // switch them between the check and the call; the block passed on may be null.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onSettingsLoginRowClicked(callbackArg_0, block);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // block
                nl.bririlio.android.nu.settings.models.SettingsLoginBlock block = mBlock;
                // handler
                nl.bririlio.android.nu.settings.SettingsBlockClickHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // The click is dropped when no handler has been set.
                    handler.onSettingsLoginCreateAccountClicked(callbackArg_0, block);
                }
                break;
            }
        }
    }
}
