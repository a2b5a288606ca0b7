/*
 * Declares the slide show screen's binding: eight final references to views of activity_slide_show
 * and eight bindable values that a subclass turns into view state. Callers get an instance from
 * inflate, which inflates the layout, or from bind, which attaches to a view already inflated from
 * it; each overload without a component passes the default one from DataBindingUtil. Setters are
 * abstract so the subclass can mark a value dirty and schedule a rebind, while the getters only
 * return the last value stored.
 */
package nl.nu.android.bff.databinding;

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

import nl.nu.android.bff.R;
import nl.nu.performance.api.client.interfaces.Image;

public abstract class ActivitySlideShowBinding extends ViewDataBinding {
  public final AppCompatImageView navigateBack;

  public final AppCompatImageView navigateForward;

  public final ConstraintLayout slideShowContainer;

  public final LinearLayout slideShowTextContainer;

  public final ProgressBar slideShowTextContainerLoading;

  public final Toolbar slideShowToolbar;

  public final AppCompatTextView slideShowToolbarTitle;

  public final ViewPager2 slideShowViewPager;

  /**
   * Index of the visible slide, read as zero-based: with 5 slides, 0 hides the back arrow and 4
   * hides the forward arrow.
   */
  @Bindable
  protected int mCurrentPage;

  @Bindable
  protected String mDescription;

  @Bindable
  protected Image mImage;

  /**
   * Toolbar title text; nothing here derives it from mCurrentPage, so it must be set alongside it
   * to stay in step.
   */
  @Bindable
  protected String mIndexSlide;

  /**
   * Boxed so it may be null; a null value is unboxed to false when bound, which hides the loading
   * indicator.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * A null handler leaves the back arrow with no click listener.
   */
  @Bindable
  protected View.OnClickListener mNavigateBackHandler;

  @Bindable
  protected View.OnClickListener mNavigateForwardHandler;

  /**
   * With 1 or fewer slides, both arrows and the toolbar title are hidden.
   */
  @Bindable
  protected int mTotalSlides;

  /**
   * The subclass passes views it has already found in the mapped bindings array; _localFieldCount
   * is the number of observable fields the binding watches for changes.
   */
  protected ActivitySlideShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView navigateBack, AppCompatImageView navigateForward,
      ConstraintLayout slideShowContainer, LinearLayout slideShowTextContainer,
      ProgressBar slideShowTextContainerLoading, Toolbar slideShowToolbar,
      AppCompatTextView slideShowToolbarTitle, ViewPager2 slideShowViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigateBack = navigateBack;
    this.navigateForward = navigateForward;
    this.slideShowContainer = slideShowContainer;
    this.slideShowTextContainer = slideShowTextContainer;
    this.slideShowTextContainerLoading = slideShowTextContainerLoading;
    this.slideShowToolbar = slideShowToolbar;
    this.slideShowToolbarTitle = slideShowToolbarTitle;
    this.slideShowViewPager = slideShowViewPager;
  }

  @NonNull
  public static ActivitySlideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySlideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated view is added to root, otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivitySlideShowBinding>inflateInternal(inflater, R.layout.activity_slide_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlideShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySlideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no container layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<ActivitySlideShowBinding>inflateInternal(inflater, R.layout.activity_slide_show, null, false, component);
  }

  public static ActivitySlideShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySlideShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_slide_show; the cast relies on that layout resource
    // resolving to this binding class.
    return (ActivitySlideShowBinding)bind(component, view, R.layout.activity_slide_show);
  }

  public abstract void setCurrentPage(int currentPage);

  public int getCurrentPage() {
    return mCurrentPage;
  }

  public abstract void setDescription(String description);

  public String getDescription() {
    return mDescription;
  }

  public abstract void setImage(Image image);

  public Image getImage() {
    return mImage;
  }

  public abstract void setIndexSlide(String indexSlide);

  public String getIndexSlide() {
    return mIndexSlide;
  }

  public abstract void setIsLoading(Boolean isLoading);

  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setNavigateBackHandler(View.OnClickListener navigateBackHandler);

  public View.OnClickListener getNavigateBackHandler() {
    return mNavigateBackHandler;
  }

  public abstract void setNavigateForwardHandler(View.OnClickListener navigateForwardHandler);

  public View.OnClickListener getNavigateForwardHandler() {
    return mNavigateForwardHandler;
  }

  public abstract void setTotalSlides(int totalSlides);

  public int getTotalSlides() {
    return mTotalSlides;
  }
}
