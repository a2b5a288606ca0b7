/*
 * Renders a RelatedArticleItemBlock into the related_article_item_block layout: a title, a
 * relative publish date, a coloured dot and a divider whose visibility follows the block. Setters
 * store their variable, OR a bit into mDirtyFlags (0x1 handler, 0x2 block, 0x4 full refresh) and
 * request a rebind. executeBindings snapshots and clears the bits, derives every displayed value
 * from the block, then writes the views whose masks match. Clicks on the root go through one
 * OnClickListener to _internalCallbackOnClick, which sends the block's content item, not the
 * block, to the handler.
 */
package nl.bririlio.android.core.block.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenravo.android.core.date.DateFormatter;

import nl.bririlio.android.core.block.BR;
import nl.bririlio.android.core.block.BlockClickInterface;
import nl.bririlio.android.core.block.adapters.CustomBlockDataBindingAdapter;
import nl.bririlio.android.core.block.generated.callback.OnClickListener;
import nl.bririlio.android.core.block.models.RelatedArticleItemBlock;

public class RelatedArticleItemBlockBindingImpl extends RelatedArticleItemBlockBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final nl.bririlio.android.core.block.views.DividerView mboundView2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    public RelatedArticleItemBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 5 views by index, matching the casts below: 0 the root
        // ConstraintLayout, 1 the dot, 2 the DividerView, 3 the date and 4 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RelatedArticleItemBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (nl.bririlio.android.core.block.views.EllipsizedTextView) bindings[4]
            );
        // All-ones marks everything dirty, but invalidateAll at the end of the constructor
        // overwrites it with 0x4.
        this.mDirtyFlags = -1L;
        this.date.setTag(null);
        this.dot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (nl.bririlio.android.core.block.views.DividerView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough for a full rebind: 0x4 & 0x6 = 0x4, so the text,
                // dot, divider and click listener blocks all run.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((BlockClickInterface) variable);
        }
        else if (BR.block == variableId) {
            setBlock((RelatedArticleItemBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable BlockClickInterface Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings includes 0x1, so swapping the handler redraws nothing;
            // the click callback reads mHandler when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setBlock(@Nullable RelatedArticleItemBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setter called mid-bind sets new bits and gets
        // another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables
        java.lang.String blockContentItemViewModelTitle = null;
        BlockClickInterface handler = mHandler;
        RelatedArticleItemBlock block = mBlock;
        boolean blockHasDivider = false;
        java.lang.String formattedPublishedAt = null;
        int blockColor = 0;
        nl.bririlio.android.core.block.models.SimpleContentItemViewModel blockContentItemViewModel = null;
        int blockHasDividerViewVISIBLEViewGONE = 0;
        java.util.Date blockContentItemViewModelPublishedAt = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null block leaves every derived value at its default: no title or date, color 0
            // and hasDivider false.
            if(block != null) {
                // read block.contentItemViewModel
                blockContentItemViewModel = block.contentItemViewModel();
                // read block.hasDivider
                blockHasDivider = block.hasDivider();
                // read block.color
                blockColor = block.color();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(blockHasDivider) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // A null content item also leaves title and publishedAt null; the formatter is still
            // called with the root view's context and the null date.
            if(blockContentItemViewModel != null) {
                // read block.contentItemViewModel.title
                blockContentItemViewModelTitle = blockContentItemViewModel.title();
                // read block.contentItemViewModel.publishedAt
                blockContentItemViewModelPublishedAt = blockContentItemViewModel.publishedAt();
            }
            // read block.hasDivider ? View.VISIBLE : View.GONE
            blockHasDividerViewVISIBLEViewGONE = ((blockHasDivider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read DateFormatter.formatRelatedArticleUpdate(context, block.contentItemViewModel.publishedAt)
            formattedPublishedAt = DateFormatter.formatRelatedArticleUpdate(getRoot().getContext(), blockContentItemViewModelPublishedAt);
        }
        // Example: hasDivider true shows mboundView2 with View.VISIBLE; false, including for a
        // null block, gives View.GONE, so the divider takes no space.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, formattedPublishedAt);
            CustomBlockDataBindingAdapter.setDotColor(this.dot, blockColor);
            this.mboundView2.setVisibility(blockHasDividerViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, blockContentItemViewModelTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full refresh sets the listener, since mCallback3 is created once and never
            // replaced.
            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // block != null
        boolean blockJavaLangObjectNull = false;
        BlockClickInterface handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        RelatedArticleItemBlock block = mBlock;

        handlerJavaLangObjectNull = (handler) != (null);
        // A click needs both a handler and a block; the handler then receives
        // block.contentItemViewModel() exactly as the block returns it.
        if (handlerJavaLangObjectNull) {

                blockJavaLangObjectNull = (block) != (null);
            if (blockJavaLangObjectNull) {

                handler.onContentItemClicked(callbackArg_0, block.contentItemViewModel());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): block
        flag 2 (0x4L): null
        flag 3 (0x8L): block.hasDivider ? View.VISIBLE : View.GONE
        flag 4 (0x10L): block.hasDivider ? View.VISIBLE : View.GONE
    flag mapping end*/
}
