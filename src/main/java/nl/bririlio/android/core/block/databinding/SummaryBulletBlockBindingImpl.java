/*
 * Binds one bullet row made of a LinearLayout, an image tinted with the color and a TextView for
 * the bullet text. setBullet and setColor store the value, set bit 0x1 or 0x2 in mDirtyFlags and
 * request a rebind; invalidateAll sets 0x4. executeBindings takes and clears the flags, then
 * updates only the parts whose inputs changed.
 */
package nl.bririlio.android.core.block.databinding;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import nl.bririlio.android.core.block.BR;

public class SummaryBulletBlockBindingImpl extends SummaryBulletBlockBinding {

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
  private final LinearLayout mboundView0;
  @NonNull
  private final AppCompatImageView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public SummaryBulletBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The three tagged views are gathered into an array indexed 0 to 2, in the order the private
    // constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SummaryBulletBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = ((LinearLayout) bindings[0]);
    this.mboundView0.setTag(null);
    this.mboundView1 = ((AppCompatImageView) bindings[1]);
    this.mboundView1.setTag(null);
    this.mboundView2 = ((TextView) bindings[2]);
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.bullet == variableId) {
      setBullet((java.lang.CharSequence) variable);
    }
    else if (BR.color == variableId) {
      // The value is unboxed from Integer, so passing null for the color id throws a
      // NullPointerException.
      setColor((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBullet(@Nullable java.lang.CharSequence Bullet) {
    this.mBullet = Bullet;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bullet);
    super.requestRebind();
  }
  public void setColor(@ColorInt int Color) {
    this.mColor = Color;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.color);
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
      mDirtyFlags = 0;
    }
    java.lang.CharSequence bullet = mBullet;
    int color = mColor;

    // Runs when the color changed or on a full refresh. For example, calling only setColor leaves
    // flags 0x2, so the tint and link color are updated but the text is not set again.
    if ((dirtyFlags & 0x6L) != 0) {
      if (getBuildSdkInt() >= 8) {
        this.mboundView1.setColorFilter(color);
      }
      // Links inside the bullet text take the same color as the image tint.
      this.mboundView2.setLinkTextColor(color);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bullet);
    }
    // Set only on a full refresh, which happens first from the constructor, so the links in the
    // text are clickable from the first bind on.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView2.setMovementMethod(LinkMovementMethod.getInstance());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
