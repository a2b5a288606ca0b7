/*
 * Collects sideloaded data from a stream of SideloadResponse objects. As each response arrives,
 * articles and sections are upserted into their repositories and content blocks are upserted as
 * ItemEntity rows. Videos, audios and external content blocks are gathered into id-keyed maps.
 * createFlowable wraps a caller's Flowable so that subscribing clears the maps, each emission runs
 * onNext, and completion or error publishes snapshots of the maps through three LiveData fields.
 * The maps are instance state guarded by the object's monitor, and the class is a singleton, so
 * every flow wrapped by it writes into the same maps.
 */
package nl.bririlio.android.nu.api2.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenravo.android.core.extensions.RxExtensionsKt;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import nl.bririlio.android.core.block.api2.model.SideloadResponse;
import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.block.api2.model.block.BlockResponse;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.api2.model.block.content.ContentExternalBlock;
import nl.bririlio.android.core.block.api2.model.item.ItemResponse;
import nl.bririlio.android.core.block.api2.model.layout.blocks.ContentList;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.core.block.models.VideoType;
import nl.bririlio.android.nu.persistence.db.entities.ItemEntity;
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository;
import nl.bririlio.android.nu.persistence.db.repository.SectionDaoWrapper;

import org.reactivestreams.Subscription;

import timber.log.Timber;

@Singleton
public class ItemsCollector {
    private final ArticleRepository articleRepo;
    private final SectionDaoWrapper sectionRepo;
    private final ItemRepository itemRepo;

    /**
     * Published snapshots that observers read, while the plain maps below are the working state
     * changed during a flow.
     */
    private final MutableLiveData<Map<String, VideoModel>> videoModelLive = new MutableLiveData<>();
    private final MutableLiveData<Map<String, AudioItem>> audioLive = new MutableLiveData<>();
    private final MutableLiveData<Map<String, ContentExternalBlock>> externalLive = new MutableLiveData<>();

    /**
     * Working maps keyed by id; they are written only inside synchronized methods or blocks,
     * cleared when a wrapped flow is subscribed and copied out when it terminates.
     */
    private final Map<String, VideoModel> videos = new HashMap<>();
    private final Map<String, AudioItem> audios = new HashMap<>();
    private final Map<String, ContentExternalBlock> externals = new HashMap<>();

    @Inject
    public ItemsCollector(ArticleRepository articleRepo, SectionDaoWrapper sectionRepo, ItemRepository itemRepo) {
        this.articleRepo = articleRepo;
        this.sectionRepo = sectionRepo;
        this.itemRepo = itemRepo;
        // post some initial empty data, so that all Observers will have data instantly
        videoModelLive.postValue(Collections.emptyMap());
        audioLive.postValue(Collections.emptyMap());
        externalLive.postValue(Collections.emptyMap());
    }

    /**
     * Runs on each subscription, so a later subscription discards whatever an earlier flow has
     * collected but not yet published.
     */
    private synchronized void flowStarts() {
        videos.clear();
        audios.clear();
        externals.clear();
    }

    /**
     * This method returns an instrumented {@link Flowable} that will
     * <ul>
     * <li>dropBreadcrumb - if an error occurs, we can trace how it happened</li>
     * <li>1. collect the sideloads from every emitted SideloadResponse</li>
     * <li>2. assign the (sideloaded) videos, audio and externals to their LiveData fields</li>
     * </ul>
     *
     * @param flowable The inputted flowable to be instrumented
     */
    public Flowable<? extends SideloadResponse> createFlowable(Flowable<? extends SideloadResponse> flowable) {
        // The Exception is created here, so its stack trace records the call site of
        // createFlowable rather than the place where the stream later fails. doOnTerminate fires
        // on completion or error but not on cancellation, so a cancelled flow never publishes its
        // collected maps.
        return RxExtensionsKt.dropBreadcrumb(flowable, new Exception())
                .doOnNext(this::onNext)
                .doOnSubscribe((Subscription s) -> flowStarts())
                .doOnError(this::logError)
                .doOnTerminate(this::flowEnded);
    }

