/*
 * Declares the slideshow layout's views and the values its layout expressions read. These are the
 * current and total page numbers, the current Media slide, a toolbar top padding, a title, and
 * click listeners for moving back and forward. Each bindable value is written through an abstract
 * setter that a concrete subclass implements, and read back through a plain getter. Instances come
 * from inflate, which builds the layout, or bind, which wraps one already built. Callers then push
 * values through the setters.
 */
package nl.bririlio.android.nu.databinding;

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

import nl.bririlio.android.core.block.api2.model.Media;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.slideshow.LockableImageViewPager;

public abstract class SlideshowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView navigateBack;

  @NonNull
  public final AppCompatImageView navigateForward;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LockableImageViewPager slideshowPager;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final ConstraintLayout viewGroup;

  /**
   * An int, so by default it holds 0 rather than null. getCurrentPage cannot tell an unset page
   * from page 0.
   */
  @Bindable
  protected int mCurrentPage;

  /**
   * The slide being shown. It is nullable, so expressions reading it must cope with a missing
   * Media.
   */
  @Bindable
  protected Media mSlide;

  @Bindable
  protected int mToolBarTopPadding;

  @Bindable
  protected int mTotalPage;

  /**
   * Stored listener objects, not views. The getters return the last instance set, which may be
   * null.
   */
  @Bindable
  protected View.OnClickListener mNavigateBackHandler;

  @Bindable
  protected View.OnClickListener mNavigateForwardHandler;

  @Bindable
  protected String mTitle;

  /**
   * Every view argument is kept in a final field, with no null check here. The first three
   * arguments go to ViewDataBinding.
   */
  protected SlideshowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView navigateBack, AppCompatImageView navigateForward, ProgressBar progressBar,
      LockableImageViewPager slideshowPager, LinearLayout textContainer, Toolbar toolbar,
      AppCompatTextView toolbarTitle, ConstraintLayout viewGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigateBack = navigateBack;
    this.navigateForward = navigateForward;
    this.progressBar = progressBar;
    this.slideshowPager = slideshowPager;
    this.textContainer = textContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewGroup = viewGroup;
  }

  /**
   * Implemented by the concrete subclass. Together with setTotalPage, it supplies the two numbers
   * the layout reads for page position.
   */
  public abstract void setCurrentPage(int currentPage);

  public int getCurrentPage() {
    return mCurrentPage;
  }

  public abstract void setSlide(@Nullable Media slide);

  @Nullable
  public Media getSlide() {
    return mSlide;
  }

  public abstract void setToolBarTopPadding(int toolBarTopPadding);

  public int getToolBarTopPadding() {
    return mToolBarTopPadding;
  }

  public abstract void setTotalPage(int totalPage);

  public int getTotalPage() {
    return mTotalPage;
  }

  /**
   * Nothing here attaches the listener to navigateBack directly. Any attaching is left to the
   * subclass's bindings.
   */
  public abstract void setNavigateBackHandler(@Nullable View.OnClickListener navigateBackHandler);

  @Nullable
  public View.OnClickListener getNavigateBackHandler() {
    return mNavigateBackHandler;
  }

  public abstract void setNavigateForwardHandler(@Nullable View.OnClickListener navigateForwardHandler);

  @Nullable
  public View.OnClickListener getNavigateForwardHandler() {
    return mNavigateForwardHandler;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static SlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlideshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.slideshow and returns the binding ViewDataBinding creates
    // for it.
    return ViewDataBinding.<SlideshowBinding>inflateInternal(inflater, R.layout.slideshow, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root stays unattached and gets no parent layout params.
   */
  @NonNull
  public static SlideshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlideshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlideshowBinding>inflateInternal(inflater, R.layout.slideshow, null, false, component);
  }

  /**
   * Wraps a view already inflated from the slideshow layout, using the default component.
   */
  @NonNull
  public static SlideshowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SlideshowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind choosing the binding from R.layout.slideshow. A view
    // from another layout cannot yield this type.
    return (SlideshowBinding)bind(component, view, R.layout.slideshow);
  }
}
