/*
 * Fills an article item row from its SimpleContentItemViewModel (title, label, duration text,
 * thumbnail and an overlay icon) and forwards row clicks to the handler with the current item.
 * Setters store a value, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under a lock and updates only the views tied to the changed inputs.
 * Bit 0x4 marks a full refresh after invalidateAll, which also sets the click listener and
 * automation hint.
 */
package nl.bririlio.android.core.block.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.squareup.picasso.Callback;

import nl.bririlio.android.core.binding.ImageLoadingBindingAdapter;
import nl.bririlio.android.core.block.BR;
import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.adapters.CustomBlockDataBindingAdapter;
import nl.bririlio.android.core.block.generated.callback.OnClickListener;
import nl.bririlio.android.core.block.models.AutomationHook;
import nl.bririlio.android.core.block.models.SimpleContentItemViewModel;
import nl.bririlio.android.core.dagger.BaseInjectHelper;
import nl.bririlio.android.core.ui.AspectRatioImageView;
import nl.bririlio.android.core.ui.TextChangeAwareTextView;

/**
 * Implementing OnClickListener.Listener lets the single row listener call back into
 * _internalCallbackOnClick with source id 1.
 */
public class ArticleItemBlockBindingImpl extends ArticleItemBlockBinding implements OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Duration text view, shown only when the item reports it needs a duration label.
   */
  @NonNull
  private final TextView mboundView2;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback2;

  /**
   * mapBindings walks the root and gathers the six views this layout binds into an array.
   */
  public ArticleItemBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * Array slots: 0 root layout, 1 thumbnail, 2 duration text, 3 overlay icon, 4 label, 5 title.
   */
  private ArticleItemBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextChangeAwareTextView) bindings[4]
      , (AspectRatioImageView) bindings[1]
      , (TextChangeAwareTextView) bindings[5]
      , (ImageView) bindings[3]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.rowArticleItemLabel.setTag(null);
    this.rowArticleItemThumbnail.setTag(null);
    this.rowArticleItemTitle.setTag(null);
    this.rowVideoIconOverlay.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 1);
    // The first rebind is scheduled here, before any block or handler is set.
    invalidateAll();
  }

  /**
   * Replaces the flags instead of adding to them: 0x4 alone is enough, because every
   * block-dependent section tests mask 0x5 and the handler is read only at click time.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Lets generic code set variables by BR id; any id other than block or handler returns false,
   * and a value of the wrong type fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.block == variableId) {
      setBlock((SimpleContentItemViewModel) variable);
    }
    else if (BR.handler == variableId) {
      setHandler((BlockBaseClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x1 marks the block; views are updated later in executeBindings, not here.
   */
  public void setBlock(@Nullable SimpleContentItemViewModel Block) {
    this.mBlock = Block;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.block);
    super.requestRebind();
  }
  /**
   * Bit 0x2 is in no mask tested by executeBindings, so a handler change alone updates no views;
   * the new handler takes effect on the next click.
   */
  public void setHandler(@Nullable BlockBaseClickHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  /**
   * No observable fields are tracked, so field change notices never mark anything dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setter called during binding marks a fresh
    // rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        String blockTitle = null;
        String blockLabel = null;
        String blockMediaId = null;
        String blockImageUrl = null;
        String blockDurationAsLabel = null;
        boolean blockNeedsDurationLabel = false;
        boolean blockAsVideo = false;
        int blockPlaceholder = 0;
        boolean blockAsAudio = false;
        int durationVisibility = 0;
        boolean blockAsVideoOrAudio = false;
        int overlayVisibility = 0;
        int podcastIcon = 0;
        int videoIcon = 0;
        int overlayIcon = 0;
        SimpleContentItemViewModel block = mBlock;
        BlockBaseClickHandler handler = mHandler;

    if ((dirtyFlags & 0x5L) != 0) {

                // With a null block every value keeps its default (null texts, false flags,
                // placeholder 0), so duration and overlay end up GONE.
                if (block != null) {
                    // read block.title()
                    blockTitle = block.title();
                    // read block.label()
                    blockLabel = block.label();
                    // read block.mediaId()
                    blockMediaId = block.mediaId();
                    // read block.imageUrl()
                    blockImageUrl = block.imageUrl();
                    // read block.needsDurationLabel()
                    blockNeedsDurationLabel = block.needsDurationLabel();
                    // read block.asVideo()
                    blockAsVideo = block.asVideo();
                    // read block.placeholder
                    blockPlaceholder = block.getPlaceholder();
                    // read block.asAudio()
                    blockAsAudio = block.asAudio();
                    // read block.durationAsLabel()
                    blockDurationAsLabel = block.durationAsLabel();
                }

                // Bits 0x8 to 0x400 record which branch each condition took; only 0x20 and 0x40
                // are read later, to pick the overlay icon.
                if((dirtyFlags & 0x5L) != 0) {
                    if(blockNeedsDurationLabel) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(blockAsVideo) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(blockAsAudio) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                durationVisibility = blockNeedsDurationLabel ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x5L) != 0) {

                // Example: asVideo false and asAudio true give true, so the overlay is VISIBLE and
                // the thumbnail load is told the item is media.
                blockAsVideoOrAudio = blockAsVideo ? true : blockAsAudio;
                if((dirtyFlags & 0x5L) != 0) {
                    if(blockAsVideoOrAudio) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                overlayVisibility = blockAsVideoOrAudio ? View.VISIBLE : View.GONE;
    }
        // overlay icon: podcast for audio, play button otherwise
        if ((dirtyFlags & 0x40L) != 0) {
                podcastIcon = R.drawable.ic_podcast;
        }
        if ((dirtyFlags & 0x20L) != 0) {
                videoIcon = R.drawable.ic_video_play_medium;
        }
        // Only the icon for the branch taken is filled; the same blockAsAudio value chooses here,
        // so the zero left in the other is never picked.
        if ((dirtyFlags & 0x5L) != 0) {
                overlayIcon = blockAsAudio ? podcastIcon : videoIcon;
        }
        // batch finished

        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh; the listener and hint do not depend on block or
            // handler.
            this.mboundView0.setOnClickListener(mCallback2);
            CustomBlockDataBindingAdapter.setAutomationHint(this.rowArticleItemLabel, (AutomationHook) null, "small", "label");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, blockDurationAsLabel);
            this.mboundView2.setVisibility(durationVisibility);
            TextViewBindingAdapter.setText(this.rowArticleItemLabel, blockLabel);
            // Thumbnail size comes from the article item dimens; the negation of areImagesEnabled
            // is passed, so the base component must be set before any block rebind.
            ImageLoadingBindingAdapter.loadMediaToolImage(this.rowArticleItemThumbnail, this.rowArticleItemThumbnail.getResources().getDimension(R.dimen.article_item_image_width), this.rowArticleItemThumbnail.getResources().getDimension(R.dimen.article_item_image_height), 0, blockMediaId, "std", blockImageUrl, blockPlaceholder, 0, 0.0F, blockAsVideoOrAudio, false, 0.0F, false, !(BaseInjectHelper.getBaseComponent().providesSettingsManager().areImagesEnabled()), (Callback) null);
            TextViewBindingAdapter.setText(this.rowArticleItemTitle, blockTitle);
            this.rowVideoIconOverlay.setVisibility(overlayVisibility);
            // The overlay is loaded from the drawable resource overlayIcon alone, with no media
            // id, URL or size.
            ImageLoadingBindingAdapter.loadMediaToolImage(this.rowVideoIconOverlay, 0.0F, 0.0F, overlayIcon, (String) null, (String) null, (String) null, 0, 0, 0.0F, false, false, 0.0F, false, false, (Callback) null);
        }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // handler
    BlockBaseClickHandler handler = mHandler;
    // block
    SimpleContentItemViewModel block = mBlock;
    // handler != null
    boolean handlerNotNull = false;


    // Handler and block are copied to locals first; a null handler makes the click do nothing,
    // while a null block is still passed on.
    handlerNotNull = (handler) != (null);
    if (handlerNotNull) {


        handler.onContentItemClicked(callbackArg_0, block);
    }
  }
  // dirty flags: 0x1L block, 0x2L handler, 0x4L static bindings; higher bits record branch results
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
