/*
 * Binds an NUBlockHeader to a row layout. The block's text goes into a TextView, which is hidden
 * when that text is null or empty. The block's image goes to the header image view through a
 * custom loader. Setting the block marks a dirty bit and asks for a rebind; executeBindings later
 * reads and clears the bits under a lock and pushes values only when the block bit or the
 * full-refresh bit is set. The banner view is only looked up and handed to the base class; it is
 * never bound here.
 */
package nl.bririlio.android.nu.databinding;

import android.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.timeline.block.NUBlockHeader;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockHeaderViewHolder;

public class TimelineRowBlockHeaderImageBindingW768dpPortImpl extends TimelineRowBlockHeaderImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The banner view is found by its id and placed in slot 3 of the bindings array; slots 0
        // to 2 hold the root layout, the header image view and the text view.
        sViewsWithIds.put(R.id.banner_view_top, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundLayout;
    @NonNull
    private final android.widget.TextView mboundText;
    // variables
    private NUBlockHeader mBlock;

    public TimelineRowBlockHeaderImageBindingW768dpPortImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array: the highest slot used is 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TimelineRowBlockHeaderImageBindingW768dpPortImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, so onFieldChange is
        // never needed and returns false.
        super(bindingComponent, root, 0
            , (nl.bririlio.android.nu.ui.views.NUBannerView) bindings[3]
            , (nl.bririlio.android.nu.ui.views.NUArticleHeaderImageView) bindings[1]
            );
        this.mboundLayout = (android.widget.LinearLayout) bindings[0];
        this.mboundLayout.setTag(null);
        this.mboundText = (android.widget.TextView) bindings[2];
        this.mboundText.setTag(null);
        this.rowTimelineBlockImage.setTag(null);
        setRootTag(root);
        // Construction ends by scheduling the first bind, and this replaces the all-ones starting
        // value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x6 mask that executeBindings tests, so every bound view
                // is refreshed even if the block is unchanged. Assigning rather than OR-ing is
                // harmless because 0x4 alone already triggers the full pass.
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
        switch (variableId) {
            // Id 2 is the block variable. Id 3 returns true but stores nothing, matching
            // setHandler, which keeps no state. Any other id returns false, so the caller knows
            // this binding does not use it.
            case 2 :
                setBlock((NUBlockHeader) variable);
                break;
            case 3 :
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable NUTimelineBlockHeaderViewHolder Handler) {
    }
    @Nullable
    public NUTimelineBlockHeaderViewHolder getHandler() {
        return null;
    }

    @Override
    public void setBlock(@Nullable NUBlockHeader Block) {
        this.mBlock = Block;
        synchronized(this) {
            // The bit is set before notifying and rebinding so that the scheduled pass sees the
            // change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public NUBlockHeader getBlock() {
        return mBlock;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setBlock that lands during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field TextUtils.isEmpty(block.text)
        boolean fieldTextUtilsIsEmptyBlockText = false;
        // field TextUtils.isEmpty(block.text) ? View.GONE : View.VISIBLE
        int fieldTextUtilsIsEmptyBlockTextGoneViewVISIBLE = 0;
        // field block.text
        String blockText = null;
        // field block.image
        nl.bririlio.android.livetimeline.models.blocks.components.Image blockImage = null;
        // field block
        NUBlockHeader block = mBlock;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null block, text and image stay null, so the text view is emptied and set
                // to GONE, and the loader is given a null image.
                if (block != null) {
                    // read block.text
                    blockText = block.getText();
                    // read block.image
                    blockImage = block.getImage();
                }


                // read TextUtils.isEmpty(block.text)
                fieldTextUtilsIsEmptyBlockText = android.text.TextUtils.isEmpty(blockText);
            if((dirtyFlags & 0x6L) != 0) {
                if(fieldTextUtilsIsEmptyBlockText) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(block.text) ? View.GONE : View.VISIBLE
                fieldTextUtilsIsEmptyBlockTextGoneViewVISIBLE = ((fieldTextUtilsIsEmptyBlockText) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundText, blockText);
            // Example: a block with text "" or null gives View.GONE; a block with text "Sport"
            // gives View.VISIBLE and shows "Sport".
            this.mboundText.setVisibility(fieldTextUtilsIsEmptyBlockTextGoneViewVISIBLE);
            nl.bririlio.android.livetimeline.adapters.viewholders.formatters.CustomDataBindingAdapters.loadImage(this.rowTimelineBlockImage, blockImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