    private void logError(Throwable t) {
        Timber.e(t);
    }

    /**
     * Posts copies rather than the working maps, so the next flowStarts clearing them cannot
     * change a value observers already hold. postValue delivers on the main thread, so if several
     * posts arrive before delivery, observers see only the latest.
     */
    private synchronized void flowEnded() {
        videoModelLive.postValue(new HashMap<>(videos));
        audioLive.postValue(new HashMap<>(audios));
        externalLive.postValue(new HashMap<>(externals));
    }

    /**
     * Runs once per emitted response on the emitting thread; repository upserts take effect at
     * once, whereas collected videos, audios and externals stay invisible to LiveData observers
     * until the flow terminates.
     */
    public void onNext(SideloadResponse response) {
        saveArticles(response);
        saveSections(response);
        collectVideos(response);
        collectAudios(response);
        collectItems(response);
    }


    /**
     * A null list and null entries are skipped; each remaining article is upserted one by one.
     */
    private void saveArticles(SideloadResponse response) {
        if(response.articles() != null) {
            for (FullArticle article : response.articles()) {
                if (article != null)
                    articleRepo.upsert(article);
            }
        }
    }

    private void saveSections(SideloadResponse response) {
        if(response.sections() != null) {
            for (Section section : response.sections()) {
                if (section != null)
                    sectionRepo.upsert(section);
            }
        }
    }

    private synchronized void collectVideos(SideloadResponse response) {
        if(response.videos() != null) {
            for (VideoModel vm : response.videos()) {
                // Videos whose type is Unknown or Invalid are left out; a later video with the
                // same id replaces an earlier one in the map.
                if (vm.videoType() != VideoType.Unknown && vm.videoType() != VideoType.Invalid) {
                    videos.put(vm.id(), vm);
                }
            }
        }
    }

    private synchronized void collectAudios(SideloadResponse response) {
        if(response.audios() != null) {
            // toMap keys each audio by getId, so when two share an id the later one wins, and
            // putAll then overwrites entries with that id from earlier responses. blockingGet
            // returns at once because the source is an in-memory list.
            final Map<String, AudioItem> sideloadedAudios = Flowable.fromIterable(response.audios())
                    .toMap(AudioItem::getId)
                    .blockingGet();
            audios.putAll(sideloadedAudios);
        }
    }

    private void collectItems(SideloadResponse response) {
        for (ContentBlock block : getBlockItems(response)) {
            // A null block is neither upserted nor stored, since instanceof is false for null;
            // each ContentExternalBlock is both upserted and kept under its modelId.
            if (block != null)
                itemRepo.upsert(new ItemEntity(block));
            if (block instanceof ContentExternalBlock) {
                synchronized (this) {
                    externals.put(block.modelId(), (ContentExternalBlock) block);
                }
            }
        }
    }

    /**
     * get all {@link ContentBlock}'s from either a {@link BlockResponse} or an {@link ItemResponse}
     *
     * @param response - a response that should contain ContentBlock Items
     * @return The content blocks within this response
     */
    private List<ContentBlock> getBlockItems(SideloadResponse response) {
        // A BlockResponse counts only when its block is a ContentList with non-null items.
        // Otherwise control falls through to the ItemResponse check and, failing that, to an empty
        // list, so collectItems can loop over responses of neither kind.
        if (response instanceof BlockResponse) {
            BlockResponse blockResponse = (BlockResponse) response;
            if (blockResponse.block() instanceof ContentList && ((ContentList) blockResponse.block()).items() != null) {
                return ((ContentList) blockResponse.block()).items();
            }
        }

        if (response instanceof ItemResponse) {
            return ((ItemResponse) response).getAll();
        }

        return Collections.emptyList();
    }

    /**
     * Exposed as LiveData so callers can observe but not post; each starts with the empty map
     * posted by the constructor.
     */
    public LiveData<Map<String, ContentExternalBlock>> getExternals() {
        return externalLive;
    }

    public LiveData<Map<String, VideoModel>> getVideos() {
        return videoModelLive;
    }

    public LiveData<Map<String, AudioItem>> getAudios() {
        return audioLive;
    }
}
