/*
 * Declares the view references and bindable state for the block_header layout: six views taken
 * from the inflated hierarchy and five variables (theme colour, header block, logo and icon URLs,
 * handler). Setters are abstract so the concrete binding can mark dirty bits and schedule rebinds,
 * while getters just return the stored fields. The static inflate and bind helpers all route to
 * ViewDataBinding with R.layout.block_header, and fall back to DataBindingUtil's default binding
 * component when none is given.
 */
package nl.nu.android.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import nl.nu.android.content.R;
import nl.nu.android.content.blocks.viewholders.HeaderBlockViewHolder;
import nl.nu.performance.api.client.objects.HeaderBlock;

public abstract class BlockHeaderBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView headerIcon;

  @NonNull
  public final SimpleDraweeView headerLogo;

  @NonNull
  public final ImageButton headerSectionPin;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final FrameLayout headerTitle;

  @NonNull
  public final TextView headerTitleText;

  /**
   * Colour int; stays 0 until setThemeColor is called, since Java fields of type int default to
   * zero.
   */
  @Bindable
  protected int mThemeColor;

  @Bindable
  protected HeaderBlock mBlock;

  @Bindable
  protected String mLogo;

  @Bindable
  protected String mIcon;

  @Bindable
  protected HeaderBlockViewHolder mHandler;

  /**
   * Receives views already cast and ordered by the subclass from mapBindings; _localFieldCount is
   * the number of observable fields the base class watches.
   */
  protected BlockHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView headerIcon, SimpleDraweeView headerLogo, ImageButton headerSectionPin,
      TextView headerSubtitle, FrameLayout headerTitle, TextView headerTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerIcon = headerIcon;
    this.headerLogo = headerLogo;
    this.headerSectionPin = headerSectionPin;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.headerTitleText = headerTitleText;
  }

  public abstract void setThemeColor(int themeColor);

  public int getThemeColor() {
    return mThemeColor;
  }

  public abstract void setBlock(HeaderBlock block);

  @Nullable
  public HeaderBlock getBlock() {
    return mBlock;
  }

  public abstract void setLogo(String logo);

  @Nullable
  public String getLogo() {
    return mLogo;
  }

  public abstract void setIcon(String icon);

  @Nullable
  public String getIcon() {
    return mIcon;
  }

  public abstract void setHandler(HeaderBlockViewHolder handler);

  @Nullable
  public HeaderBlockViewHolder getHandler() {
    return mHandler;
  }

  @NonNull
  public static BlockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the inflated root is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BlockHeaderBinding>inflateInternal(inflater, R.layout.block_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BlockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the returned root gets no layout params from a container and
    // is not attached.
    return ViewDataBinding.<BlockHeaderBinding>inflateInternal(inflater, R.layout.block_header, null, false, bindingComponent);
  }

  public static BlockHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind returns a ViewDataBinding, so the cast relies on the view having been inflated
    // from block_header.
    return (BlockHeaderBinding)bind(bindingComponent, view, R.layout.block_header);
  }
}
