/*
 * Fills a tweet-style card from a SocialMediaBlock: text, timestamp, user avatar and an
 * "@"-prefixed name, plus an optional image with a play icon for video images. setBlock marks bit
 * 0x1 and invalidateAll marks bit 0x2. executeBindings takes the bits under the lock and
 * recomputes the block values when either bit is set; it applies corner radii and the border only
 * on a full refresh (0x2). While computing, it ORs bits from 0x4 to 0x200 into its local copy to
 * record which branch of each image condition was taken. Of these, only 0x20 (image present) is
 * read back, to decide whether imageStyle is fetched.
 */
package nl.nu.android.content.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.content.BR;
import nl.nu.android.content.R;

public class BlockSocialStyleTwitterBindingImpl extends BlockSocialStyleTwitterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // innerContainer and tweet_icon have ids but no tags, so they take slots 9 and 10 of the
        // eleven-slot array; slots 0 to 8 hold tagged views.
        sViewsWithIds.put(R.id.innerContainer, 9);
        sViewsWithIds.put(R.id.tweet_icon, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final nl.nu.android.ui.view.RoundedFrameLayout mboundView8;

    public BlockSocialStyleTwitterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BlockSocialStyleTwitterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: nothing on the block is watched, so only setBlock or
        // invalidateAll can trigger a rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (nl.nu.android.ui.view.RoundedFrameLayout) bindings[1]
            );
        this.iconPlay.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 8 is a RoundedFrameLayout held in this class rather than in the superclass; it gets
        // its corner radius only on a full refresh.
        this.mboundView8 = (nl.nu.android.ui.view.RoundedFrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tweetText.setTag(null);
        this.tweetTimestamp.setTag(null);
        this.tweetUserIcon.setTag(null);
        this.tweetUserName.setTag(null);
        this.twitterContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 also matches mask 0x3, so a full refresh recomputes the block values as well
                // as the corner and border settings.
                mDirtyFlags = 0x2L;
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
        // Only block is accepted; any other id returns false.
        if (BR.block == variableId) {
            setBlock((nl.nu.performance.api.client.objects.SocialMediaBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlock(@Nullable nl.nu.performance.api.client.objects.SocialMediaBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            // Only the block bit is set, so the 0x2-guarded corner radii and border are not
            // reapplied for a new block.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Bits ORed in further down change only this local copy, never mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.nu.performance.api.client.objects.SocialMediaBlock block = mBlock;
        java.lang.String blockPublishedAt = null;
        java.lang.String blockText = null;
        nl.nu.performance.api.client.objects.SocialMediaUser blockUser = null;
        nl.nu.performance.api.client.interfaces.Image blockImage = null;
        java.lang.String blockUserAvatar = null;
        java.lang.String blockUserName = null;
        java.lang.String blockImageUrl = null;
        boolean blockImageNull = false;
        boolean blockImageNotNull = false;
        java.lang.String atBlockUserName = null;
        int imageViewVisibility = 0;
        int socialblockTwitterBorderWidth = 0;
        int borderColor = 0;
        java.lang.String blockImageNotNullBlockImageUrl = null;
        nl.nu.performance.api.client.enums.ImageStyle blockImageStyle = null;
        boolean blockImageStyleVideo = false;
        boolean blockImageNotNullBlockImageStyleVideo = false;
        int iconPlayVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            if (block != null) {
                // read block.publishedAt
                blockPublishedAt = block.getPublishedAt();
                // read block.text
                blockText = block.getText();
                // read block.user
                blockUser = block.getUser();
                // read block.image
                blockImage = block.getImage();
            }

            // A block without a user leaves both the avatar and the name null.
            if (blockUser != null) {
                // read block.user.avatar
                blockUserAvatar = blockUser.getAvatar();
                // read block.user.name
                blockUserName = blockUser.getName();
            }
            // read block.image.url
            blockImageUrl = blockImage != null ? blockImage.getUrl() : null;
            // Both flags are kept because later expressions test each one: a missing image gives
            // GONE for imageView and a null URL to load.
            blockImageNull = blockImage == null;
            blockImageNotNull = blockImage != null;
            // Branch markers: a null image sets 0x80 and a present one sets 0x40; neither bit is
            // read again in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(blockImageNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // An image sets 0x8 and 0x20, and 0x20 is what lets the imageStyle read below run;
                // without an image, 0x4 and 0x10 are set instead and imageStyle is never read.
                if(blockImageNotNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // read "@" + block.user.name
            atBlockUserName = "@" + blockUserName;
            // read block.image == null ? View.GONE : View.VISIBLE
            imageViewVisibility = blockImageNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Only a full refresh picks these up. They are resource ids rather than resolved sizes or
        // colours, and tintBorder receives them as ids.
        if ((dirtyFlags & 0x2L) != 0) {

            // read R.dimen.socialblock_twitter_border_width
            socialblockTwitterBorderWidth = R.dimen.socialblock_twitter_border_width;
            // read R.attr.borderColor
            borderColor = R.attr.borderColor;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // read block.image != null ? block.image.url : null
            blockImageNotNullBlockImageUrl = blockImageNotNull ? blockImageUrl : null;
        }
        // Example: a block whose image has imageStyle VIDEO sets 0x20, so blockImageStyleVideo
        // becomes true and iconPlay and imageView are both VISIBLE. A block without an image skips
        // this step, so iconPlay and imageView are both GONE.
        if ((dirtyFlags & 0x20L) != 0) {

            if (block != null) {
                // read block.imageStyle
                blockImageStyle = block.getImageStyle();
            }
            // read block.imageStyle == ImageStyle.VIDEO
            blockImageStyleVideo = blockImageStyle == nl.nu.performance.api.client.enums.ImageStyle.VIDEO;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // read block.image != null ? block.imageStyle == ImageStyle.VIDEO : false
            blockImageNotNullBlockImageStyleVideo = blockImageNotNull ? blockImageStyleVideo : false;
            // Markers 0x200 and 0x100 record the video outcome and are not read later.
            if((dirtyFlags & 0x3L) != 0) {
                if(blockImageNotNullBlockImageStyleVideo) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // the play icon is only shown for video images
            iconPlayVisibility = blockImageNotNullBlockImageStyleVideo ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for a new block or a full refresh; with no image, the image view is hidden and
            // given a null URL to load.
            this.iconPlay.setVisibility(iconPlayVisibility);
            this.imageView.setVisibility(imageViewVisibility);
            nl.nu.android.ui.adapter.ImageLoadingBindingAdapters.loadMediaToolImage(this.imageView, blockImageNotNullBlockImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tweetText, blockText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tweetTimestamp, blockPublishedAt);
            nl.nu.android.ui.adapter.ImageLoadingBindingAdapters.loadMediaToolImage(this.tweetUserIcon, blockUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tweetUserName, atBlockUserName);
            // setTransitionName exists only from API 21, so older devices skip it; the image URL
            // serves as the transition name and is null when there is no image.
            if(getBuildSdkInt() >= 21) {
                // api target 21
                this.imageView.setTransitionName(blockImageUrl);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The radius comes from the article_item_image_radius dimension, read through each
            // view's own resources on every full refresh.
            this.mboundView8.setCornerRadius(this.mboundView8.getResources().getDimension(R.dimen.article_item_image_radius));
            this.twitterContainer.setCornerRadius(this.twitterContainer.getResources().getDimension(R.dimen.article_item_image_radius));
            nl.nu.android.ui.adapter.BlockBindingAdapters.tintBorder(this.twitterContainer, borderColor, socialblockTwitterBorderWidth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): block
        flag 1 (0x2L): null
        flag 2 (0x3L): block.image != null ? block.image.url : null
        flag 3 (0x4L): block.image != null ? block.image.url : null
        flag 4 (0x5L): block.image != null ? block.imageStyle == ImageStyle.VIDEO : false
        flag 5 (0x6L): block.image != null ? block.imageStyle == ImageStyle.VIDEO : false
        flag 6 (0x7L): block.image == null ? View.GONE : View.VISIBLE
        flag 7 (0x8L): block.image == null ? View.GONE : View.VISIBLE
        flag 8 (0x9L): block.image != null && block.imageStyle == ImageStyle.VIDEO ? View.VISIBLE : View.GONE
        flag 9 (0xaL): block.image != null && block.imageStyle == ImageStyle.VIDEO ? View.VISIBLE : View.GONE
    flag mapping end*/
}
