// Stand-in for the JW Player SDK, which the registry does not serve: one group of the player's controls.
package com.jwplayer.ui.viewmodels;

import androidx.lifecycle.LiveData;
import com.jwplayer.pub.api.configuration.PlayerConfig;

public interface UiComponent {
    void applyConfig(PlayerConfig playerConfig);
    void setUiLayerVisibility(Boolean visible);
    LiveData<Boolean> isUiLayerVisible();
}
