/*
 * Binds a BlockTweet model and a RowTimelineBlockTweetViewHolder handler onto a card row that
 * includes a header layout. The setters store the value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, reads the model
 * once, derives visibility values and pushes text, images and visibility into the views, with
 * images going through the binding component's image-loading adapter. Two click listeners made in
 * the constructor call back into _internalCallbackOnClick with a source id, which then calls the
 * handler. Invalidation, pending checks, lifecycle owner and bindings are all forwarded to the
 * included header binding so it stays in step with this row.
 */
package nl.bririlio.android.livetimeline.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import nl.bririlio.android.livetimeline.BR;
import nl.bririlio.android.livetimeline.R;
import nl.bririlio.android.livetimeline.adapters.viewholders.formatters.CustomDataBindingAdapters;
import nl.bririlio.android.livetimeline.adapters.viewholders.formatters.DataFormatter;
import nl.bririlio.android.livetimeline.models.blocks.BlockTweet;
import nl.bririlio.android.livetimeline.models.blocks.components.SocialBaseMedia;

public class TimelineRowBlockTweetV2BindingImpl extends TimelineRowBlockTweetV2Binding implements nl.bririlio.android.livetimeline.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 13 slots; view slot 1 includes timeline_row_header, and its
        // binding object is stored at index 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"timeline_row_header"},
            new int[] {11},
            new int[] {nl.bririlio.android.livetimeline.R.layout.timeline_row_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon has an id but no expression, so it is found by id and placed at index 12
        // instead of being matched by tag.
        sViewsWithIds.put(nl.bririlio.android.livetimeline.R.id.row_timeline_block_tweet_icon, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * mCallback16 carries source id 1 for the tweet body and mCallback17 carries id 2 for the
     * media frame; _internalCallbackOnClick switches on these ids.
     */
    private final android.view.View.OnClickListener mCallback16;

    // dirty flags
    // flag 0 (0x1L): rowTimelineBlockSectionTitle
    // flag 1 (0x2L): block
    // flag 2 (0x4L): handler
    // flag 3 (0x8L): null (invalidateAll)
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree and fills the 13-entry array, using the binding tags
     * plus the sIncludes and sViewsWithIds tables.
     */
    public TimelineRowBlockTweetV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TimelineRowBlockTweetV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included header binding
        // that onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.percentlayout.widget.PercentFrameLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Throws during construction if the binding component cannot supply the image-loading
        // adapter, because every model rebind calls it twice.
        ensureBindingComponentIsNotNull(nl.nu.android.utility.images.ImageLoadingBindingAdapter.class);
        // Clearing the tags removes the markers mapBindings used to find these views, so they do
        // not stay on the views as tags.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Registers the header as a child binding so that its changes reach onFieldChange with
        // local field id 0.
        setContainedBinding(this.rowTimelineBlockSectionTitle);
        this.rowTimelineBlockTweetImageFrame.setTag(null);
        this.rowTimelineBlockTweetText.setTag(null);
        this.rowTimelineBlockTweetTimestamp.setTag(null);
        this.rowTimelineBlockTweetUserIcon.setTag(null);
        this.rowTimelineBlockTweetUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new nl.bririlio.android.livetimeline.generated.callback.OnClickListener(this, 2);
        mCallback16 = new nl.bririlio.android.livetimeline.generated.callback.OnClickListener(this, 1);
        // Forces the first pass: the 0x8 bit set here falls inside both masks tested in
        // executeBindings (0xa and 0x8), so the first bind writes the model values and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending bits are replaced by 0x8, which still
                // covers every view write because 0x8 & 0xa is nonzero.
                mDirtyFlags = 0x8L;
        }
        rowTimelineBlockSectionTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any local bit is set; otherwise the answer comes from the header binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rowTimelineBlockSectionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id the layout does not declare, so callers of the generic
        // setter can see that nothing was bound.
        boolean variableSet = true;
        if (BR.block == variableId) {
            setBlock((nl.bririlio.android.livetimeline.models.blocks.BlockTweet) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockTweetViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Views change only on the next executeBindings, not inside this call. A null block is allowed
     * and clears the row, as traced in executeBindings.
     */
    public void setBlock(@Nullable nl.bririlio.android.livetimeline.models.blocks.BlockTweet Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls outside both masks tested in executeBindings, so a handler change alone writes
     * no views; click callbacks read mHandler when the click happens.
     */
    public void setHandler(@Nullable nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockTweetViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the header's observed values follow the same lifecycle as
        // this row.
        rowTimelineBlockSectionTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the header binding registered in the constructor.
            case 0 :
                return onChangeRowTimelineBlockSectionTitle((nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowTimelineBlockSectionTitle(nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding RowTimelineBlockSectionTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and returns true to trigger a rebind.
        // Because 0x1 is outside 0xa and 0x8, that rebind only runs executeBindingsOn for the
        // header.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during this pass sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlockTweet model = mBlock;
        int timelineImagePlaceholder = 0;
        String modelSocialAvatar = null;
        String modelText = null;
        boolean modelHasMedia = false;
        SocialBaseMedia modelFirstMedia = null;
        String modelSocialText = null;
        String modelSocialUsername = null;
        String modelSocialTimestamp = null;
        boolean modelTextIsEmpty = false;
        boolean modelSocialTextIsEmpty = false;
        String formattedSocialTimestamp = null;
        boolean firstMediaIsVideo = false;
        String firstMediaUrl = null;
        int modelTextVisibility = 0;
        int modelHasMediaVisibility = 0;
        int firstMediaIsVideoVisibility = 0;
        int modelSocialTextVisibility = 0;

        // 0xa is block (0x2) or invalidateAll (0x8); a handler-only or header-only change skips
        // this whole section.
        if ((dirtyFlags & 0xaL) != 0) {
            // read R.attr.timeline_image_placeholder
            timelineImagePlaceholder = R.attr.timeline_image_placeholder;

            // With a null model every local keeps its default: null strings and false.
            // isEmpty(null) is then true, so both text views and the media frame end up GONE.
            if (model != null) {
                // read model.socialAvatar
                modelSocialAvatar = model.getSocialAvatar();
                // read model.text
                modelText = model.getText();
                // read model.hasMedia
                modelHasMedia = model.hasMedia();
                // read model.firstMedia
                modelFirstMedia = model.firstMedia();
                // read model.socialText
                modelSocialText = model.getSocialText();
                // read model.socialUsername
                modelSocialUsername = model.getSocialUsername();
                // read model.socialTimestamp
                modelSocialTimestamp = model.getSocialTimestamp();
            }
            // The local copy records the chosen branch (0x20 with media, 0x10 without); the view
            // writes below test only 0xa and 0x8.
            if ((dirtyFlags & 0xaL) != 0) {
                if(modelHasMedia) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read TextUtils.isEmpty(model.text)
            modelTextIsEmpty = TextUtils.isEmpty(modelText);
            // read model.hasMedia ? View.VISIBLE : View.GONE
            modelHasMediaVisibility = modelHasMedia ? View.VISIBLE : View.GONE;
            // read TextUtils.isEmpty(model.socialText)
            modelSocialTextIsEmpty = TextUtils.isEmpty(modelSocialText);
            // read DataFormatter.formatTweetTimestamp(getRoot().getContext(), model.socialTimestamp)
            formattedSocialTimestamp = DataFormatter.formatTweetTimestamp(getRoot().getContext(), modelSocialTimestamp);

            if ((dirtyFlags & 0xaL) != 0) {
                if(modelTextIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(modelSocialTextIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // Without a first media item, isVideo stays false and the url stays null, so the play
            // overlay is hidden and the loader receives a null url.
            if(modelFirstMedia != null) {
                // read model.firstMedia.isVideo
                firstMediaIsVideo = modelFirstMedia.isVideo();
                // read model.firstMedia.url
                firstMediaUrl = modelFirstMedia.getUrl();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(firstMediaIsVideo) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read TextUtils.isEmpty(model.text) ? View.GONE : View.VISIBLE
            modelTextVisibility = modelTextIsEmpty ? View.GONE : View.VISIBLE;
            // read model.firstMedia.isVideo ? View.VISIBLE : View.GONE
            firstMediaIsVideoVisibility = firstMediaIsVideo ? View.VISIBLE : View.GONE;
            // read TextUtils.isEmpty(model.socialText) ? View.GONE : View.VISIBLE
            modelSocialTextVisibility = modelSocialTextIsEmpty ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // setTransitionName exists only from API 21, so older builds skip it. The media url
            // serves as the shared-element transition name.
            if (getBuildSdkInt() >= 21) {
                this.imageView.setTransitionName(firstMediaUrl);
            }
            // The arguments are positional: the url is the seventh and the placeholder theme
            // attribute the eighth, with every other option null.
            mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.imageView, null, null, null, null, null, firstMediaUrl, timelineImagePlaceholder, null, null, null, null, null);
            this.mboundView2.setVisibility(modelTextVisibility);
            // This view gets its text through the HTML adapter, while the other text views use
            // plain setText.
            CustomDataBindingAdapters.setHtmlText(this.mboundView2, modelText);
            this.mboundView6.setVisibility(firstMediaIsVideoVisibility);
            // The header is handed the same BlockTweet so that its title matches this row.
            this.rowTimelineBlockSectionTitle.setBlock(model);
            this.rowTimelineBlockTweetImageFrame.setVisibility(modelHasMediaVisibility);
            TextViewBindingAdapter.setText(this.rowTimelineBlockTweetText, modelSocialText);
            this.rowTimelineBlockTweetText.setVisibility(modelSocialTextVisibility);
            TextViewBindingAdapter.setText(this.rowTimelineBlockTweetTimestamp, formattedSocialTimestamp);
            // getDimension returns pixels; the avatar size goes into the ninth and eleventh
            // arguments, and no placeholder is given.
            mBindingComponent.getImageLoadingBindingAdapter().loadMediaToolImage(this.rowTimelineBlockTweetUserIcon, null, null, null, null, null, modelSocialAvatar, null, this.rowTimelineBlockTweetUserIcon.getResources().getDimension(R.dimen.social_avatar_size), null, this.rowTimelineBlockTweetUserIcon.getResources().getDimension(R.dimen.social_avatar_size), null, null);
            TextViewBindingAdapter.setText(this.rowTimelineBlockTweetUserName, modelSocialUsername);
        }
        // Listeners are attached only on full invalidation, which means on the first bind. They
        // read block and handler when clicked, so they need no rebind afterwards.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setOnClickListener(mCallback16);
            this.rowTimelineBlockTweetImageFrame.setOnClickListener(mCallback17);
        }
        // Runs last so the header applies the block set above in the same pass.
        executeBindingsOn(rowTimelineBlockSectionTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        nl.bririlio.android.livetimeline.models.blocks.BlockTweet model = mBlock;
        // handler
        nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockTweetViewHolder handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // Id 2 is the media frame and id 1 is mboundView3. A null handler means the click is
        // dropped, and the model is passed on even when it is null.
        switch(sourceId) {
            // Only the media click passes the clicked view along with the model.
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {
                    // handler.onClickTweetMedia(callbackArg_0, model)
                    handler.onClickTweetMedia(callbackArg_0, model);
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {
                    // handler.onClickTweet(model)
                    handler.onClickTweet(model);
                }
                break;
            }
        }
    }
}
