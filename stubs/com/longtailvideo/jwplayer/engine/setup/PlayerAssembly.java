// Stand-in for the JW Player SDK, which the registry does not serve: the core of a player with the parts built around it.
package com.longtailvideo.jwplayer.engine.setup;

import com.jwplayer.controllers.PlaybackController;
import com.jwplayer.core.LicenseValidator;
import com.jwplayer.core.PlayerCommandRouter;
import com.jwplayer.core.bridge.ModuleDispatcher;
import com.longtailvideo.jwplayer.engine.PlayerCore;

public class PlayerAssembly {
    public final PlayerCore core;
    public final LicenseValidator licenseValidator;
    public final ModuleDispatcher moduleHost;
    public final PlaybackController stateHolder;

    public PlayerAssembly(PlayerCore core, LicenseValidator licenseValidator, ModuleDispatcher moduleHost, PlayerCommandRouter commandRouter) {
        this.core = core;
        this.licenseValidator = licenseValidator;
        this.moduleHost = moduleHost;
        this.stateHolder = commandRouter;
    }
}
