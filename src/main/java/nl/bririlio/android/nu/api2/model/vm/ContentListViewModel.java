/*
 * Base view model that loads a feed of blocks through one Rx pipeline and publishes the result,
 * the progress flag and the last error as LiveData. Subclasses supply the response stream through
 * createSource and optional leading blocks through startWith. In load, every response first passes
 * collectData, and the first one also triggers itemsParsingStarted. The parser then turns the
 * shared collector stream into blocks, and the startWith blocks are put in front. Consecutive
 * dividers are collapsed and each processor is applied in turn. Processors record swipe-lane items
 * in tempMap, which processBlocks publishes as itemMap once the whole list has been collected.
 */
package nl.bririlio.android.nu.api2.model.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenravo.android.core.extensions.RxExtensionsKt;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import nl.bririlio.android.core.block.api2.model.SideloadResponse;
import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.block.api2.model.block.content.ContentExternalBlock;
import nl.bririlio.android.core.block.api2.model.parser.ParserBase;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.DividerBlock;
import nl.bririlio.android.core.block.models.SimpleContentItemViewModel;
import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.nu.api2.model.ItemsCollector;
import nl.bririlio.android.nu.article.ItemMap;
import nl.bririlio.android.nu.util.ContentItemUtil;
import nl.bririlio.android.nu.widget.models.WidgetBlock;

import timber.log.Timber;

public abstract class ContentListViewModel extends ViewModel {

    private ItemsCollector itemsCollector;
    /**
     * Scratch map that prepareSwipeItems fills during a load; its size sets each swipe item's
     * index, so it is cleared before each load and after each result.
     */
    protected ItemMap tempMap = new ItemMap();
    protected MutableLiveData<ItemMap> itemMap = new MutableLiveData<>();
    protected MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    protected MutableLiveData<Throwable> throwable = new MutableLiveData<>();
    protected MutableLiveData<List<Block>> list = new MutableLiveData<>();
    private Disposable disposable;

    public ContentListViewModel(ItemsCollector itemsCollector) {
        this.itemsCollector = itemsCollector;
        refreshing.setValue(false);
        // startWith runs here from the base constructor, before any subclass field is assigned, so
        // overrides see their own fields still null.
        list.setValue(startWith());
    }

    @Override
    protected void onCleared() {
        disposeOldDisposable();
        super.onCleared();
    }

