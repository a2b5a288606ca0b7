/*
 * Keeps the related-article block's thumbnail, title and root click listener in step with the
 * current block and handler. Each setter ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes those bits and clears them under the object lock, then updates only
 * the views whose inputs changed. Clicks on the root come back through _internalCallbackOnClick,
 * which reads the handler and the block at the moment of the click. The constructor maps three
 * views and marks everything dirty, so the first pass binds all of them.
 */
package nl.bririlio.android.core.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.core.article.BR;
import nl.bririlio.android.core.binding.ImageLoadingBindingAdapter;
import nl.bririlio.android.core.block.R;

public class PlistaRelatedArticleBlockBindingImpl extends PlistaRelatedArticleBlockBinding implements nl.bririlio.android.core.article.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener with source id 1, created once and attached to the root only on a full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public PlistaRelatedArticleBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 2 of the mapped array hold the root layout, the thumbnail and the title, in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PlistaRelatedArticleBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (nl.bririlio.android.core.ui.RoundedCornersImageView) bindings[1]
            , (nl.bririlio.android.core.ui.TextChangeAwareTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to find the views, now that they are held in fields.
        this.mboundView0.setTag(null);
        this.thumb.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new nl.bririlio.android.core.article.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks in executeBindings, so the image, the title and the
                // click listener are all set again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a handler change that updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, which tells the caller that the variable does not belong to
        // this layout.
        if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.core.article.ArticleBlockClickInterface) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.bririlio.android.core.article.models.PlistaRelatedArticleBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable nl.bririlio.android.core.article.ArticleBlockClickInterface Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests 0x1, so a new handler changes no view. For example,
            // calling only setHandler leaves the flags at 0x1, and 0x1 & 0x6 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setBlock(@Nullable nl.bririlio.android.core.article.models.PlistaRelatedArticleBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldChangeId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are read and cleared under the lock, a setter that runs during
            // binding sets its bit again and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.bririlio.android.core.article.ArticleBlockClickInterface handler = mHandler;
        java.lang.String blockImageUrl = null;
        nl.bririlio.android.core.article.models.PlistaRelatedArticleBlock block = mBlock;
        int imagePlaceholder = 0;
        java.lang.String blockTitle = null;

        // Mask 0x6 is the block bit or the full-rebind bit. For example, setBlock gives 0x2, and
        // 0x2 & 0x6 is non-zero, so the image and the title refresh. A null block passes a null
        // URL and a null title.
        if ((dirtyFlags & 0x6L) != 0) {

                // The small placeholder drawable is chosen whenever this branch runs, even when
                // the block is null.
                imagePlaceholder = R.drawable.placeholder_image_small;
                if (block != null) {
                    // read block.imageUrl
                    blockImageUrl = block.imageUrl();
                    // read block.title
                    blockTitle = block.title();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Only the image URL and the placeholder are passed; every other argument is zero,
            // null or false.
            ImageLoadingBindingAdapter.loadMediaToolImage(this.thumb, 0, 0, 0, null, null, blockImageUrl, 0, imagePlaceholder, 0, false, false, 0, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, blockTitle);
        }
        // The root listener depends on no variable, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        nl.bririlio.android.core.article.ArticleBlockClickInterface handler = mHandler;
        // block
        nl.bririlio.android.core.article.models.PlistaRelatedArticleBlock block = mBlock;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // A null handler makes the click do nothing; otherwise the block is passed as stored, even
        // when it is null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onPlistaRelatedArticleClick(callbackArg_0, block);
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): block
        flag 2 (0x4L): null
    flag mapping end*/
}
