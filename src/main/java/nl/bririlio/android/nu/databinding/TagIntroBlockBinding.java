/*
 * Abstract data-binding class for the tag_intro_block layout, holding one bindable TagIntroBlock
 * variable. The inflate and bind overloads that take no component pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads hand the layout id to ViewDataBinding,
 * which builds the concrete binding. setBlock is left to that concrete subclass.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.models.TagIntroBlock;
import nl.bririlio.android.nu.R;

public abstract class TagIntroBlockBinding extends ViewDataBinding {
  /**
   * Backing field that getBlock reads; only a subclass's setBlock writes it.
   */
  @Bindable
  protected TagIntroBlock mBlock;

  protected TagIntroBlockBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBlock(TagIntroBlock block);

  public TagIntroBlock getBlock() {
    return mBlock;
  }

  public static TagIntroBlockBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  public static TagIntroBlockBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<TagIntroBlockBinding>inflateInternal(inflater, R.layout.tag_intro_block, root, attachToRoot, component);
  }

  public static TagIntroBlockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  public static TagIntroBlockBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is not attached and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<TagIntroBlockBinding>inflateInternal(inflater, R.layout.tag_intro_block, null, false, component);
  }

  public static TagIntroBlockBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static TagIntroBlockBinding bind(View view, Object component) {
    // Expects view to be the root of a tag_intro_block layout.
    return (TagIntroBlockBinding)bind(component, view, R.layout.tag_intro_block);
  }
}
