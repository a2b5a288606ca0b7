// Stand-in for the JW Player SDK, which the registry does not serve: a part that the player graph wires in; it does no work here.
package com.jwplayer.ui.viewmodels;

public class NextUpView extends UiLayerComponent {
    public NextUpView(Object... collaborators) {
    }
}
