/*
 * Declares one operation that takes a colour and an animation duration.
 */
package nl.zallevel.player.view;

public interface ControlView
{
    public void setViewTint(int color, int animationDuration);
}
