// Stand-in for the JW Player SDK, which the registry does not serve: the settings menu and its submenus.
package com.jwplayer.ui.viewmodels;

import com.jwplayer.pub.api.UiGroup;

public class SettingsMenu extends UiLayerComponent {
    public UiGroup selectedSubmenu;
    public SettingsMenu(Object... collaborators) {
    }
    public void setSelectedSubmenu(UiGroup submenu) { selectedSubmenu = submenu; }
}
