package nl.bririlio.android.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.recyclerview.widget.RecyclerView;

import nl.bririlio.android.core.R;

/**
 *  StatefulRecyclerView supports stateful behaviour on rotate and clipping with rounded corners.
 */
public final class StatefulRecyclerView extends RecyclerView
{
  /**
   * Keys inside the Bundle that wraps the saved state.
   */
  private static final String SAVED_SUPER_STATE = "super-state";
  private static final String SAVED_LAYOUT_MANAGER = "layout-manager-state";

  private Parcelable mLayoutManagerSavedState;
  private float cornerRadius;

  /**
   * Basic constructor required by Android.
   *
   * @param ctx The Context this resides in.
   */
  public StatefulRecyclerView(final Context ctx)
  {
    // This constructor skips init, so cornerRadius stays 0 and the clip outline is a plain
    // rectangle.
    super(ctx);
  }

  /**
   * Basic constructor required by Android.
   *
   * @param ctx The Context this resides in.
   * @param attrs The AttributeSet of the XML tag definition.
   */
  public StatefulRecyclerView(final Context ctx, final AttributeSet attrs)
  {
    super(ctx, attrs);
    init(ctx, attrs);
  }

  /**
   * Basic constructor required by Android.
   *
   * @param ctx The Context this resides in.
   * @param attrs The AttributeSet of the XML tag definition.
   * @param defStyle The style index to use.
   */
  public StatefulRecyclerView(final Context ctx, final AttributeSet attrs, final int defStyle)
  {
    super(ctx, attrs, defStyle);
    init(ctx, attrs);
  }

  @Override
  protected Parcelable onSaveInstanceState()
  {
    // The state is wrapped in a Bundle holding the view's own state and the layout manager's state
    // side by side.
    final Bundle bundle = new Bundle();
    bundle.putParcelable(SAVED_SUPER_STATE, super.onSaveInstanceState());
    final LayoutManager layoutManager = getLayoutManager();
    bundle.putParcelable(SAVED_LAYOUT_MANAGER, layoutManager != null ? layoutManager.onSaveInstanceState() : null);
    return bundle;
  }

  @Override
  protected void onRestoreInstanceState(Parcelable state)
  {
    if (state instanceof Bundle)
    {
      Bundle bundle = (Bundle)state;
      // Kept until an adapter exists. If none is set yet, setAdapter restores it later.
      mLayoutManagerSavedState = bundle.getParcelable(SAVED_LAYOUT_MANAGER);
      state = bundle.getParcelable(SAVED_SUPER_STATE);
      if (getAdapter() != null)
      {
        restorePosition();
      }
    }
    // Super receives its own unwrapped state. A state that is not a Bundle is passed on unchanged.
    super.onRestoreInstanceState(state);
  }

  /**
   * Called onRestoreInstanceState and after adapter is set.
   *
   * @see #setAdapter(Adapter)
   */
  private void restorePosition()
  {
    if (mLayoutManagerSavedState != null)
    {
      // Restored in a posted runnable. The saved state is cleared only when a layout manager
      // exists, so a later setAdapter can try again.
      post(new Runnable()
      {
        @Override
        public void run()
        {
          final LayoutManager layoutManager = getLayoutManager();
          if (layoutManager != null)
          {
            layoutManager.onRestoreInstanceState(mLayoutManagerSavedState);
            // Cleared so that a later setAdapter does not jump back to the old position.
            mLayoutManagerSavedState = null;
          }
        }
      });
    }
  }

  @Override
  public void setAdapter(final Adapter adapter)
  {
    super.setAdapter(adapter);
    restorePosition();
  }

  protected void init(final Context ctx, final AttributeSet attrs)
  {
    final TypedArray attr = ctx.obtainStyledAttributes(attrs, R.styleable.StatefulRecyclerView);
    cornerRadius = attr.getDimensionPixelSize(R.styleable.StatefulRecyclerView_group_corner_radius, 0);
    attr.recycle();
    // ViewGroups skip their own drawing by default, and this turns it on.
    setWillNotDraw(false);
  }

  private Path path;

  @Override
  protected void onSizeChanged(int width,
                               int height,
                               int oldWidth,
                               int oldHeight)
  {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    // The outline is rebuilt for every new size. Clipping to it rounds the corners of the children
    // by cornerRadius.
    setOutlineProvider(new ViewOutlineProvider()
    {
      @Override
      public void getOutline(View view, Outline outline)
      {
        outline.setRoundRect(new Rect(0, 0, width, height), cornerRadius);
      }
    });
    setClipToOutline(true);
  }
}
