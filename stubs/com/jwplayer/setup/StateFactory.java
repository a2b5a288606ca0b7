// Stand-in for the JW Player SDK, which the registry does not serve: builds the states that the core and the licence check share.
package com.jwplayer.setup;

public class StateFactory {
    public static class Components {
        public final Object loadState = new Object();
        public final Object mediaState = new Object();
        public final Object eventBridge = new Object();
    }

    public static Components create(Object... collaborators) {
        return new Components();
    }
}
