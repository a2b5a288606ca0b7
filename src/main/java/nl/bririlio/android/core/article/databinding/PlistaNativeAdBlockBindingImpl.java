/*
 * Binds a PlistaNativeAdBlock to a clickable ad row. executeBindings loads the thumbnail from the
 * block's image URL with a small placeholder and sets the title. On a full rebind it also attaches
 * one click listener to the root layout. That listener calls _internalCallbackOnClick, which
 * forwards the clicked view and the current block to the handler when one is set. A handler change
 * updates no view, since the handler is read only when a click arrives.
 */
package nl.bririlio.android.core.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.article.BR;
import nl.bririlio.android.core.article.R;
import nl.bririlio.android.core.article.generated.callback.OnClickListener;

public class PlistaNativeAdBlockBindingImpl extends PlistaNativeAdBlockBinding implements nl.bririlio.android.core.article.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ad_text has no binding expression, so it is listed here under index 3 and mapBindings
        // finds it by id and puts it in bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_text, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and reused on every bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    private long mDirtyFlags = -1L;

    public PlistaNativeAdBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout, thumb, title, and adText found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlistaNativeAdBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (nl.bririlio.android.core.ui.TextChangeAwareTextView) bindings[3]
            , (nl.bririlio.android.core.ui.RoundedCornersImageView) bindings[1]
            , (nl.bririlio.android.core.ui.TextChangeAwareTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the three tagged views have their tags cleared; adText is left as it is.
        this.mboundView0.setTag(null);
        this.thumb.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, 0x1 marks the handler and 0x2 the block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.core.article.ArticleBlockClickInterface) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.bririlio.android.core.article.models.PlistaNativeAdBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable nl.bririlio.android.core.article.ArticleBlockClickInterface Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable nl.bririlio.android.core.article.models.PlistaNativeAdBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blockImageUrl = null;
        java.lang.String blockTitle = null;
        int placeholderImageSmall = 0;
        nl.bririlio.android.core.article.models.PlistaNativeAdBlock block = mBlock;

        // The mask 0x6 covers block and full rebind, so a handler change (0x1) alone rebinds no
        // view.
        if ((dirtyFlags & 0x6L) != 0) {

            // read R.drawable.placeholder_image_small
            placeholderImageSmall = nl.bririlio.android.core.block.R.drawable.placeholder_image_small;


                // A null block leaves the URL and title null, so the title is cleared and the
                // loader gets no URL.
                if (block != null) {
                    // read block.imageUrl
                    blockImageUrl = block.imageUrl();
                    // read block.title
                    blockTitle = block.title();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full rebinds, so once after construction.
            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Here the image URL is the data argument and the media id argument is null.
            nl.bririlio.android.core.binding.ImageLoadingBindingAdapter.loadMediaToolImage(this.thumb, 0.0f, 0.0f, 0, (java.lang.String)null, (java.lang.String)null, blockImageUrl, 0, placeholderImageSmall, 0.0f, false, false, 0.0f, false, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, blockTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        nl.bririlio.android.core.article.ArticleBlockClickInterface handler = mHandler;
        // block
        nl.bririlio.android.core.article.models.PlistaNativeAdBlock block = mBlock;



        // With no handler the click is dropped; the block is passed even when it is null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onPlistaNativeAdClick(callbackArg_0, block);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change inside the block shows only after setBlock or
        // invalidateAll.
        return false;
    }

}
