// Stand-in for the JW Player SDK, which the registry does not serve: the playlist menu.
package com.jwplayer.ui.viewmodels;

public class PlaylistMenu extends UiLayerComponent {
    public PlaylistMenu(Object... collaborators) {
    }
    public void onOpen(String reason, String method) { }
    public void onClose(String reason) { }
}
