// Stand-in for the JW Player SDK, which the registry does not serve: a part that the player graph wires in; it does no work here.
package com.longtailvideo.jwplayer.engine.commands;

import com.longtailvideo.jwplayer.core.web.ControlsWebTrigger;

public class ControlCommands extends ControlsWebTrigger {
    public ControlCommands(Object... collaborators) {
    }
}
