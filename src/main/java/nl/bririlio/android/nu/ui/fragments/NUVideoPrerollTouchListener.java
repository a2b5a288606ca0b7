/*
 * Swallows every touch event on the view it is attached to, so that view's own touch handling
 * never runs.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.view.MotionEvent;
import android.view.View;

/**
 * The listener to disable touch.
 */
class NUVideoPrerollTouchListener implements View.OnTouchListener {
    final NUVideoPrerollFragment fragment;

    NUVideoPrerollTouchListener(NUVideoPrerollFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true marks each event as handled, whether it is a press, a move or a release.
        return true;
    }
}
