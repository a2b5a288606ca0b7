/*
 * Fills an article link row: the thumbnail from the block's media id with a placeholder, and a
 * text built from a string resource with the block's title. Row clicks go to the handler together
 * with the current block. Setters record dirty bits and request a rebind, and executeBindings
 * takes and clears them under a lock. Here the handler is bit 0x1 and the block is bit 0x2, the
 * reverse of the article item binding.
 */
package nl.bririlio.android.core.block.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.squareup.picasso.Callback;

import nl.bririlio.android.core.binding.ImageLoadingBindingAdapter;
import nl.bririlio.android.core.block.BR;
import nl.bririlio.android.core.block.BlockClickInterface;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.generated.callback.OnClickListener;
import nl.bririlio.android.core.block.models.ArticleLinkBlock;
import nl.bririlio.android.core.ui.RoundedCornersImageView;

public class ArticleLinkBlockBindingImpl extends ArticleLinkBlockBinding implements OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback16;

  public ArticleLinkBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are gathered: slot 0 root layout, 1 thumbnail, 2 text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ArticleLinkBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RoundedCornersImageView) bindings[1]
      , (TextView) bindings[2]
      );
    this.articleLinkImageThumbnail.setTag(null);
    this.articleLinkText.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback16 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone refreshes everything, since block work tests mask 0x6 and the listener tests
        // 0x4.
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
    if (BR.handler == variableId) {
      setHandler((BlockClickInterface) variable);
    }
    else if (BR.block == variableId) {
      setBlock((ArticleLinkBlock) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x1 is in no tested mask, so changing only the handler rebinds no views; the new handler
   * is read on the next click.
   */
  public void setHandler(@Nullable BlockClickInterface Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }
  /**
   * Bit 0x2 falls inside mask 0x6, so a new block refreshes both image and text.
   */
  public void setBlock(@Nullable ArticleLinkBlock Block) {
    this.mBlock = Block;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.block);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }


  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags together keeps changes made during binding for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        String blockTitle = null;
        String articleLinkTextTextView = null;
        int placeholder = 0;
        String blockMediaId = null;
        BlockClickInterface handler = mHandler;
        ArticleLinkBlock block = mBlock;

        if((dirtyFlags & 0x6L) != 0) {
            // read ?attr/placeholder
            placeholder = R.attr.placeholder;
            // A null block leaves title and media id null; the text is still formatted with the
            // null title.
            if (block != null) {
                // read block.title()
                blockTitle = block.title();
                // read block.mediaId()
                blockMediaId = block.mediaId();
            }
            // read articleLinkText.getResources().getString(R.string.article_detail_article_link, blockTitle)
            articleLinkTextTextView = articleLinkText.getResources().getString(R.string.article_detail_article_link, blockTitle);
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {

            // Only the media id and placeholder drive this image; no URL or size is given.
            ImageLoadingBindingAdapter.loadMediaToolImage(this.articleLinkImageThumbnail, 0.0F, 0.0F, 0, blockMediaId, "std", (String) null, placeholder, 0, 0.0F, false, false, 0.0F, false, false, (Callback) null);
            TextViewBindingAdapter.setText(this.articleLinkText, articleLinkTextTextView);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full refresh, since it does not depend on block
            // or handler.
            this.mboundView0.setOnClickListener(mCallback16);
        }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // handler
    BlockClickInterface handler = mHandler;
    // block
    ArticleLinkBlock block = mBlock;
    // handler != null
    boolean handlerJavaLangObjectNull = false;


    // A null handler makes the click do nothing; a null block is still passed to a handler.
    handlerJavaLangObjectNull = (handler) != (null);
    if (handlerJavaLangObjectNull) {


        handler.onArticleLinkClicked(callbackArg_0, block);
    }
  }
  // dirty flags: 0x1L handler, 0x2L block, 0x4L static bindings
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
