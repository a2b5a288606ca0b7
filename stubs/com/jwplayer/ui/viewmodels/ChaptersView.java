// Stand-in for the JW Player SDK, which the registry does not serve: the chapters control; it has no chapters until a track gives some.
package com.jwplayer.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.jwplayer.pub.ui.models.VttCue;
import com.jwplayer.pub.ui.viewmodels.ChaptersViewModel;
import java.util.ArrayList;
import java.util.List;

public class ChaptersView extends UiLayerComponent implements ChaptersViewModel {
    private final MutableLiveData<String> title = new MutableLiveData<>("");
    private final MutableLiveData<Boolean> titleVisible = new MutableLiveData<>(false);
    private final MutableLiveData<List<VttCue>> chapters = new MutableLiveData<>(new ArrayList<>());
    public ChaptersView(Object... collaborators) {
    }
    @Override public LiveData<String> getCurrentChapterTitle() { return title; }
    @Override public LiveData<Boolean> isChapterTitleVisible() { return titleVisible; }
    @Override public void showChapterMenu() { setUiLayerVisibility(true); }
    @Override public LiveData<List<VttCue>> getChapterList() { return chapters; }
}
