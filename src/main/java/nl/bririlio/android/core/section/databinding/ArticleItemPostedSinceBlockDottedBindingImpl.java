/*
 * Binds one article row to three inputs: a SimpleContentItemViewModel, a bookmarked flag and a
 * click handler. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears those bits under the object lock and updates only the
 * views whose inputs changed. Bit 0x1 is the block, 0x2 the bookmark state, 0x4 the handler, and
 * 0x8 a full refresh set by invalidateAll. Two click listeners route through
 * _internalCallbackOnClick with source ids 1 and 2, which read the current fields at click time
 * and forward to the handler.
 */
package nl.bririlio.android.core.section.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import nl.bririlio.android.core.block.models.AutomationHook;
import nl.bririlio.android.core.section.BR;
import nl.bririlio.android.core.section.R;
import nl.nu.android.utility.ui.BaseColorUtil;

public class ArticleItemPostedSinceBlockDottedBindingImpl extends ArticleItemPostedSinceBlockDottedBinding implements nl.bririlio.android.core.section.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the date view is found by id, into slot 5 of the six-slot bindings array; the
     * constructor takes slots 0 to 4 as the root, label, title and two icons.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.row_article_item_date, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ArticleItemPostedSinceBlockDottedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, so valid indices run 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ArticleItemPostedSinceBlockDottedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; with none registered, onFieldChange is
        // never given a field that matters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.label.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.rowArticleItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new nl.bririlio.android.core.section.generated.callback.OnClickListener(this, 1);
        mCallback3 = new nl.bririlio.android.core.section.generated.callback.OnClickListener(this, 2);
        // Forces the first binding pass to apply every view, including the listeners, which are
        // only attached when bit 0x8 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because each branch mask in
                // executeBindings (0x9, 0x8, 0xa) includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the handler bit 0x4, even though no view update
            // depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are compared against BR constants; an unknown id leaves the binding unchanged and
        // returns false.
        if (BR.block == variableId) {
            setBlock((nl.bririlio.android.core.block.models.SimpleContentItemViewModel) variable);
        }
        else if (BR.bookmarked == variableId) {
            // The cast unboxes, so a null passed for the bookmarked id throws
            // NullPointerException.
            setBookmarked((boolean) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.core.block.BlockClickInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setters only mark state; views change on the next executeBindings pass, not inside the
     * setter.
     */
    public void setBlock(@Nullable nl.bririlio.android.core.block.models.SimpleContentItemViewModel Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    public void setBookmarked(boolean Bookmarked) {
        this.mBookmarked = Bookmarked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bookmarked);
        super.requestRebind();
    }
    public void setHandler(@Nullable nl.bririlio.android.core.block.BlockClickInterface Handler) {
        // The handler bit triggers a rebind but no view branch, because the click callbacks read
        // mHandler when the click happens.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blockTitle = null;
        nl.bririlio.android.core.block.api2.model.ItemType blockModelType = null;
        int blockHighlightColor = 0;
        java.lang.String blockLabel = null;
        // Fields are read once into locals so the whole pass works from one consistent snapshot.
        nl.bririlio.android.core.block.models.SimpleContentItemViewModel block = mBlock;
        boolean bookmarked = mBookmarked;
        boolean blockLabelEmpty = false;
        int blockModelTypeIsArticle3ViewVisibleViewGone = 0;
        int blockModelTypeIsArticle3IconLabelLabelVisibility = 0;
        boolean blockModelTypeIsArticle3 = false;
        int blockHighlightColorIsBlockHighlightColorMstebGeneralTextColor = 0;
        boolean blockHighlightColorIs0 = false;
        int bookmarkedBookmarkOnBookmarkOff = 0;
        int blockLabelIsEmptyIcDotIcTag = 0;
        int bookmarkedBookmarkTintColorOnBookmarkTintColorOff = 0;
        int bookmarkedTintColor = 0;

        // Mask 0x9 is the block bit or the full-refresh bit.
        if ((dirtyFlags & 0x9L) != 0) {


                // A null block leaves title and label null, type null and colour 0. The row then
                // shows no label, the dot icon in the general text colour, and no bookmark icon.
                if (block != null) {
                    // read block.title()
                    blockTitle = block.title();
                    // read block.modelType()
                    blockModelType = block.modelType();
                    // read block.highlightColor()
                    blockHighlightColor = block.highlightColor();
                    // read block.label()
                    blockLabel = block.label();
                }


                // read block.modelType() == ItemType.ARTICLE
                blockModelTypeIsArticle3 = (blockModelType) == (nl.bririlio.android.core.block.api2.model.ItemType.ARTICLE);
                // read block.highlightColor() != 0
                blockHighlightColorIs0 = (blockHighlightColor) != (0);
                // read TextUtils.isEmpty(block.label())
                blockLabelEmpty = android.text.TextUtils.isEmpty(blockLabel);
            // Each chosen branch is recorded as an extra bit in the local dirtyFlags copy only,
            // matching the flag mapping at the end of the class; mDirtyFlags is not touched.
            if((dirtyFlags & 0x9L) != 0) {
                if(blockModelTypeIsArticle3) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(blockHighlightColorIs0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(blockLabelEmpty) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (mBlock.highlightColor() != 0)
                blockHighlightColorIsBlockHighlightColorMstebGeneralTextColor = ((blockHighlightColorIs0) ? (blockHighlightColor) : (ContextCompat.getColor(getRoot().getContext(), R.color.general_text_color)));


                // read TextUtils.isEmpty(mBlock.label()) ? R.drawable.dot : R.drawable.ic_tag
                blockLabelIsEmptyIcDotIcTag = ((blockLabelEmpty) ? (R.drawable.dot) : (R.drawable.ic_tag));

                // read TextUtils.isEmpty(mBlock.label()) ? View.GONE : View.VISIBLE
                blockModelTypeIsArticle3IconLabelLabelVisibility = ((blockLabelEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (block.modelType() == ItemType.ARTICLE) ? View.VISIBLE : View.GONE
            blockModelTypeIsArticle3ViewVisibleViewGone = ((blockModelTypeIsArticle3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xa is the bookmark bit or the full-refresh bit, so bookmark visuals update without
        // reading the block.
        if ((dirtyFlags & 0xaL) != 0) {

                // read mBookmarked ? R.drawable.ic_bookmark_on : R.drawable.ic_bookmark_off
                bookmarkedBookmarkOnBookmarkOff = ((bookmarked) ? (R.drawable.ic_bookmark_on) : (R.drawable.ic_bookmark_off));
            if((dirtyFlags & 0xaL) != 0) {
                if(bookmarked) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read mBookmarked ? R.attr.bookmarkTintColorOn : R.attr.bookmarkTintColorOff
                bookmarkedBookmarkTintColorOnBookmarkTintColorOff = ((bookmarked) ? (R.attr.bookmarkTintColorOn) : (R.attr.bookmarkTintColorOff));
                // read BaseColorUtil.getColorFromAttr(getRoot().getContext(), mBookmarked ? R.attr.bookmarkTintColorOn : R.attr.bookmarkTintColorOff)
                bookmarkedTintColor = BaseColorUtil.getColorFromAttr(getRoot().getContext(), bookmarkedBookmarkTintColorOnBookmarkTintColorOff);
        }

        // Applies every block-derived value together, whether or not each one changed
        // individually.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, blockLabel);
            this.label.setTextColor(blockHighlightColorIsBlockHighlightColorMstebGeneralTextColor);
            this.label.setVisibility(blockModelTypeIsArticle3IconLabelLabelVisibility);
            // Only the chosen drawable id is passed; the other arguments are zero, false or null.
            nl.bririlio.android.core.binding.ImageLoadingBindingAdapter.loadMediaToolImage(this.mboundView3, 0f, 0f, blockLabelIsEmptyIcDotIcTag, (java.lang.String) null, (java.lang.String) null, (java.lang.String) null, 0, 0, 0.0f, false, false, 0.0f, false, false, (com.squareup.picasso.Callback) null);
            this.mboundView4.setVisibility(blockModelTypeIsArticle3ViewVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowArticleItemTitle, blockTitle);
            // Tinting is applied only when the reported build SDK is 8 or higher.
            if(getBuildSdkInt() >= 8) {
                // api target 8

                this.mboundView3.setColorFilter(blockHighlightColorIsBlockHighlightColorMstebGeneralTextColor);
            }
        }
        // Listeners and the automation hint depend on no variable, so they are set only on a full
        // refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback2);
            // The hint uses the fixed value "small" with no hook object.
            nl.bririlio.android.core.block.adapters.CustomBlockDataBindingAdapter.setAutomationHint(this.mboundView0, (AutomationHook) null, "small", (java.lang.String) null);
            this.mboundView4.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The tint is guarded by the same SDK check as the label icon tint.
            if(getBuildSdkInt() >= 8) {
                // api target 8

                this.mboundView4.setColorFilter(bookmarkedTintColor);
            }
            this.mboundView4.setImageResource(bookmarkedBookmarkOnBookmarkOff);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                nl.bririlio.android.core.block.BlockClickInterface handler = mHandler;
                // block
                nl.bririlio.android.core.block.models.SimpleContentItemViewModel block = mBlock;


                // Without a handler the row click is ignored; a null block is still passed through
                // as is.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onContentItemClicked(callbackArg_0, block);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                nl.bririlio.android.core.block.BlockClickInterface handler = mHandler;
                // bookmarked
                boolean bookmarked = mBookmarked;
                // block != null
                boolean blockJavaLangObjectNull = false;
                // block
                nl.bririlio.android.core.block.models.SimpleContentItemViewModel block = mBlock;


                handlerJavaLangObjectNull = (handler) != (null);
                blockJavaLangObjectNull = (block) != (null);
                // Both are required because modelId is read from the block. The flag passed is
                // mBookmarked as it is at click time, not a toggled value.
                if ((handlerJavaLangObjectNull) && (blockJavaLangObjectNull)) {

                    handler.onBookmarkClicked(callbackArg_0, block.modelId(), bookmarked);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): block
        flag 1 (0x2L): bookmarked
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
        flag 4 (0x10L): mBookmarked ? R.drawable.ic_bookmark_on : R.drawable.ic_bookmark_off
        flag 5 (0x20L): mBookmarked ? R.drawable.ic_bookmark_on : R.drawable.ic_bookmark_off
        flag 6 (0x40L): mBookmarked ? R.attr.bookmarkTintColorOn : R.attr.bookmarkTintColorOff
        flag 7 (0x80L): mBookmarked ? R.attr.bookmarkTintColorOn : R.attr.bookmarkTintColorOff
        flag 8 (0x100L): (mBlock.highlightColor() != 0) ? mBlock.highlightColor() : @color/general_text_color
        flag 9 (0x200L): (mBlock.highlightColor() != 0) ? mBlock.highlightColor() : @color/general_text_color
        flag 10 (0x400L): TextUtils.isEmpty(mBlock.label()) ? dot : ic_tag
        flag 11 (0x800L): TextUtils.isEmpty(mBlock.label()) ? dot : ic_tag
        flag 12 (0x1000L): TextUtils.isEmpty(mBlock.label()) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): TextUtils.isEmpty(mBlock.label()) ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): block.modelType() == ItemType.ARTICLE ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): block.modelType() == ItemType.ARTICLE ? View.VISIBLE : View.GONE
    flag mapping end*/
}
