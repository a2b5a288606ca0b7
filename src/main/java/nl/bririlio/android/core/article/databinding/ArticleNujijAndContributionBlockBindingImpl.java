/*
 * Binds a NUjijAndContributionBlock to a LinearLayout holding four buttons: comment, share,
 * bookmark and contribution. Setting the block or the handler records a dirty bit and requests a
 * rebind. executeBindings reads the block's bookmark state, comment count, color and comments
 * flag, derives text, icon and visibilities, and applies them to the buttons. On a full
 * invalidation it also attaches four fixed listeners, each with its own id.
 * _internalCallbackOnClick switches on that id to call the matching handler method, using values
 * read at click time.
 */
package nl.bririlio.android.core.article.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.core.article.BR;
import nl.bririlio.android.core.article.R;

public class ArticleNujijAndContributionBlockBindingImpl extends ArticleNujijAndContributionBlockBinding implements nl.bririlio.android.core.article.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout buttonsLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton commentButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton shareButton;
    @NonNull
    private final nl.bririlio.android.core.ui.DrawableResizableButton bookmarkButton;
    @NonNull
    private final android.widget.ImageButton contributionButton;
    /**
     * Four listeners with ids 1 to 4, one per button. They stay fixed for the life of the binding,
     * so a new handler needs no re-registration.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // dirty flags: 0x1L block, 0x2L handler, 0x4L click listeners
    private long mDirtyFlags = -1L;

    public ArticleNujijAndContributionBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five bound views: the layout at index 0 and the comment, share, bookmark and
        // contribution buttons at indexes 1 to 4, as read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ArticleNujijAndContributionBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.buttonsLayout = (android.widget.LinearLayout) bindings[0];
        this.buttonsLayout.setTag(null);
        this.commentButton = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.commentButton.setTag(null);
        this.shareButton = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.shareButton.setTag(null);
        this.bookmarkButton = (nl.bririlio.android.core.ui.DrawableResizableButton) bindings[3];
        this.bookmarkButton.setTag(null);
        this.contributionButton = (android.widget.ImageButton) bindings[4];
        this.contributionButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new nl.bririlio.android.core.article.generated.callback.OnClickListener(this, 2);
        mCallback4 = new nl.bririlio.android.core.article.generated.callback.OnClickListener(this, 4);
        mCallback3 = new nl.bririlio.android.core.article.generated.callback.OnClickListener(this, 3);
        mCallback1 = new nl.bririlio.android.core.article.generated.callback.OnClickListener(this, 1);
        // Comes after every view and listener is assigned, so the first pass finds them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the block mask 0x5 and is also the listener bit, so this one
                // value refreshes all button state and attaches the listeners.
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
        // Unknown ids return false and set neither variable. A value of the wrong type fails the
        // cast.
        if (BR.block == variableId) {
            setBlock((nl.bririlio.android.core.article.models.NUjijAndContributionBlock) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.core.article.ArticleBlockClickInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlock(@Nullable nl.bririlio.android.core.article.models.NUjijAndContributionBlock Block) {
        // Bit 0x1 falls inside mask 0x5, so any new block, null included, updates every button on
        // the next pass.
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable nl.bririlio.android.core.article.ArticleBlockClickInterface Handler) {
        // Bit 0x2 lies outside every mask checked in executeBindings, so a new handler changes no
        // view. The listeners read it when a click arrives.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the block object do not show.
        // Only setBlock or invalidateAll refresh the buttons.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock means a setter running during this pass leaves its
        // bit set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.bririlio.android.core.article.models.NUjijAndContributionBlock block = mBlock;
        nl.bririlio.android.core.article.ArticleBlockClickInterface handler = mHandler;
        // These defaults stand for a missing block: not bookmarked, zero comments, color 0 and
        // comments disabled.
        int blockColor = 0;
        java.lang.String commentCountText = null;
        boolean blockIsBookmarked = false;
        int commentButtonVisibility = 0;
        android.graphics.drawable.Drawable bookmarkDrawable = null;
        int blockCommentsCount = 0;
        int shareButtonVisibility = 0;
        boolean blockCommentsEnabled = false;

        if (((dirtyFlags & 0x5L) != 0)) {


            // With a null block the defaults above stay. The buttons then show the "off" bookmark
            // icon and text, a visible share button and a hidden comment button.
            if (block != null) {
                // read block.isBookmarked
                blockIsBookmarked = block.isBookmarked();
                // read block.commentsCount
                blockCommentsCount = block.commentsCount();
                // read block.color
                blockColor = block.color();
                // read block.commentsEnabled
                blockCommentsEnabled = block.commentsEnabled();
            }
        if((dirtyFlags & 0x5L) != 0) {
            if(blockIsBookmarked) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(blockCommentsEnabled) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
        }

            // Sits inside the 0x5 branch, so the icon and the count text are rebuilt only on a
            // block change or a full invalidation. The icon is resolved through AppCompatResources
            // with the bookmark button's context.
            bookmarkDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(bookmarkButton.getContext(), blockIsBookmarked ? R.drawable.ic_bookmark_on : R.drawable.ic_bookmark_off);
            // Formats the count with the root view's context. Without a block the value passed is
            // 0.
            commentCountText = nl.bririlio.android.core.block.util.NuJijCommentUtil.formatCommentCountArticleButton(getRoot().getContext(), blockCommentsCount);
            // the share button is hidden while comments are enabled, the comment button only shows then
            shareButtonVisibility = blockCommentsEnabled ? View.GONE : View.VISIBLE;
            commentButtonVisibility = blockCommentsEnabled ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // commentButton.text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentButton, commentCountText);
            // commentButton.visibility
            this.commentButton.setVisibility(commentButtonVisibility);
            // commentButton.backgroundColor
            nl.bririlio.android.core.article.util.BackgroundUtil.getRippleButtonBackground(commentButton, blockColor);
            // shareButton.visibility
            this.shareButton.setVisibility(shareButtonVisibility);
            // shareButton.backgroundColor
            nl.bririlio.android.core.article.util.BackgroundUtil.getRippleButtonBackground(shareButton, blockColor);
            // bookmarkButton.leftDrawable
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.bookmarkButton, bookmarkDrawable);
            // bookmarkButton.text
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookmarkButton, blockIsBookmarked ? bookmarkButton.getResources().getString(R.string.article_bookmark_on) : bookmarkButton.getResources().getString(R.string.article_bookmark_off));
            // bookmarkButton.backgroundColor
            nl.bririlio.android.core.article.util.BackgroundUtil.getRippleButtonBackground(bookmarkButton, blockColor);
            // contributionButton.backgroundColor
            nl.bririlio.android.core.article.util.BackgroundUtil.getRippleButtonBackground(contributionButton, blockColor);
        }
        // Listeners are set only when bit 0x4 is present, which comes from invalidateAll. For
        // example, after setBlock alone the flags are 0x1, 0x1 & 0x4 is 0, and only the 0x5 branch
        // above runs.
        if ((dirtyFlags & 0x4L) != 0) {
            // handler onNUjijCommentClick
            this.commentButton.setOnClickListener(mCallback1);
            // handler onShareClick
            this.shareButton.setOnClickListener(mCallback2);
            // handler onBookmarkClicked
            this.bookmarkButton.setOnClickListener(mCallback3);
            // handler onContributionClick
            this.contributionButton.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener received in the constructor: 1 comment, 2 share, 3
        // bookmark, 4 contribution. Any other id does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                nl.bririlio.android.core.article.ArticleBlockClickInterface handler = mHandler;
                nl.bririlio.android.core.article.models.NUjijAndContributionBlock block = mBlock;

                // Bookmark is the only case that needs a non-null block, since it reads the
                // article id and bookmarked state from it. Without a block the click is ignored.
                if (handler != null && block != null) {
                    // Passes the state as it is at click time. The binding does not toggle it
                    // itself, so the button changes only after a new block is set.
                    handler.onBookmarkClicked(callbackArg_0, block.articleId(), block.isBookmarked());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                nl.bririlio.android.core.article.ArticleBlockClickInterface handler = mHandler;
                nl.bririlio.android.core.article.models.NUjijAndContributionBlock block = mBlock;

                // Contribution, comment and share forward the block even when it is null, and skip
                // the call only when no handler is set.
                if (handler != null) {
                    handler.onContributionClick(callbackArg_0, block);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                nl.bririlio.android.core.article.ArticleBlockClickInterface handler = mHandler;
                nl.bririlio.android.core.article.models.NUjijAndContributionBlock block = mBlock;

                if (handler != null) {
                    handler.onNUjijCommentClick(callbackArg_0, block);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                nl.bririlio.android.core.article.ArticleBlockClickInterface handler = mHandler;
                nl.bririlio.android.core.article.models.NUjijAndContributionBlock block = mBlock;

                if (handler != null) {
                    handler.onShareClick(callbackArg_0, block);
                }
                break;
            }
        }
    }
}
