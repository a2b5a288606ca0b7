// Stand-in for the JW Player SDK, which the registry does not serve: the lifecycle moments that a player's parts observe.
package com.jwplayer.lifecycle;

public enum LifecycleEvent { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY }
