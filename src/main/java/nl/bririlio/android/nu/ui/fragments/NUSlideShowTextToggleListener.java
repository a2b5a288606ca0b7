/*
 * Toggles a slideshow's text panel on click: a visible panel slides out and becomes INVISIBLE, a
 * hidden one slides in and becomes VISIBLE, and each animation uses accelerate-decelerate easing
 * and keeps its end state.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import nl.bririlio.android.nu.R;

class NUSlideShowTextToggleListener implements View.OnClickListener {

    final NUSlideShowFragment fragment;
    final View textContent;

    NUSlideShowTextToggleListener(NUSlideShowFragment fragment, View textContent) {

        this.fragment = fragment;
        this.textContent = textContent;
    }

    @Override
    public void onClick(View view) {

        // A null panel makes clicks do nothing; INVISIBLE rather than GONE keeps the panel's
        // layout space.
        if (textContent != null) {
            if (textContent.getVisibility() == View.VISIBLE) {

                // The animation is loaded through the fragment's activity; if none is loaded, the
                // visibility still flips, without animation.
                Animation anim = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.slide_out);
                if (anim != null) {
                    anim.setInterpolator(new AccelerateDecelerateInterpolator());
                    anim.setFillAfter(true);
                    textContent.setAnimation(anim);
                }
                textContent.setVisibility(View.INVISIBLE);

            } else {

                Animation anim = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.slide_in);
                if (anim != null) {
                    anim.setInterpolator(new AccelerateDecelerateInterpolator());
                    anim.setFillAfter(true);
                    textContent.setAnimation(anim);
                }
                textContent.setVisibility(View.VISIBLE);
            }

        }

    }
}
