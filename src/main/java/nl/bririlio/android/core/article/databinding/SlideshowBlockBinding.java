/*
 * Binds the slideshow block layout to a block, a click listener, a slideshow response, a title
 * block and a slide position, and exposes the recycler view as a field. Each getter returns
 * whatever the matching setter last stored. The setters are abstract so that a subclass can record
 * the change and schedule a rebind. The static inflate and bind factories create or attach the
 * binding for the slideshow layout and use the default component when none is given.
 */
package nl.bririlio.android.core.article.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.article.R;
import nl.bririlio.android.core.block.adapters.clicklistener.SlideShowClickListener;
import nl.bririlio.android.core.block.api2.model.slideshow.SlideShowResponse;
import nl.bririlio.android.core.block.models.SlideshowBlock;
import nl.bririlio.android.core.block.models.TitleBlock;
import nl.bririlio.android.core.ui.StatefulRecyclerView;

public abstract class SlideshowBlockBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor; the shown bindings look up this view but never set its
   * contents.
   */
  public final StatefulRecyclerView recyclerview;

  @Bindable
  protected SlideshowBlock mBlock;

  @Bindable
  protected SlideShowClickListener mHandler;

  /**
   * Source of the slide list and the title shown in the header.
   */
  @Bindable
  protected SlideShowResponse mResponse;

  @Bindable
  protected TitleBlock mTitle;

  /**
   * Slide index as stored by setPosition; it is 0 until the setter is called.
   */
  @Bindable
  protected int mPosition;

  protected SlideshowBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatefulRecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  public abstract void setBlock(@Nullable SlideshowBlock block);

  public SlideshowBlock getBlock() {
    return mBlock;
  }

  public abstract void setHandler(@Nullable SlideShowClickListener handler);

  public SlideShowClickListener getHandler() {
    return mHandler;
  }

  public abstract void setResponse(@Nullable SlideShowResponse response);

  public SlideShowResponse getResponse() {
    return mResponse;
  }

  public abstract void setTitle(@Nullable TitleBlock title);

  public TitleBlock getTitle() {
    return mTitle;
  }

  /**
   * Takes a primitive int, so a position can never be null at this point.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static SlideshowBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlideshowBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only provides layout parameters and the inflated view
    // is not added to it.
    return ViewDataBinding.<SlideshowBlockBinding>inflateInternal(inflater, R.layout.slideshow_block, root, attachToRoot, component);
  }

  @NonNull
  public static SlideshowBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlideshowBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root takes no layout parameters from a container.
    return ViewDataBinding.<SlideshowBlockBinding>inflateInternal(inflater, R.layout.slideshow_block, null, false, component);
  }

  public static SlideshowBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlideshowBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the slideshow layout, because the result is cast straight to
    // this type.
    return (SlideshowBlockBinding)bind(component, view, R.layout.slideshow_block);
  }
}
