// Stand-in for the JW Player SDK, which the registry does not serve: the hook for offline media.
package com.jwplayer.pub.api.offline;

public interface OfflineDelegate {
}
