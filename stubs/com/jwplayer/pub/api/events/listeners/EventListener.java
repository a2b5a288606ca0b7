// Stand-in for the JW Player SDK, which the registry does not serve: the mark of every listener.
package com.jwplayer.pub.api.events.listeners;

public interface EventListener {
}
