/*
 * Binds one image block to a card row whose text goes through
 * CustomDataBindingAdapters.setHtmlText. It maps the six tagged views, holds the block and
 * handler, and lets executeBindings push text, link presence, image URL and aspect ratio into the
 * views and the included header. Setters and invalidateAll mark bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings takes those bits and writes only what they
 * select. Clicks on the large image reach the handler through _internalCallbackOnClick.
 */
package nl.bririlio.android.livetimeline.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.utility.images.ImageLoadingBindingAdapter;
import nl.bririlio.android.livetimeline.BR;
import nl.bririlio.android.livetimeline.R;

public class TimelineRowBlockImageV2BindingImpl extends TimelineRowBlockImageV2Binding implements nl.bririlio.android.livetimeline.generated.callback.OnClickListener.Listener {

    /**
     * Holds one include entry: the header layout is nested in the constraint layout at index 1 and
     * its binding fills slot 5 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"timeline_row_header"}
            , new int[] {5}
            , new int[] {nl.bririlio.android.livetimeline.R.layout.timeline_row_header});
        // Null because no view is resolved by id; all six come from layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TimelineRowBlockImageV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of length 6 that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TimelineRowBlockImageV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 covers the single observed field, the header binding at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (nl.bririlio.android.core.ui.AspectRatioImageView) bindings[3]
            , (nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding) bindings[5]
            );
        // executeBindings calls getImageLoadingBindingAdapter on mBindingComponent, so
        // construction fails early unless the component supplies that adapter.
        ensureBindingComponentIsNotNull(ImageLoadingBindingAdapter.class);
        // Each tag is cleared once mapBindings has used it to locate the view.
        this.imageView3.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rowTimelineBlockImage.setTag(null);
        // Ties the header's rebind cycle to this binding.
        setContainedBinding(this.rowTimelineBlockSectionTitle);
        setRootTag(root);
        // listeners
        mCallback10 = new nl.bririlio.android.livetimeline.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x8 is enough for a full refresh: 0x8 & 0xa is 0x8, so the
                // block values are rebound, and the 0x8 test re-attaches the listener.
                mDirtyFlags = 0x8L;
        }
        rowTimelineBlockSectionTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work in the nested header even when this binding's flags are clear.
        if (rowTimelineBlockSectionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.block or BR.handler; a false result lets the caller try other
        // bindings.
        if (BR.block == variableId) {
            setBlock((nl.bririlio.android.livetimeline.models.blocks.BlockImage) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockImageViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBlock(@Nullable nl.bririlio.android.livetimeline.models.blocks.BlockImage Block) {
        this.mBlock = Block;
        synchronized(this) {
            // With only 0x2 set, 0x2 & 0xa = 0x2 refreshes all block views, and 0x2 & 0x8 = 0
            // leaves the listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    public void setHandler(@Nullable nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockImageViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x4 matches neither the 0xa nor the 0x8 mask, so storing a handler rewrites no view;
            // the click path reads mHandler directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same lifecycle owner so its observers start and stop with this
        // row.
        rowTimelineBlockSectionTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the header, is tracked; other ids return false.
                return onChangeRowTimelineBlockSectionTitle((nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowTimelineBlockSectionTitle(nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding RowTimelineBlockSectionTitle, int fieldId) {
        switch (fieldId) {
            // Any fieldId other than BR._all is ignored, and 0x1 does not match the masks below,
            // so only executeBindingsOn reacts to it.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing the field under the lock lets a concurrent setter
            // schedule another pass without its bit being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blockText = null;
        java.lang.String imageImageUrl = null;
        nl.bririlio.android.livetimeline.models.blocks.components.Link blockLink = null;
        int lVTimelineImagePlaceholder = 0;
        nl.bririlio.android.livetimeline.models.blocks.BlockImage block = mBlock;
        double imageAspectRatio = 0.0d;
        nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockImageViewHolder handler = mHandler;
        java.lang.Boolean textEmptyBoolean = null;
        nl.bririlio.android.livetimeline.models.blocks.components.Image blockImage = null;
        int linkNullViewGONEViewVISIBLE = 0;
        boolean linkNull = false;
        int textEmptyViewGONEViewVISIBLE = 0;

        // 0xa combines the block bit 0x2 with the invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null block every derived value keeps its default: null text and link hide
                // both views, and the loader receives a null URL and ratio 0.0.
                if (block != null) {
                    // read block.text
                    blockText = block.getText();
                    // read block.image
                    blockImage = block.getImage();
                    // read block.link
                    blockLink = block.getLink();
                }


                // read TextUtils.isEmpty(block.text)
                textEmptyBoolean = android.text.TextUtils.isEmpty(blockText);
                // read (block.link) == (null)
                linkNull = (blockLink) == (null);
            // The extra bits only note each branch in the local snapshot; nothing below reads
            // them.
            if((dirtyFlags & 0xaL) != 0) {
                if(textEmptyBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(linkNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // Example: an image with aspect ratio 1.5 passes 1.5 to the loader; a missing image
            // passes 0.0d and a null URL.
            if (blockImage != null) {
                // read block.image.imageUrl
                imageImageUrl = blockImage.getImageUrl();
                // read block.image.aspectRatio
                imageAspectRatio = blockImage.getAspectRatio();
            }
            // read TextUtils.isEmpty(block.text) ? View.GONE : View.VISIBLE
            textEmptyViewGONEViewVISIBLE = textEmptyBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
            // read (block.link) == (null) ? View.GONE : View.VISIBLE
            linkNullViewGONEViewVISIBLE = linkNull ? android.view.View.GONE : android.view.View.VISIBLE;
            // placeholder is passed as the attribute id itself
            lVTimelineImagePlaceholder = R.attr.timeline_image_placeholder;
        }
        // Example: text "Caption" with no link gives the text view VISIBLE and imageView3 GONE.
        if ((dirtyFlags & 0xaL) != 0) {

            // The link icon shows only when the block has a link.
            this.imageView3.setVisibility(linkNullViewGONEViewVISIBLE);
            // Visibility is set before the text, and both are taken from the same blockText value.
            this.mboundView4.setVisibility(textEmptyViewGONEViewVISIBLE);
            // The text goes through setHtmlText instead of the standard text adapter.
            nl.bririlio.android.livetimeline.adapters.viewholders.formatters.CustomDataBindingAdapters.setHtmlText(this.mboundView4, blockText);
            // Besides the view, only the URL, the placeholder attribute id and the aspect ratio
            // are given; every other option is null.
            this.mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.rowTimelineBlockImage, null, null, null, null, null, imageImageUrl, lVTimelineImagePlaceholder, null, null, null, null, imageAspectRatio);
            // The header is rebound with the same block on each block refresh.
            this.rowTimelineBlockSectionTitle.setBlock(block);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidate, since mCallback10 is final and never replaced.
            this.rowTimelineBlockImage.setOnClickListener(mCallback10);
        }
        // Flushes the header's own pending bindings after this row's views are set.
        executeBindingsOn(rowTimelineBlockSectionTitle);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both values are read at click time rather than captured at bind time.
        nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockImageViewHolder handler = mHandler;
        nl.bririlio.android.livetimeline.models.blocks.BlockImage block = mBlock;
        // handler != null
        boolean blockJavaLangObjectNull = false;



        // sourceId is ignored because only one callback exists. Without a handler the click is
        // dropped; a null block is still forwarded to onClickImage.
        blockJavaLangObjectNull = (handler) != (null);
        if (blockJavaLangObjectNull) {




            handler.onClickImage(block);
        }
    }

}
