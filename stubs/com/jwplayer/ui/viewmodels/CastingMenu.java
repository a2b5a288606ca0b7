// Stand-in for the JW Player SDK, which the registry does not serve: the casting menu; no cast device is found here.
package com.jwplayer.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.jwplayer.ui.state.CastingState;

public class CastingMenu extends UiLayerComponent {
    private final MutableLiveData<Boolean> castIconVisible = new MutableLiveData<>(false);
    private final MutableLiveData<CastingState> castingState = new MutableLiveData<>(CastingState.DISCONNECTED);
    private final MutableLiveData<String> deviceName = new MutableLiveData<>("");
    public CastingMenu(Object... collaborators) {
    }
    public LiveData<Boolean> isCastIconVisible() { return castIconVisible; }
    public LiveData<CastingState> getCastingState() { return castingState; }
    public LiveData<String> getCurrentlyCastingDeviceName() { return deviceName; }
    public void disconnect() { castingState.setValue(CastingState.DISCONNECTED); }
}
