// Stand-in for the JW Player SDK, which the registry does not serve: the states of a cast session.
package com.jwplayer.ui.state;

public enum CastingState { DISCONNECTED, CONNECTING, CONNECTED }
