// Stand-in for the JW Player SDK, which the registry does not serve: the states that the player's controls show.
package com.jwplayer.pub.api;

public enum UiState { IDLE, LOADING, PLAYING, PAUSED, COMPLETE, ERROR }
