/*
 * Binds one content item to a row: the title, a thumbnail with a placeholder, a play or podcast
 * overlay, and a sponsor logo and caption taken from the partner of the item's active section.
 * Each setter records a bit in mDirtyFlags and requests a rebind; executeBindings later takes and
 * clears the bits under the object lock, computes every view value from mBlock and pushes the
 * values to the views. Bit 0x1 marks a new block, 0x2 a new handler and 0x4 a full invalidation,
 * which the constructor triggers so the first pass sets every view and the click listener. Clicks
 * on the root layout reach _internalCallbackOnClick, which forwards them to the handler.
 */
package nl.bririlio.android.core.block.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.squareup.picasso.Callback;

import nl.bririlio.android.core.binding.ImageLoadingBindingAdapter;
import nl.bririlio.android.core.block.BR;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.api2.model.Media;
import nl.bririlio.android.core.block.generated.callback.OnClickListener;
import nl.bririlio.android.core.block.models.ContentItemViewModel;
import nl.bririlio.android.core.block.models.Partner;
import nl.bririlio.android.core.block.models.Section;

public class SmarticleItemBlockBindingImpl extends SmarticleItemBlockBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only sponsor_container is found by its id, and it lands at index 6 of the seven-slot
        // array that mapBindings fills; the other views are located by their binding tags.
        sViewsWithIds.put(R.id.sponsor_container, 6);
    }
    // views
    @NonNull
    private final nl.bririlio.android.core.ui.FallbackTextView rootArticleSponsoredText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SmarticleItemBlockBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots cover the root and the six other views, indexed in the order the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SmarticleItemBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (nl.bririlio.android.core.ui.AspectRatioImageView) bindings[1]
            , (nl.bririlio.android.core.ui.TextChangeAwareTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, which leaves the views' tags
        // free for other code.
        this.articleSponsoredLogo.setTag(null);
        this.rootArticleSponsoredText = (nl.bririlio.android.core.ui.FallbackTextView) bindings[4];
        this.rootArticleSponsoredText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rowArticleItemThumbnail.setTag(null);
        this.rowArticleItemTitle.setTag(null);
        this.rowVideoIconOverlay.setTag(null);
        // Stores this binding on the root, so DataBindingUtil can look it up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than ORing them in. Bit 0x4 matches the 0x5 masks and
            // the listener mask, so the next pass rebinds every view and reattaches the click
            // listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a handler-only 0x2, even though
            // executeBindings has no step for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.block == variableId) {
            setBlock((nl.bririlio.android.core.block.models.ContentItemViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((nl.bririlio.android.core.block.BlockBaseClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag, so a pass that runs after requestRebind reads the new
     * block.
     */
    public void setBlock(@Nullable nl.bririlio.android.core.block.models.ContentItemViewModel Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.block);
        super.requestRebind();
    }
    public void setHandler(@Nullable nl.bririlio.android.core.block.BlockBaseClickHandler Handler) {
        // Setting only 0x2 changes no views, because executeBindings never tests that bit; the
        // click callback reads mHandler at click time instead.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the same lock the setters use, so a bit set by a
        // setter during this pass survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The block is read once, so every view in this pass is bound from the same block even if
        // setBlock runs meanwhile.
        ContentItemViewModel block = mBlock;
        String blockTitle = null;
        int blockHighlightColor = 0;
        boolean blockAsAudio = false;
        String blockMediaId = null;
        boolean blockAsVideo = false;
        String articlePartnerCaptionShort = null;
        String articlePartnerCaptionLong = null;
        String articlePartnerMediaId = null;
        int rootArticleSponsoredTextTextColor = 0;
        int thumbnailPlaceholder = 0;
        int iconOverlayImage = 0;
        int iconOverlayVisibility = 0;

        // The mask 0x5 is block (0x1) or full invalidation (0x4), so a handler change alone skips
        // this step. With a null block every value keeps its default: null title and media id,
        // colour 0, and both flags false.
        if ((dirtyFlags & 0x5L) != 0) {
            Section blockActiveSection = null;
            Partner articlePartner = null;
            Media articlePartnerMedia = null;

            if (block != null) {
                // read block.title
                blockTitle = block.title();
                // read block.highlightColor
                blockHighlightColor = block.highlightColor();
                // read block.asAudio
                blockAsAudio = block.asAudio();
                // read block.mediaId
                blockMediaId = block.mediaId();
                // read block.asVideo
                blockAsVideo = block.asVideo();
                // read block.activeSection
                blockActiveSection = block.activeSection();
            }
            // Each link of the chain block, activeSection, partner, media is null checked, so a
            // missing link leaves the partner values null rather than throwing.
            if (blockActiveSection != null) {
                // read block.activeSection.partner
                articlePartner = blockActiveSection.partner();
            }
            if (articlePartner != null) {
                articlePartnerMedia = articlePartner.media();
                articlePartnerCaptionShort = articlePartner.captionShort();
                articlePartnerCaptionLong = articlePartner.captionLong();
            }
            if (articlePartnerMedia != null) {
                articlePartnerMediaId = articlePartnerMedia.getId();
            }

            // fall back to the generic sponsored label when a caption is missing
            if (TextUtils.isEmpty(articlePartnerCaptionShort)) {
                articlePartnerCaptionShort = rootArticleSponsoredText.getResources().getString(R.string.article_sponsored_row);
            }
            if (TextUtils.isEmpty(articlePartnerCaptionLong)) {
                articlePartnerCaptionLong = rootArticleSponsoredText.getResources().getString(R.string.article_sponsored_row);
            }

            // read block.highlightColor != 0 ? block.highlightColor : @color/general_text_color
            rootArticleSponsoredTextTextColor = (blockHighlightColor != 0)
                    ? blockHighlightColor
                    : ContextCompat.getColor(getRoot().getContext(), R.color.general_text_color);
            // read block.asVideo ? @attr/placeholder_grey : @attr/placeholder_image_small
            thumbnailPlaceholder = blockAsVideo ? R.attr.placeholder_grey : R.attr.placeholder_image_small;
            // read block.asAudio ? @drawable/ic_podcast : @drawable/ic_video_play_medium
            iconOverlayImage = blockAsAudio ? R.drawable.ic_podcast : R.drawable.ic_video_play_medium;
            // read block.asVideo || block.asAudio ? VISIBLE : GONE
            iconOverlayVisibility = (blockAsVideo || blockAsAudio) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Uses the same mask as the computation above, so it only pushes values computed in
            // this pass.
            ImageLoadingBindingAdapter.loadMediaToolImage(this.articleSponsoredLogo, 0.0F, 0.0F, 0, articlePartnerMediaId, "wd", (String) null, 0, 0, 0.0F, false, false, 0.0F, true, false, (Callback) null);
            TextViewBindingAdapter.setText(this.rootArticleSponsoredText, articlePartnerCaptionShort);
            this.rootArticleSponsoredText.setTextColor(rootArticleSponsoredTextTextColor);
            // The short caption becomes the text, and the long caption is handed to
            // FallbackTextView as its fallback.
            this.rootArticleSponsoredText.setFallbackText(articlePartnerCaptionLong);
            ImageLoadingBindingAdapter.loadMediaToolImage(this.rowArticleItemThumbnail,
                    this.rowArticleItemThumbnail.getResources().getDimension(R.dimen.article_item_image_width),
                    this.rowArticleItemThumbnail.getResources().getDimension(R.dimen.article_item_image_height),
                    0, blockMediaId, "std", (String) null, thumbnailPlaceholder, 0, 0.0F, false, false, 0.0F, false, false, (Callback) null);
            TextViewBindingAdapter.setText(this.rowArticleItemTitle, blockTitle);
            this.rowVideoIconOverlay.setVisibility(iconOverlayVisibility);
            ImageLoadingBindingAdapter.loadMediaToolImage(this.rowVideoIconOverlay, 0.0F, 0.0F, iconOverlayImage, (String) null, (String) null, (String) null, 0, 0, 0.0F, false, false, 0.0F, false, false, (Callback) null);
        }
        // Only a full invalidation reattaches the listener, because mCallback1 never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        nl.bririlio.android.core.block.models.ContentItemViewModel block = mBlock;
        nl.bririlio.android.core.block.BlockBaseClickHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // Only the handler is required; the block may still be null here, and a null handler
            // makes the click a no-op.
            handler.onContentItemClicked(callbackArg_0, block);
        }
    }
}
