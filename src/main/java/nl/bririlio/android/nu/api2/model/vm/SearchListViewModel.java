/*
 * Search variant of the content list: the query lives in LiveData set by onTextChanged and is only
 * read when load calls createSource, so typing alone starts no request. A null or empty query
 * gives an empty stream, so processBlocks receives an empty list. stateText starts as the intro
 * text and switches to the error text on an empty result or a failure. Nothing shown here sets it
 * back.
 */
package nl.bririlio.android.nu.api2.model.vm;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Flowable;

import java.util.List;

import nl.bririlio.android.core.block.api2.model.SideloadResponse;
import nl.bririlio.android.core.block.api2.model.item.ItemDownloader;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.api2.model.ItemsCollector;

public class SearchListViewModel extends ContentListViewModel {

    private MutableLiveData<String> query = new MutableLiveData<>();
    private MutableLiveData<Integer> stateText = new MutableLiveData<>();
    private final ItemDownloader itemDownloader;

    public SearchListViewModel(ItemsCollector itemsCollector,
                               ItemDownloader itemDownloader) {
        super(itemsCollector);
        this.itemDownloader = itemDownloader;
        stateText.setValue(R.string.search_intro_text);
    }

    @Override
    protected Flowable<? extends SideloadResponse> createSource() {
        String query = this.query.getValue();
        // TextUtils.isEmpty covers both null and the empty string.
        if (!TextUtils.isEmpty(query)) {
            return itemDownloader.getSearch(query);
        } else {
            return Flowable.empty();
        }
    }

    @Override
    protected List<Block> startWith() {
        // Search results have no leading blocks, and the initial list is null.
        return null;
    }

    public void onTextChanged(String text) {
        query.setValue(text);
    }

    public LiveData<String> getQuery() {
        return query;
    }

    public LiveData<Integer> getStateText() {
        return stateText;
    }

    @Override
    protected void processBlocks(List<Block> list) {
        super.processBlocks(list);

        // An empty result, including the one from a blank query, also shows the error text.
        if (list == null || list.isEmpty()) {
            stateText.setValue(R.string.search_error);
        }
    }

    @Override
    protected void processError(Throwable throwable) {
        super.processError(throwable);

        stateText.setValue(R.string.search_error);
    }
}
