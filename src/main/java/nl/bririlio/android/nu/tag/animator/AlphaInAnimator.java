/*
 * Declares an animator type that adds nothing to DefaultAnimator, typed on itself.
 */
package nl.bririlio.android.nu.tag.animator;

public class AlphaInAnimator extends DefaultAnimator<AlphaInAnimator>
{
}