    public void load(ParserBase parser) {

        Flowable<? extends SideloadResponse> source = catchFirstEmit(createSource().subscribeOn(Schedulers.io()));
        // share gives the parser's subscribers a single upstream subscription to the source.
        Flowable<Block> parse = parser.parse(itemsCollector.createFlowable(source).share());

        List<Block> widgetBar = startWith();
        // A null startWith means no leading blocks; the search and most-recent variants return
        // null.
        if (widgetBar != null) {
            parse = parse.startWith(widgetBar);
        }

        // The predicate returning true drops the later block: Divider, Divider, Text becomes
        // Divider, Text, even across the widget bar's trailing divider.
        parse = parse.distinctUntilChanged(this::getDistinctUntilChangedLogic);

        // Processors are chained in list order, so each one sees the block returned by the
        // previous one.
        for (Function<Block, Block> processor : getProcessors(tempMap)) {
            parse = parse.map(processor);
        }

        // The previous subscription is disposed before tempMap is cleared, so the old pipeline
        // stops before the map it writes into is reset.
        disposeOldDisposable();
        tempMap.clear();
        refreshing.postValue(true);
        // collect emits one list only when the block stream completes; the result and the error
        // are both delivered on the main thread.
        disposable = RxExtensionsKt.dropBreadcrumb(parse.<List<Block>>collect(ArrayList::new, List::add), new Exception())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getProcessFunction(), error -> {
                    refreshing.postValue(false);
                    throwable.postValue(error);
                });
    }

    /**
     * Subclasses can override this to replace the handler for the collected list.
     */
    protected Consumer<List<Block>> getProcessFunction() {
        return this::processBlocks;
    }

    protected void processBlocks(List<Block> list) {
        // itemMap is set synchronously while the other values are posted, so observers see the new
        // item map before the new list; a copy is published because tempMap is cleared next.
        itemMap.setValue(tempMap.copy());
        refreshing.postValue(false);
        throwable.postValue(null);
        this.list.postValue(list);
        tempMap.clear();
    }

    /**
     * Ends refreshing, posts and logs the error; the search and section subclasses override or
     * extend the error and result hooks.
     */
    protected void processError(Throwable throwable) {
        refreshing.postValue(false);
        this.throwable.postValue(throwable);
        Timber.e(throwable, "MijnNU");
    }

    /**
     * The default chain holds one processor; overrides receive the same tempMap that load clears
     * and processBlocks publishes.
     */
    protected List<Function<Block, Block>> getProcessors(ItemMap tempMap) {
        List<Function<Block, Block>> processors = new ArrayList<>();
        processors.add(block -> prepareSwipeItems(tempMap, block));
        return processors;
    }

    /**
     * Records the item's id and type, then rebuilds it with index size minus one: the first swipe
     * item gets 0, the second gets 1.
     */
    protected Block prepareSwipeItems(ItemMap map, Block block) {
        if (isSwipelaneItem(block)) {
            SimpleContentItemViewModel itemViewModel = (SimpleContentItemViewModel) block;
            map.put(String.valueOf(itemViewModel.modelId()), itemViewModel.modelType().toString());
            block = itemViewModel.toBuilder().index(map.size() - 1).build();
        }
        return block;
    }

    /**
     * True only for a SimpleContentItemViewModel whose type ContentItemUtil marks as a swipe-lane
     * type.
     */
    protected boolean isSwipelaneItem(Block block) {
        if (block instanceof SimpleContentItemViewModel) {
            SimpleContentItemViewModel vm = (SimpleContentItemViewModel) block;
            if (ContentItemUtil.isSwipeLaneItem(vm.modelType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A widget followed by a divider; SectionListViewModel puts it in front of the front page.
     */
    protected List<Block> getWidgetBar() {
        List<Block> list = new ArrayList<>();
        list.add(WidgetBlock.builder().build());
        list.add(DividerBlock.builder().build());
        return list;
    }

    protected abstract List<Block> startWith();

    /**
     * Does nothing when no subscription exists or it has already ended.
     */
    protected void disposeOldDisposable() {
        Disposable oldDisposable = disposable;
        if (oldDisposable != null && !oldDisposable.isDisposed()) {
            oldDisposable.dispose();
        }
    }

    public LiveData<ItemMap> getItemMap() {
        return itemMap;
    }

    public LiveData<List<Block>> getList() {
        return list;
    }

    public LiveData<Throwable> getThrowable() {
        return throwable;
    }

    public LiveData<Boolean> getRefreshing() {
        return refreshing;
    }

    public LiveData<Map<String, ContentExternalBlock>> getExternals() {
        return itemsCollector.getExternals();
    }

    public LiveData<Map<String, VideoModel>> getVideoModels() {
        return itemsCollector.getVideos();
    }

    public LiveData<Map<String, AudioItem>> getAudioItems() {
        return itemsCollector.getAudios();
    }

    public boolean hasError() {
        // True after a failed load until a later result posts null; because values are posted,
        // this can lag briefly behind the event.
        return throwable.getValue() != null;
    }

    private boolean getDistinctUntilChangedLogic(Block a, Block b) {
        // Collapse consecutive divider blocks into one
        return a instanceof DividerBlock && b instanceof DividerBlock;
    }

    protected Flowable<? extends SideloadResponse> catchFirstEmit(Flowable<? extends SideloadResponse> source) {
        // A mutable counter is needed because the lambda cannot reassign a local; with three
        // responses, collectData runs three times and itemsParsingStarted once.
        AtomicInteger first = new AtomicInteger();
        // Errors are logged here and still passed downstream to load's error handler.
        return source.doOnError(Timber::e)
                .doOnNext(sideloadResponse -> {
                    collectData(sideloadResponse);
                    if (first.get() == 0) {
                        itemsParsingStarted();
                        first.getAndIncrement();
                    }
                });
    }

    /**
     * Hook with no default behaviour, called for every response.
     */
    protected void collectData(SideloadResponse sideloadResponse) {

    }

    /**
     * Called anew on each load, so implementations read their current state such as the query or
     * section.
     */
    protected abstract Flowable<? extends SideloadResponse> createSource();

    /**
     * Hook called once per load, on the first response.
     */
    protected void itemsParsingStarted() {

    }
}
