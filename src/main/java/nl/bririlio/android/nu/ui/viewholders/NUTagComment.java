/*
 * Plain holder of public view references for one comment row: title and text, vote counts, a
 * button container with vote-up, vote-down and close buttons, a spinner and an expand animation.
 */
package nl.bririlio.android.nu.ui.viewholders;

import android.view.ViewGroup;
import android.widget.TextView;

import nl.bririlio.android.nu.animation.NUExpandAnimation;
import nl.bririlio.android.nu.ui.views.NUSpinner;

/**
 * View holder which holds the views for a comment.
 */
public class NUTagComment {
    public TextView tvTitle;
    public TextView tvComment;

    public TextView tvVoteUp;
    public TextView tvVoteDown;

    public ViewGroup rlContainerButtons;

    public TextView tvButtonVoteUp;
    public TextView tvButtonVoteDown;
    public TextView tvButtonVoteClose;

    public NUSpinner spinnerVoteClose;

    public NUExpandAnimation animation;

}
