// Stand-in for the JW Player SDK, which the registry does not serve: a part that the player graph wires in; it does no work here.
package com.longtailvideo.jwplayer.util.system;

import com.longtailvideo.jwplayer.utils.localization.LocalizedStrings;

public class SystemSettingsReader extends LocalizedStrings {
    public SystemSettingsReader(Object... collaborators) {
    }
}
