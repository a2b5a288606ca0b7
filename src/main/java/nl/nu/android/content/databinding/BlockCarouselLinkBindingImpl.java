/*
 * Binds a carousel layout to its handler and counter text; the layout is a constraint layout
 * holding a ViewPager2, an index text view and left and right image buttons. Setting the handler
 * or counter string marks a dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under a lock, updates the index text when the counter changed, and attaches the
 * three click listeners only on a full refresh. Clicks return through _internalCallbackOnClick,
 * whose source id picks swipeLeft, swipeRight or onInteract on the current handler.
 */
package nl.nu.android.content.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.nu.android.content.BR;

public class BlockCarouselLinkBindingImpl extends BlockCarouselLinkBinding implements nl.nu.android.content.generated.callback.OnClickListener.Listener {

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
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public BlockCarouselLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the number of bound views. As the casts below show, bindings[0] is the root, [1]
    // the pager, [2] the index text, and [3] and [4] the left and right buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BlockCarouselLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageButton) bindings[3]
      , (android.widget.ImageButton) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (androidx.viewpager2.widget.ViewPager2) bindings[1]
      );
    this.carouselLinkButtonLeft.setTag(null);
    this.carouselLinkButtonRight.setTag(null);
    this.carouselLinkIndex.setTag(null);
    this.carouselLinkViewpager.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new nl.nu.android.content.generated.callback.OnClickListener(this, 2);
    mCallback4 = new nl.nu.android.content.generated.callback.OnClickListener(this, 3);
    mCallback2 = new nl.nu.android.content.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone means a full refresh. It passes both the 0x6 text test and the 0x4
        // listener test, so the next pass sets the text and all three listeners.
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
    // Any id other than handler or counterString returns false and leaves the binding unchanged.
    if (BR.handler == variableId) {
      setHandler((nl.nu.android.content.blocks.viewholders.CarouselLinkBlockViewHolder) variable);
    }
    else if (BR.counterString == variableId) {
      setCounterString((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable nl.nu.android.content.blocks.viewholders.CarouselLinkBlockViewHolder Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // Bit 0x1 is checked by neither test in executeBindings. The click callbacks read mHandler
      // at click time, so a new handler takes effect without reattaching the listeners.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }
  @Override
  public void setCounterString(@Nullable String CounterString) {
    this.mCounterString = CounterString;
    synchronized(this) {
      // Bit 0x2 falls inside the 0x6 mask, so only the index text is refreshed; for example 0x2 &
      // 0x6 = 0x2, while 0x2 & 0x4 = 0.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.counterString);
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
      // Reading and resetting the flags in one locked step means a setter that runs during this
      // pass leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    nl.nu.android.content.blocks.viewholders.CarouselLinkBlockViewHolder handler = mHandler;
    java.lang.String counterString = mCounterString;

    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carouselLinkIndex, counterString);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        this.carouselLinkButtonLeft.setOnClickListener(mCallback3);
        this.carouselLinkButtonRight.setOnClickListener(mCallback4);
        this.carouselLinkViewpager.setOnClickListener(mCallback2);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case copies mHandler into a local and calls it only if non-null, so a click before any
    // handler is set does nothing.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // handler
        nl.nu.android.content.blocks.viewholders.CarouselLinkBlockViewHolder handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler.swipeLeft
        boolean handlerSwipeLeft = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handlerSwipeLeft = true;
        }
        if (handlerSwipeLeft) {
            handler.swipeLeft();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        nl.nu.android.content.blocks.viewholders.CarouselLinkBlockViewHolder handler = mHandler;
        // handler.swipeRight
        boolean handlerSwipeRight = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handlerSwipeRight = true;
        }
        if (handlerSwipeRight) {
            handler.swipeRight();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // handler
        nl.nu.android.content.blocks.viewholders.CarouselLinkBlockViewHolder handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler.onInteract
        boolean handlerOnInteract = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            handlerOnInteract = true;
        }
        if (handlerOnInteract) {
            handler.onInteract();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): handler
      flag 1 (0x2L): counterString
      flag 2 (0x4L): null
    flag mapping end*/
}
