// Stand-in for the JW Player SDK, which the registry does not serve: the chapters control.
package com.jwplayer.pub.ui.viewmodels;

import androidx.lifecycle.LiveData;
import com.jwplayer.pub.ui.models.VttCue;
import java.util.List;

public interface ChaptersViewModel {
    LiveData<String> getCurrentChapterTitle();
    LiveData<Boolean> isChapterTitleVisible();
    void showChapterMenu();
    LiveData<List<VttCue>> getChapterList();
}
