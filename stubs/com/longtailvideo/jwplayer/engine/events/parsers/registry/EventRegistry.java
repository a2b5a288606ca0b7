// Stand-in for the JW Player SDK, which the registry does not serve: the handlers and the two target sets of a player.
package com.longtailvideo.jwplayer.engine.events.parsers.registry;

public class EventRegistry {
    public final EventHandlerSet eventHandlers;
    public final EventTargetSet primaryTargets;
    public final EventTargetSet secondaryTargets;

    public EventRegistry(EventHandlerSet eventHandlers, EventTargetSet primaryTargets, EventTargetSet secondaryTargets) {
        this.eventHandlers = eventHandlers;
        this.primaryTargets = primaryTargets;
        this.secondaryTargets = secondaryTargets;
    }
}
