// Stand-in for the JW Player SDK, which the registry does not serve: the control groups that a player config does not reach.
package com.jwplayer.ui.helpers.groups;

import com.jwplayer.pub.api.UiGroup;

public class ExcludedGroups {
    public static boolean contains(UiGroup group) {
        return false;
    }
}
