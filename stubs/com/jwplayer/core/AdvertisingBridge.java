// Stand-in for the JW Player SDK, which the registry does not serve: a part that the player graph wires in; it does no work here.
package com.jwplayer.core;

import com.jwplayer.controllers.AdController;

public class AdvertisingBridge extends AdController {
    public AdvertisingBridge(Object... collaborators) {
    }
}
