/*
 * Controls a list's entry animation and its scrolling for a fragment. The animation resource id is
 * read once from the fragment arguments. onViewCreated binds the RecyclerView, onDataUpdated
 * reveals a hidden list, and onDestoryView drops the reference, after which the other calls do
 * nothing.
 */
package nl.bririlio.android.core.controller;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Class containing some helpers for using RecyclerViews in ListFragments.
 */

public class RecyclerViewAnimHelper {
    public static final String FRAGMENT_ARG_ANIM_RES_ID = "anim_res_id";
    public static final int NO_ANIM = -1;
    public static final int SCROLL_EXTRA_Y = 1000;

    private final int animId;
    private RecyclerView recyclerView;
    private final Context context;

    public RecyclerViewAnimHelper(Bundle bundle, Context context) {
        this.context = context;
        // A missing bundle or a missing key leaves NO_ANIM, so the list is shown without
        // animation.
        this.animId = bundle != null ? bundle.getInt(FRAGMENT_ARG_ANIM_RES_ID, NO_ANIM) : NO_ANIM;
    }

    public void onViewCreated(final RecyclerView collectionView, RecyclerView.Adapter<?> adapter, boolean animate) {
        this.recyclerView = collectionView;
        final boolean hasItems = adapter.getItemCount() > 0;

        // An empty list that should animate starts GONE, and GONE is the state onDataUpdated waits
        // for before it reveals and animates the list.
        collectionView.setVisibility(!animate || hasItems ? View.VISIBLE : View.GONE);
        if (animate && hasItems) {
            startInAnim();
        }
    }

    public void onDataUpdated() {
        // Only a GONE list is revealed, so repeated data updates do not replay the animation.
        if (recyclerView != null && recyclerView.getVisibility() == View.GONE) {
            startInAnim();
        }
    }

    private void startInAnim() {
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
            if (animId != NO_ANIM) {
                final Animation inAnimation = AnimationUtils.loadAnimation(context, animId);
                recyclerView.startAnimation(inAnimation);
            }
        }
    }

    public void onDestoryView() {
        if (recyclerView != null) {
            recyclerView.stopScroll();
        }
        this.recyclerView = null;
    }

    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.post(new Runnable() {
                public void run() {
                    // Checked again because onDestoryView may clear the field before the posted
                    // task runs.
                    if (recyclerView != null) {
                        int offset = recyclerView.computeVerticalScrollOffset();
                        if (offset != 0) {
                            // Scrolls back by 1.5 times the current offset: an offset of 400 gives
                            // smoothScrollBy(0, -600).
                            recyclerView.smoothScrollBy(0, (int) -(1.5*offset));
                        }
                    }
                }
            });
        }
    }
}
