/*
 * Concrete binding for one paired-link item. It renders a Link into a duration text, an icon
 * image, a main image and a styled title, and routes taps on the root ConstraintLayout to the
 * handler. setLink and setHandler set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots the mask, recomputes all four view values when the link bit or the initial flag is
 * set, and attaches the click listener on invalidation passes. Taps arrive through
 * _internalCallbackOnClick, which reads the link and handler current at tap time.
 */
package nl.nu.android.content.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.nu.android.content.BR;
import nl.nu.android.content.blocks.viewholders.PairedLinkBlockViewHolder;
import nl.nu.performance.api.client.interfaces.Image;
import nl.nu.performance.api.client.objects.Link;
import nl.nu.performance.api.client.objects.StyledText;

public class BlockPairedlinkItemBindingImpl extends BlockPairedlinkItemBinding implements nl.nu.android.content.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * A single listener built in the constructor with source id 1; its clicks call back into
   * _internalCallbackOnClick on this binding.
   */
  private final android.view.View.OnClickListener mCallback8;

  public BlockPairedlinkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, matching the casts below: root 0, image 1, icon 2, duration 3 and title 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BlockPairedlinkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
      , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
      , (android.widget.TextView) bindings[4]
      );
    this.duration.setTag(null);
    this.icon.setTag(null);
    this.image.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Created before invalidateAll so the first pass has a listener to attach.
    mCallback8 = new nl.nu.android.content.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone satisfies both masks in executeBindings: 0x4 & 0x6 recomputes the views and
        // 0x4 & 0x4 attaches the listener.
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
    // Unknown ids fall through and return false.
    if (BR.handler == variableId) {
      setHandler((PairedLinkBlockViewHolder) variable);
    }
    else if (BR.link == variableId) {
      setLink((Link) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable PairedLinkBlockViewHolder Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // Bit 0x1 is in neither 0x6 nor 0x4, so setHandler alone redraws nothing. A new handler
      // still takes effect because the click callback reads mHandler at tap time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }
  @Override
  public void setLink(@Nullable Link Link) {
    this.mLink = Link;
    synchronized(this) {
      // Bit 0x2 is in mask 0x6, so a new link recomputes all four views.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.link);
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
      dirtyFlags = mDirtyFlags;
      // Snapshots and clears the mask under the lock, so setters running during this pass keep
      // their bits for the next one.
      mDirtyFlags = 0;
    }
    PairedLinkBlockViewHolder handler = mHandler;
    java.lang.String linkEstimatedDuration = null;
    Image linkImage = null;
    StyledText linkTitle = null;
    java.lang.String linkImageUrl = null;
    Image linkIcon = null;
    Link link = mLink;
    java.lang.String link1Url = null;

    // Every read is null-guarded. With a null link all values stay null, the duration text is
    // cleared, and both image loaders receive null. Example: a link with an image but no icon
    // gives a url from the image, while link1Url stays null.
    if ((dirtyFlags & 0x6L) != 0) {

            // read link.estimatedDuration
            linkEstimatedDuration = null == link ? null : link.getEstimatedDuration();
            // read link.image
            linkImage = null == link ? null : link.getImage();
            // read link.title
            linkTitle = null == link ? null : link.getTitle();
            // read link.image.url
            linkImageUrl = linkImage == null ? null : linkImage.getUrl();
            // read link.icon
            linkIcon = null == link ? null : link.getIcon();
        if (linkIcon != null) {
            // read link.icon.url
            link1Url = linkIcon.getUrl();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.duration, linkEstimatedDuration);
        nl.nu.android.ui.adapter.ImageLoadingBindingAdapters.loadMediaToolImage(this.icon, link1Url);
        nl.nu.android.ui.adapter.ImageLoadingBindingAdapters.loadMediaToolImage(this.image, linkImageUrl);
        nl.nu.android.content.blocks.ext.StyledTextAdapter.applyStyledText(this.title, linkTitle);
    }
    // The listener is attached only on invalidation passes. It does not need to change with the
    // link because it reads state when tapped.
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView0.setOnClickListener(mCallback8);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Nothing happens unless both the link and the handler are non-null; then the handler receives
    // the link's target.
    Link link = mLink;
    PairedLinkBlockViewHolder handler = mHandler;
    // handler != null
    boolean handlerJavaLangObjectNull = false;
    // link != null
    boolean linkJavaLangObjectNull = false;



    linkJavaLangObjectNull = (link) != (null);
    if (linkJavaLangObjectNull) {


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onInteract(link.getTarget());
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): link
      flag 2 (0x4L): null
    flag mapping end*/
}
