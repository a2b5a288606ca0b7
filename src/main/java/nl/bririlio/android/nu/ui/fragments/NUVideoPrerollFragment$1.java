package nl.bririlio.android.nu.ui.fragments;

import android.view.MotionEvent;
import android.view.View;

/**
 * The listener to disable touch.
 */
class NUVideoPrerollFragment$1 implements View.OnTouchListener {
    final NUVideoPrerollFragment fragment;

    NUVideoPrerollFragment$1(NUVideoPrerollFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true consumes every touch, so views beneath never receive taps or scrolls.
        return true;
    }
}
