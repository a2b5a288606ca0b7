// Stand-in for the JW Player SDK, which the registry does not serve: the state that the player's controls show.
package com.jwplayer.ui.state;

import androidx.lifecycle.MutableLiveData;
import com.jwplayer.pub.api.UiState;

public class UiStateTracker {
    public boolean controlsDisabled;
    public final MutableLiveData<UiState> uiState = new MutableLiveData<>(UiState.IDLE);
    public UiStateTracker(Object... targets) {
    }
}
