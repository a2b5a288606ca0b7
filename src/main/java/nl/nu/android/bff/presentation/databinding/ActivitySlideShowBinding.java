/*
 * Declares the views and bindable state of the slide-show screen, plus static factories that
 * create a binding by inflating its layout or by wrapping an already inflated view. The nine view
 * fields are filled once by the constructor and are final. The eight bindable values are read
 * through getters here, but their setters are abstract so the concrete subclass can record which
 * value changed and schedule a rebind. Every factory ends in the library's inflateInternal or bind
 * call with the same layout resource.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import nl.nu.android.bff.presentation.R;
import nl.nu.performance.api.client.interfaces.Image;

public abstract class ActivitySlideShowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView navigateBack;

  @NonNull
  public final AppCompatImageView navigateExit;

  @NonNull
  public final AppCompatImageView navigateForward;

  @NonNull
  public final ConstraintLayout slideShowContainer;

  @NonNull
  public final LinearLayout slideShowTextContainer;

  @NonNull
  public final ProgressBar slideShowTextContainerLoading;

  @NonNull
  public final Toolbar slideShowToolbar;

  @NonNull
  public final AppCompatTextView slideShowToolbarTitle;

  @NonNull
  public final ViewPager2 slideShowViewPager;

  /**
   * Click listeners supplied by the screen. The subclass wraps them before attaching them to the
   * back and forward arrows, and a null handler removes the arrow's listener.
   */
  @Bindable
  protected View.OnClickListener mNavigateBackHandler;

  @Bindable
  protected View.OnClickListener mNavigateForwardHandler;

  /**
   * Zero-based index of the shown slide. Together with mTotalSlides it decides which arrows are
   * visible: page 0 of 3 shows only the forward arrow, and page 2 of 3 shows only the back arrow.
   */
  @Bindable
  protected int mCurrentPage;

  /**
   * Slide count. Above 1 it enables both arrows and the toolbar title; at 1 or less, all three are
   * hidden.
   */
  @Bindable
  protected int mTotalSlides;

  /**
   * Shown as the toolbar title exactly as given; the binding builds no text from currentPage or
   * totalSlides.
   */
  @Bindable
  protected String mIndexSlide;

  /**
   * Boxed, so it may be null; the subclass treats null as false and hides the loading bar.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Only its title is read for display; a null image leaves that text empty.
   */
  @Bindable
  protected Image mImage;

  /**
   * A null or empty description hides its text view.
   */
  @Bindable
  protected String mDescription;

  /**
   * The subclass passes views it has already resolved from the layout. _localFieldCount is the
   * number of observable fields it tracks, which is zero for this layout.
   */
  protected ActivitySlideShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView navigateBack, AppCompatImageView navigateExit,
      AppCompatImageView navigateForward, ConstraintLayout slideShowContainer,
      LinearLayout slideShowTextContainer, ProgressBar slideShowTextContainerLoading,
      Toolbar slideShowToolbar, AppCompatTextView slideShowToolbarTitle,
      ViewPager2 slideShowViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigateBack = navigateBack;
    this.navigateExit = navigateExit;
    this.navigateForward = navigateForward;
    this.slideShowContainer = slideShowContainer;
    this.slideShowTextContainer = slideShowTextContainer;
    this.slideShowTextContainerLoading = slideShowTextContainerLoading;
    this.slideShowToolbar = slideShowToolbar;
    this.slideShowToolbarTitle = slideShowToolbarTitle;
    this.slideShowViewPager = slideShowViewPager;
  }

  @Nullable
  public Image getImage() {
    return mImage;
  }

  public abstract void setImage(@Nullable Image newImage);

  @Nullable
  public View.OnClickListener getNavigateBackHandler() {
    return mNavigateBackHandler;
  }

  @Nullable
  public View.OnClickListener getNavigateForwardHandler() {
    return mNavigateForwardHandler;
  }

  public abstract void setNavigateBackHandler(
      @Nullable View.OnClickListener navigateBackHandler);

  public abstract void setNavigateForwardHandler(
      @Nullable View.OnClickListener navigateForwardHandler);

  public int getCurrentPage() {
    return mCurrentPage;
  }

  public abstract void setCurrentPage(int currentPage);

  public int getTotalSlides() {
    return mTotalSlides;
  }

  public abstract void setTotalSlides(int totalSlides);

  @Nullable
  public String getIndexSlide() {
    return mIndexSlide;
  }

  public abstract void setIndexSlide(@Nullable String indexSlide);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setDescription(@Nullable String description);

  @NonNull
  public static ActivitySlideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which callers can replace
    // application-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the slide-show layout and returns its binding. When attachToRoot is false, root
    // only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivitySlideShowBinding>inflateInternal(inflater, R.layout.activity_slide_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlideShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySlideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no layout parameters until it is added to a container.
    return ViewDataBinding.<ActivitySlideShowBinding>inflateInternal(inflater, R.layout.activity_slide_show, null, false, component);
  }

  public static ActivitySlideShowBinding bind(@NonNull View view) {
    // For a view already inflated from the slide-show layout, e.g. by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlideShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.activity_slide_show; the cast assumes the binding
    // created for it is of this type.
    return (ActivitySlideShowBinding)bind(component, view, R.layout.activity_slide_show);
  }
}
