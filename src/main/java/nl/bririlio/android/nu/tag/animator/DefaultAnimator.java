package nl.bririlio.android.nu.tag.animator;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Base of the tag list's item animators: items fade in when added and out when removed, and
 * changes cross-fade (RecyclerView's default animations). T is the concrete animator.
 */
public class DefaultAnimator<T extends DefaultAnimator<T>> extends DefaultItemAnimator {
}
