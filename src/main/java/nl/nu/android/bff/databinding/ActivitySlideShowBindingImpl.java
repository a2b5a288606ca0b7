/*
 * Turns the slide show's bindable values into view state. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits
 * under the lock, recomputes only the values whose inputs changed, and writes only the views those
 * values feed. Bit 0x100 stands for a full invalidation and is part of every mask, so the first
 * pass after construction writes every bound view. Click handlers reach the arrows through cached
 * forwarding listeners rather than directly.
 */
package nl.nu.android.bff.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import nl.nu.android.bff.BR;
import nl.nu.android.bff.R;
import nl.nu.performance.api.client.interfaces.Image;

public class ActivitySlideShowBindingImpl extends ActivitySlideShowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with ids but no bound expressions fill slots 7 to 9; slots 0 to 6 come from the layout's
   * binding tags, giving the 10 slots requested from mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.slide_show_view_pager, 7);
    sViewsWithIds.put(R.id.slide_show_toolbar, 8);
    sViewsWithIds.put(R.id.slide_show_text_container, 9);
  }
  // views
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  /**
   * Wrappers are created on first use and reused on later passes, one per arrow, so a rebind only
   * swaps their target.
   */
  @Nullable
  private OnClickListenerImpl mNavigateForwardHandlerOnClickAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl1 mNavigateBackHandlerOnClickAndroidViewViewOnClickListener;

  public ActivitySlideShowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivitySlideShowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (LinearLayout) bindings[9]
        , (ProgressBar) bindings[6]
        , (Toolbar) bindings[8]
        , (AppCompatTextView) bindings[3]
        , (ViewPager2) bindings[7]
        );
    // Clears the binding tags mapBindings used to find these views; the root then gets this
    // binding as its tag through setRootTag.
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.navigateBack.setTag(null);
    this.navigateForward.setTag(null);
    this.slideShowContainer.setTag(null);
    this.slideShowTextContainerLoading.setTag(null);
    this.slideShowToolbarTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-invalidation bit 0x100, which every mask in executeBindings tests, so
        // each view is recomputed on the next pass.
        mDirtyFlags = 0x100L;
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
    // Dispatches a value by its BR id and returns false for any id this layout does not declare;
    // the int casts unbox an Integer, so a null for currentPage or totalSlides throws
    // NullPointerException.
    if (BR.image == variableId) {
      setImage((Image) variable);
    }
    else if (BR.navigateBackHandler == variableId) {
      setNavigateBackHandler((View.OnClickListener) variable);
    }
    else if (BR.currentPage == variableId) {
      setCurrentPage((int) variable);
    }
    else if (BR.indexSlide == variableId) {
      setIndexSlide((String) variable);
    }
    else if (BR.navigateForwardHandler == variableId) {
      setNavigateForwardHandler((View.OnClickListener) variable);
    }
    else if (BR.totalSlides == variableId) {
      setTotalSlides((int) variable);
    }
    else if (BR.description == variableId) {
      setDescription((String) variable);
    }
    else if (BR.isLoading == variableId) {
      setIsLoading((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bits per setter: image 0x1, back handler 0x2, current page 0x4, slide index 0x8, forward
   * handler 0x10, total slides 0x20, description 0x40, loading 0x80. Views change only when
   * executeBindings runs, not inside the setter.
   */
  public void setImage(@Nullable Image Image) {
    this.mImage = Image;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.image);
    super.requestRebind();
  }
  public void setNavigateBackHandler(@Nullable View.OnClickListener NavigateBackHandler) {
    this.mNavigateBackHandler = NavigateBackHandler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.navigateBackHandler);
    super.requestRebind();
  }
  public void setCurrentPage(int CurrentPage) {
    this.mCurrentPage = CurrentPage;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.currentPage);
    super.requestRebind();
  }
  public void setIndexSlide(@Nullable String IndexSlide) {
    this.mIndexSlide = IndexSlide;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.indexSlide);
    super.requestRebind();
  }
  public void setNavigateForwardHandler(@Nullable View.OnClickListener NavigateForwardHandler) {
    this.mNavigateForwardHandler = NavigateForwardHandler;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.navigateForwardHandler);
    super.requestRebind();
  }
  public void setTotalSlides(int TotalSlides) {
    this.mTotalSlides = TotalSlides;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.totalSlides);
    super.requestRebind();
  }
  public void setDescription(@Nullable String Description) {
    this.mDescription = Description;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.description);
    super.requestRebind();
  }
  public void setIsLoading(@Nullable Boolean IsLoading) {
    this.mIsLoading = IsLoading;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.isLoading);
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
      // Taking and clearing the flags in one locked step means a setter called during this pass
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Image image = mImage;
    View.OnClickListener navigateBackHandler = mNavigateBackHandler;
    // Fields are copied to locals once, so every computation in this pass works from one set of
    // values even if a setter runs meanwhile.
    int currentPage = mCurrentPage;
    String indexSlide = mIndexSlide;
    View.OnClickListener navigateForwardHandler = mNavigateForwardHandler;
    int totalSlides = mTotalSlides;
    String description = mDescription;
    int slideShowTextContainerLoadingVisibility = 0;
    int slideShowTextContainerDescriptionVisibility = 0;
    boolean isCurrentPageIsCurrentPageMoreThanZero = false;
    int slideShowToolbarTitleNavigateForwardVisibility = 0;
    boolean isDescriptionIsDescriptionEmpty = false;
    boolean isCurrentPageIsCurrentPageLessThanTotalSlidesSubOne = false;
    boolean isLoadingSafeUnboxIsLoading = false;
    boolean isTotalSlidesIsTotalSlidesGreaterThan1 = false;
    String imageTitle = null;
    View.OnClickListener navigateBackHandlerAndroidViewViewOnClickListener = null;
    View.OnClickListener navigateForwardHandlerAndroidViewViewOnClickListener = null;
    Boolean isLoading = mIsLoading;
    int navigateForwardVisibility = 0;
    int navigateBackVisibility = 0;

    // 0x101 is the image bit or a full invalidation; a null image leaves the title null, which
    // clears the text.
    if ((dirtyFlags & 0x101L) != 0) {


      if (image != null) {
        // read image.title
        imageTitle = image.getTitle();
      }
    }
    if ((dirtyFlags & 0x102L) != 0) {


      // Reuses the cached wrapper and points it at the new handler; a null handler keeps the local
      // listener null, so the arrow's listener is cleared.
      if (navigateBackHandler != null) {
        // read navigateBackHandler::onClick
        navigateBackHandlerAndroidViewViewOnClickListener = ((mNavigateBackHandlerOnClickAndroidViewViewOnClickListener == null) ? (mNavigateBackHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mNavigateBackHandlerOnClickAndroidViewViewOnClickListener).setValue(navigateBackHandler);
      }
    }
    if ((dirtyFlags & 0x110L) != 0) {



      if (navigateForwardHandler != null) {
        // read navigateForwardHandler::onClick
        navigateForwardHandlerAndroidViewViewOnClickListener = ((mNavigateForwardHandlerOnClickAndroidViewViewOnClickListener == null) ? (mNavigateForwardHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mNavigateForwardHandlerOnClickAndroidViewViewOnClickListener).setValue(navigateForwardHandler);
      }
    }
    // 0x124 covers current page, total slides or a full invalidation, the inputs of both arrow
    // visibilities; 0x120 below narrows to total slides alone, the only input of the title
    // visibility.
    if ((dirtyFlags & 0x124L) != 0) {


      // read (totalSlides > 1)
      isTotalSlidesIsTotalSlidesGreaterThan1 = (totalSlides > 1);
      if((dirtyFlags & 0x124L) != 0) {
        if(isTotalSlidesIsTotalSlidesGreaterThan1) {
            // Bits 0x10000 and 0x400000 record that there is more than one slide, which lets the
            // current page comparisons below be evaluated; with one slide they keep their false
            // defaults.
            dirtyFlags |= 0x410000L;
        }
        else {
            dirtyFlags |= 0x208000L;
        }
      }
      if((dirtyFlags & 0x120L) != 0) {
        if(isTotalSlidesIsTotalSlidesGreaterThan1) {
                dirtyFlags |= 0x40000L;
        }
        else {
                dirtyFlags |= 0x20000L;
        }
      }
      if((dirtyFlags & 0x120L) != 0) {
        // read (totalSlides > 1) ? View.VISIBLE : View.GONE
        slideShowToolbarTitleNavigateForwardVisibility = ((isTotalSlidesIsTotalSlidesGreaterThan1) ? (View.VISIBLE) : (View.GONE));
      }
    }
    if ((dirtyFlags & 0x140L) != 0) {


      // read TextUtils.isEmpty(description)
      isDescriptionIsDescriptionEmpty = TextUtils.isEmpty(description);
      if((dirtyFlags & 0x140L) != 0) {
        if(isDescriptionIsDescriptionEmpty) {
            dirtyFlags |= 0x1000L;
        }
        else {
            dirtyFlags |= 0x800L;
        }
      }
        // read TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE
        slideShowTextContainerDescriptionVisibility = ((isDescriptionIsDescriptionEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x180L) != 0) {


      // read ViewDataBinding.safeUnbox(isLoading)
      isLoadingSafeUnboxIsLoading = ViewDataBinding.safeUnbox(isLoading);
      if((dirtyFlags & 0x180L) != 0) {
        if(isLoadingSafeUnboxIsLoading) {
            dirtyFlags |= 0x100000L;
        }
        else {
            dirtyFlags |= 0x80000L;
        }
      }
        // read safeUnbox(isLoading) ? View.VISIBLE : View.GONE
        slideShowTextContainerLoadingVisibility = ((isLoadingSafeUnboxIsLoading) ? (View.VISIBLE) : (View.GONE));
    }
    // Evaluated only after the more-than-one-slide branch set 0x10000; otherwise the value stays
    // false and the back arrow hides.
    if ((dirtyFlags & 0x410000L) != 0 && (dirtyFlags & 0x10000L) != 0) {
      // read (currentPage > 0)
      isCurrentPageIsCurrentPageMoreThanZero = (currentPage > 0);
    }
    if ((dirtyFlags & 0x400000L) != 0) {
      // read (currentPage < totalSlides - 1)
      isCurrentPageIsCurrentPageLessThanTotalSlidesSubOne = (currentPage < totalSlides - 1);
    }
    // Example: 5 slides and page 0 give back GONE and forward VISIBLE, since 0 > 0 fails and 0 < 4
    // holds; page 4 gives back VISIBLE and forward GONE; 1 slide hides both for any page.
    if ((dirtyFlags & 0x124L) != 0) {
      // both arrows are only shown when there is more than one slide
      isCurrentPageIsCurrentPageMoreThanZero = (isTotalSlidesIsTotalSlidesGreaterThan1) ? (isCurrentPageIsCurrentPageMoreThanZero) : (false);
      isCurrentPageIsCurrentPageLessThanTotalSlidesSubOne = (isTotalSlidesIsTotalSlidesGreaterThan1) ? (isCurrentPageIsCurrentPageLessThanTotalSlidesSubOne) : (false);
      if((dirtyFlags & 0x124L) != 0) {
        if(isCurrentPageIsCurrentPageMoreThanZero) {
            dirtyFlags |= 0x4000L;
        }
        else {
            dirtyFlags |= 0x2000L;
        }
      }
      if((dirtyFlags & 0x124L) != 0) {
        if(isCurrentPageIsCurrentPageLessThanTotalSlidesSubOne) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
      }
        // read ((totalSlides > 1) ? (currentPage > 0) : false) ? View.VISIBLE : View.GONE
        navigateBackVisibility = ((isCurrentPageIsCurrentPageMoreThanZero) ? (View.VISIBLE) : (View.GONE));
        // read ((totalSlides > 1) ? (currentPage < totalSlides - 1) : false) ? View.VISIBLE : View.GONE
        navigateForwardVisibility = ((isCurrentPageIsCurrentPageLessThanTotalSlidesSubOne) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x101L) != 0) {

      // TextViewBindingAdapter.setText skips the write when the shown text already matches,
      // avoiding needless relayouts.
      TextViewBindingAdapter.setText(this.mboundView4, imageTitle);
    }
    if ((dirtyFlags & 0x140L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView5, description);
      // Text and visibility update together because both come from the description bit 0x40.
      this.mboundView5.setVisibility(slideShowTextContainerDescriptionVisibility);
    }
    if ((dirtyFlags & 0x102L) != 0) {

      // Sets the wrapper, or null when no handler is set, which also removes any earlier listener.
      this.navigateBack.setOnClickListener(navigateBackHandlerAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x124L) != 0) {

      // Both arrows update together, since either can flip when the page or the slide count
      // changes.
      this.navigateBack.setVisibility(navigateBackVisibility);
      this.navigateForward.setVisibility(navigateForwardVisibility);
    }
    if ((dirtyFlags & 0x110L) != 0) {

      this.navigateForward.setOnClickListener(navigateForwardHandlerAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x180L) != 0) {

      this.slideShowTextContainerLoading.setVisibility(slideShowTextContainerLoadingVisibility);
    }
    // 0x108 is the slide index bit; the title text is written as given, with no formatting here.
    if ((dirtyFlags & 0x108L) != 0) {

      TextViewBindingAdapter.setText(this.slideShowToolbarTitle, indexSlide);
    }
    if ((dirtyFlags & 0x120L) != 0) {

      // The title hides with one slide or fewer, whatever its text.
      this.slideShowToolbarTitle.setVisibility(slideShowToolbarTitleNavigateForwardVisibility);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
    private View.OnClickListener value;
    /**
     * Returns itself only for a non-null target, so a view never receives a wrapper whose onClick
     * would forward to null.
     */
    public OnClickListenerImpl setValue(View.OnClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
      // Runs on the view's click and hands the same view on to the stored handler.
      this.value.onClick(view);
    }
  }
  /**
   * Same forwarding wrapper used for the back arrow, cached separately so each arrow keeps its own
   * target.
   */
  public static class OnClickListenerImpl1 implements View.OnClickListener{
    private View.OnClickListener value;
    public OnClickListenerImpl1 setValue(View.OnClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
      this.value.onClick(view);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
