// Stand-in for the JW Player SDK, which the registry does not serve: an element of the player's controls.
package com.jwplayer.ui;

public interface UiElement {
}
