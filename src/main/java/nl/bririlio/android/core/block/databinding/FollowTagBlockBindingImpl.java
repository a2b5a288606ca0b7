/*
 * Binds a follow-tag block layout: a title and description text, a checkbox-style tag action and a
 * clickable root. The setters for following, block and handler store their value, set one bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and updates
 * only the views that depend on them. The following value picks which pair of block texts is shown
 * and how the action checkbox looks. Clicks on the root come back through
 * _internalCallbackOnClick, which reads the handler and block at click time.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.core.block.BR;
import nl.bririlio.android.core.block.R;

@SuppressWarnings("unchecked")
public class FollowTagBlockBindingImpl extends FollowTagBlockBinding implements nl.bririlio.android.core.block.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon is looked up by its id and placed in slot 4 of the array that mapBindings
        // returns, which is the slot the constructor casts to the ImageView.
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public FollowTagBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects five views, slots 0 to 4, from the inflated root before the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FollowTagBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the four views taken from slots 0 to 3; the icon from slot 4 is left
        // as it is.
        this.description.setTag(null);
        this.iconTagAction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new nl.bririlio.android.core.block.generated.callback.OnClickListener(this, 1);
        // The first full bind runs even when no variable is set. With following false and block
        // null, the title and description are null, the checkbox is unchecked and the action shows
        // the tags_add string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with the full-rebind bit 0x8 rather than adding to
                // them. 0x8 is in both the 0xb and 0x9 masks, so every view is refreshed.
                mDirtyFlags = 0x8L;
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
        // Calls the typed setter that matches the BR id; an unknown id returns false. following is
        // cast to boolean, so its value must be a non-null Boolean or the unboxing throws.
        if (BR.following == variableId) {
            setFollowing((boolean) variable);
        }
        else if (BR.block == variableId) {
            setBlock((nl.bririlio.android.core.block.models.FollowTagBlock) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.core.block.BlockClickInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowing(boolean Following) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 also sees the
        // new value. Bit 0x1 is in both the 0xb and 0x9 masks, so the texts and the action
        // checkbox are both redone.
        this.mFollowing = Following;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.following);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable nl.bririlio.android.core.block.models.FollowTagBlock Block) {
        // Bit 0x2 is only in the 0xb mask, so a new block redoes the title and description and
        // leaves the action checkbox as it is.
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable nl.bririlio.android.core.block.BlockClickInterface Handler) {
        // Bit 0x4 is in none of the masks that executeBindings tests, so a new handler changes no
        // view; the click path reads mHandler when a click arrives.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the pending bits under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean following = mFollowing;
        nl.bririlio.android.core.block.models.FollowTagBlock block = mBlock;
        nl.bririlio.android.core.block.BlockClickInterface handler = mHandler;
        java.lang.String blockTitleFollowed = null;
        java.lang.String blockTitleUnfollowed = null;
        java.lang.String blockBodyFollowed = null;
        java.lang.String blockBodyUnfollowed = null;
        java.lang.String followingBody = null;
        java.lang.String followingTitle = null;
        java.lang.String tagActionText = null;
        float tagActionPadding = 0;
        int tagActionFont = 0;
        int tagButtonBackground = 0;
        int tagActionBackground = 0;

        // Expands the variable bits into derived bits: the followed title and body (0x20, 0x200)
        // when following, else the unfollowed ones (0x10, 0x100). Example: following false and
        // only block changed gives 0x2, which hits 0xb, adds 0x10 and 0x100, and so reads
        // titleUnfollowed and bodyUnfollowed.
        if ((dirtyFlags & 0xbL) != 0) {
                if (following) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
        }
        // Bit 0x40 is set here only when following is false, and it is what lets the background
        // attribute be read below.
        if ((dirtyFlags & 0x9L) != 0) {
                if(following) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
        }


        // When following is true, the action text is null and the padding is no_padding. When it
        // is false, the text is tags_add and the padding is tags_horizontal_padding. Both values
        // are read from the action view's resources.
        if ((dirtyFlags & 0x9L) != 0) {
                    // read following ? null : @string/tags_add
            tagActionText = ((following) ? (null) : (iconTagAction.getResources().getString(R.string.tags_add)));
                    // read following ? @dimen/no_padding : @dimen/tags_horizontal_padding
            tagActionPadding = ((following) ? (iconTagAction.getResources().getDimension(R.dimen.no_padding)) : (iconTagAction.getResources().getDimension(R.dimen.tags_horizontal_padding)));
                // read @font/roboto_bold
            tagActionFont = R.font.roboto_bold;
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read @attr/tagButtonBackground
            tagButtonBackground = R.attr.tagButtonBackground;
        }

        // With a null block all four texts stay null, so the title and description are cleared.
        if ((dirtyFlags & 0x330L) != 0) {
            if ((dirtyFlags & 0x100L) != 0) {
                if(block != null) {
                    // read block.bodyUnfollowed
                    blockBodyUnfollowed = block.bodyUnfollowed();
                }
            }
            if ((dirtyFlags & 0x20L) != 0) {
                if(block != null) {
                    // read block.titleFollowed
                    blockTitleFollowed = block.titleFollowed();
                }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if(block != null) {
                    // read block.titleUnfollowed
                    blockTitleUnfollowed = block.titleUnfollowed();
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {
                if(block != null) {
                    // read block.bodyFollowed
                    blockBodyFollowed = block.bodyFollowed();
                }
            }
        }
        // Only one title and body pair was read above, so this choice has to match the one made
        // when the derived bits were set.
        if ((dirtyFlags & 0xbL) != 0) {
                if(following) {
                    followingBody = blockBodyFollowed;
                }
                else {
                    followingBody = blockBodyUnfollowed;
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
                if(following) {
                    followingTitle = blockTitleFollowed;
                }
                else {
                    followingTitle = blockTitleUnfollowed;
                }
        }
        // The background is 0 when following, else the attribute id that was read only under bit
        // 0x40.
        if ((dirtyFlags & 0x9L) != 0) {
                // read following ? 0 : @attr/tagButtonBackground
            tagActionBackground = ((following) ? (0) : (tagButtonBackground));
        }
        // Runs for a following change, a block change or a full rebind.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, followingBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, followingTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Runs only for a following change or a full rebind, so the checked state, padding,
            // text and style of the action always come from the same following value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.iconTagAction, following);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.iconTagAction, tagActionPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.iconTagAction, tagActionPadding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconTagAction, tagActionText);
            nl.bririlio.android.core.block.models.TagItemBlock.styleTagButton(this.iconTagAction, tagActionBackground, tagActionFont);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full rebind attaches the root listener; it does not depend on handler or
            // block, since those are read when the click happens.
            this.mboundView0.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        nl.bririlio.android.core.block.BlockClickInterface handler = mHandler;
        // block
        nl.bririlio.android.core.block.models.FollowTagBlock block = mBlock;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // block != null
        boolean blockJavaLangObjectNull = false;



        // Reads the handler and block once into locals. It calls onPromotedTagClicked only when
        // both are non-null, with the clicked view, the block's tag and its event category;
        // otherwise the click does nothing. sourceId is not checked, as there is a single
        // callback.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            blockJavaLangObjectNull = (block) != (null);
            if (blockJavaLangObjectNull) {




                handler.onPromotedTagClicked(callbackArg_0, block.tag(), block.eventCategory());
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field is watched and there
        // is nothing to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): following
        flag 1 (0x2L): block
        flag 2 (0x4L): handler
        flag 3 (0x8L): full rebind
        flag 4 (0x10L): block.titleUnfollowed
        flag 5 (0x20L): block.titleFollowed
        flag 6 (0x40L): @attr/tagButtonBackground
        flag 8 (0x100L): block.bodyUnfollowed
        flag 9 (0x200L): block.bodyFollowed
    flag mapping end*/
}
