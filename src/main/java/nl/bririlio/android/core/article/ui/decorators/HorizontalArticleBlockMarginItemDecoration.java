/*
 * RecyclerView decoration that puts fixed left and right pixel offsets around article blocks that
 * accept them. For each child it maps the adapter position to a Block and asks canApplyPadding
 * whether margins apply on the current device class; with any adapter other than
 * BlockRenderAdapter it adds nothing.
 */
package nl.bririlio.android.core.article.ui.decorators;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenravo.android.core.util.BaseUtil;

import nl.bririlio.android.core.block.adapters.BlockRenderAdapter;
import nl.bririlio.android.core.block.models.Block;

public class HorizontalArticleBlockMarginItemDecoration extends RecyclerView.ItemDecoration {

  private final int paddingLeft;
  private final int paddingRight;

  public HorizontalArticleBlockMarginItemDecoration(int paddingLeft, int paddingRight) {
    this.paddingLeft = paddingLeft;
    this.paddingRight = paddingRight;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
      RecyclerView.State state) {
    int pos = parent.getChildAdapterPosition(view);
    RecyclerView.Adapter ad = parent.getAdapter();
    if (ad instanceof BlockRenderAdapter) {
      Block block = ((BlockRenderAdapter) ad).getBlock(pos);
      if (block.canApplyPadding(isPhone(view.getContext()))) {
        outRect.right = paddingRight;
        outRect.left = paddingLeft;
      }
    }
  }

  /**
   * A phone is any device BaseUtil does not report as a tablet; protected so subclasses can
   * override it.
   */
  protected boolean isPhone(Context ctx) {
    return !BaseUtil.isTabletDevice(ctx);
  }
}
