/*
 * Binds a SummaryBlock to a three-view layout: a root LinearLayout, a title TextView and a
 * LinearLayout that holds the bullets. The setters and invalidateAll record what changed as bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits in one
 * synchronized step, then updates only the views whose inputs changed. Bit 0x1 means the handler
 * changed, 0x2 means the block changed, and 0x4 means all views must be refreshed.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.bririlio.android.core.block.BR;
import nl.bririlio.android.core.block.BlockClickInterface;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.models.SummaryBlock;

public class SummaryBlockBindingImpl extends SummaryBlockBinding {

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
  private final TextView mboundView1;
  @NonNull
  private final LinearLayout mboundView2;

  public SummaryBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects the 3 tagged views of the layout into an array indexed 0 to 2, matching
    // the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SummaryBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = ((LinearLayout) bindings[0]);
    // Clears the tag that mapBindings used to find this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = ((TextView) bindings[1]);
    this.mboundView1.setTag(null);
    this.mboundView2 = ((LinearLayout) bindings[2]);
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Sets only bit 0x4 so that the first executeBindings fills every view.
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

  /**
   * Returns false for any variable id this layout does not declare, so a caller can tell the value
   * was ignored.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.handler == variableId) {
      setHandler((BlockClickInterface) variable);
    }
    else if (BR.block == variableId) {
      setBlock((SummaryBlock) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHandler(@Nullable BlockClickInterface Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // The flag is set under the same lock that executeBindings uses to read and reset
      // mDirtyFlags, so a change made during a bind is kept for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }
  public void setBlock(@Nullable SummaryBlock Block) {
    this.mBlock = Block;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.block);
    super.requestRebind();
  }

  /**
   * The binding observes no fields (its local field count is 0), so no field change ever triggers
   * a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are reset before the views are touched; a setter called while binding therefore
      // schedules another pass rather than being lost.
      mDirtyFlags = 0;
    }
    java.lang.String blockTitleAndroidTextBlockBlockTitle = null;
    nl.bririlio.android.core.block.BlockClickInterface handler = mHandler;
    java.util.List<java.lang.String> blockBullets = null;
    nl.bririlio.android.core.block.models.SummaryBlock block = mBlock;
    int color = 0;
    int blockTitleAndroidTextBlockBlockTitleAndroidVisibilityVISIBLEViewGONE = 0;
    nl.bririlio.android.core.block.models.Section blockSection = null;
    boolean blockTitleAndroidTextBlockBlockTitleNullblockTitle = false;

    if ((dirtyFlags & 0x7L) != 0) {
        // The title is re-read only when the block changed or on a full refresh. If only the
        // handler changed (0x1), this branch is skipped and the title views keep their state.
        if ((dirtyFlags & 0x6L) != 0) {
            // read block.title
            blockTitleAndroidTextBlockBlockTitle = ((block) != null) ? block.title() : null;
          // read TextUtils.isEmpty(block.title())
          blockTitleAndroidTextBlockBlockTitleNullblockTitle = android.text.TextUtils.isEmpty(blockTitleAndroidTextBlockBlockTitle);
          if((dirtyFlags & 0x6L) != 0) {
            if(blockTitleAndroidTextBlockBlockTitleNullblockTitle) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
          }


            // read TextUtils.isEmpty(block.title()) ? View.GONE : View.VISIBLE
            blockTitleAndroidTextBlockBlockTitleAndroidVisibilityVISIBLEViewGONE = ((blockTitleAndroidTextBlockBlockTitleNullblockTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }


            // read block.bullets
            blockBullets = ((block) != null) ? block.bullets() : null;
            // read block.section
            blockSection = ((block) != null) ? block.section() : null;


            // read block.section.color
            color = ((blockSection) != null) ? blockSection.color() : 0;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, blockTitleAndroidTextBlockBlockTitle);
      this.mboundView1.setVisibility(blockTitleAndroidTextBlockBlockTitleAndroidVisibilityVISIBLEViewGONE);
    }
    // Any change, including a handler-only change, rebuilds the bullets through
    // SummaryBlock.setBullets. The bullets are rebuilt with the current handler, the
    // summary_bullet_block row layout and the section color.
    if ((dirtyFlags & 0x7L) != 0) {
      nl.bririlio.android.core.block.models.SummaryBlock.setBullets(this.mboundView2, blockBullets, R.layout.summary_bullet_block, handler, color);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
