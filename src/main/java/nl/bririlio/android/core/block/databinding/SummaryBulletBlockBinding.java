/*
 * Declares the typed binding for the summary_bullet_block layout, holding two bindable variables:
 * the bullet text and a color int. The getters return the stored fields. The setters are abstract
 * so SummaryBulletBlockBindingImpl can flag each change and request a rebind. The inflate
 * overloads all go through ViewDataBinding.inflateInternal with R.layout.summary_bullet_block.
 * bind wraps a view that is already inflated, and the overloads without a component argument use
 * DataBindingUtil's default component.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.R;

public abstract class SummaryBulletBlockBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected CharSequence mBullet;

  /**
   * This is a packed ARGB color value, not a resource id; it defaults to 0 until setColor is
   * called.
   */
  @Bindable
  protected int mColor;

  protected SummaryBulletBlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The bullet is a CharSequence, so styled or linked text can be passed through unchanged.
   */
  public abstract void setBullet(@Nullable CharSequence bullet);

  @Nullable
  public CharSequence getBullet() {
    return mBullet;
  }

  public abstract void setColor(@ColorInt int color);

  @ColorInt
  public int getColor() {
    return mColor;
  }

  @NonNull
  public static SummaryBulletBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryBulletBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<SummaryBulletBlockBinding>inflateInternal(inflater, R.layout.summary_bullet_block, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SummaryBulletBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryBulletBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The result is detached; the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<SummaryBulletBlockBinding>inflateInternal(inflater, R.layout.summary_bullet_block, null, false, bindingComponent);
  }

  @NonNull
  public static SummaryBulletBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SummaryBulletBlockBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from summary_bullet_block.
    return (SummaryBulletBlockBinding)bind(bindingComponent, view, R.layout.summary_bullet_block);
  }
}
