/*
 * Declares one method that takes a visibility flag and returns an int.
 */
package nl.zallevel.player.utils;

public interface ResizingInterface {
    int setVisibility(boolean isVisible);
}
