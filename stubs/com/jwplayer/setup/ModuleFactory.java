// Stand-in for the JW Player SDK, which the registry does not serve: builds the player's modules; no playback module runs here.
package com.jwplayer.setup;

import java.util.ArrayList;
import java.util.List;
import com.longtailvideo.jwplayer.engine.modules.PlayerModule;
import com.longtailvideo.jwplayer.engine.modules.PrimaryModule;

public class ModuleFactory {
    public static List<PlayerModule> createModules(Object... collaborators) {
        return new ArrayList<>();
    }

    public static PrimaryModule createPrimaryModule(Object... collaborators) {
        return new PrimaryModule();
    }
}
