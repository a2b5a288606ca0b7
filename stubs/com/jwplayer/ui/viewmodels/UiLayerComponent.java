// Stand-in for the JW Player SDK, which the registry does not serve: a group of the player's controls that shows or hides as one layer.
package com.jwplayer.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.ui.UiElement;

public class UiLayerComponent implements UiComponent, UiElement {
    private final MutableLiveData<Boolean> visible = new MutableLiveData<>();
    protected PlayerConfig playerConfig;

    @Override public void applyConfig(PlayerConfig playerConfig) { this.playerConfig = playerConfig; }
    @Override public void setUiLayerVisibility(Boolean visible) { this.visible.setValue(visible); }
    @Override public LiveData<Boolean> isUiLayerVisible() { return visible; }
}
