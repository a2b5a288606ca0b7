/*
 * Loads a screen or section layout, takes the blocks of its body zone and enriches them. Content
 * lists get their items from the block endpoint, video lists get their related videos, and a
 * NUFolder content list on the frontpage gets its brochures. Each public method first hands the
 * layout to the caller's beforeEnrich consumer, then fetches all blocks in parallel on the io
 * scheduler. Results are put back into layout order, and content or video blocks whose fetch fails
 * are dropped instead of failing the whole stream.
 */
package nl.bririlio.android.core.block.api2.model.block;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fenravo.android.core.dagger.LegacySingleton;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import nl.bririlio.android.core.block.api2.model.layout.LayoutResponse;
import nl.bririlio.android.core.block.api2.model.layout.Type;
import nl.bririlio.android.core.block.api2.model.layout.Zone;
import nl.bririlio.android.core.block.api2.model.layout.blocks.ContentList;
import nl.bririlio.android.core.block.api2.model.layout.blocks.VideoList;
import nl.bririlio.android.core.block.api2.model.layout.blocks.ZoneBlock;
import nl.bririlio.android.core.block.api2.services.BlockService;
import nl.bririlio.android.core.block.api2.services.LayoutService;
import nl.bririlio.android.core.block.api2.services.VideoService;
import nl.bririlio.android.core.block.nufolder.NUFolderInterceptHelper;
import nl.bririlio.android.graphql.services.GraphQLRequest;
import nl.bririlio.android.nufolder.api.NUFolderService;

import timber.log.Timber;

@LegacySingleton
public class BlockDownloader {

    private static final String KEY_FRONTPAGE = "frontpage";

    private final BlockService blockService;
    private final LayoutService layoutService;
    private final VideoService videoService;
    private final NUFolderService nufolderService;
    private final NUFolderInterceptHelper nuFolderInterceptHelper;

    @Inject
    public BlockDownloader(BlockService blockService, LayoutService layoutService, VideoService videoService,
                           NUFolderService nufolderService,
                           NUFolderInterceptHelper nuFolderInterceptHelper) {
        this.blockService = blockService;
        this.layoutService = layoutService;
        this.videoService = videoService;
        this.nufolderService = nufolderService;
        this.nuFolderInterceptHelper = nuFolderInterceptHelper;
    }

    /**
     * Picks the layout request through getScreenBase and passes the layout to beforeEnrich before
     * any block is fetched. It then streams the enriched body blocks; an error from the layout
     * request, or an exception thrown by beforeEnrich, ends the stream.
     */
    public Flowable<BlockResponse> getScreen(String accessToken, String userId, Consumer<LayoutResponse> beforeEnrich,
                                             String date, String publication, String latitude, String longitude,
                                             String url) {
        return getScreenBase(date, publication, latitude, longitude, accessToken, userId, url)
                .doOnSuccess(beforeEnrich)
                .flatMapPublisher(layoutResponse -> enrich(getBlocks(layoutResponse), publication, latitude, longitude));
    }

    /**
     * publication must not be null, since a switch on a null String throws. Example: "frontpage"
     * with a non-empty token calls the personalized endpoint with userId, location and url;
     * "frontpage" with a null or empty token calls the plain endpoint with location and url; any
     * other publication, such as "sport", calls the plain endpoint with location and url set to
     * null.
     */
    private Single<LayoutResponse> getScreenBase(String date, String publication, String latitude, String longitude,
                                                 String token, String userId, String url) {
        switch (publication) {
            case KEY_FRONTPAGE:
                if (!TextUtils.isEmpty(token)) {
                    return layoutService.getPersonalizedScreen(token, date, publication, latitude, longitude, userId,
                            url);
                } else {
                    return layoutService.getScreen(date, publication, latitude, longitude, url);
                }
            default:
                return layoutService.getScreen(date, publication, null, null, null);
        }
    }

    /**
     * Section pages carry no location, so empty latitude and longitude are passed to enrichment.
     */
    public Flowable<BlockResponse> getSectionPage(String canonical, Consumer<LayoutResponse> beforeEnrich,
                                                  String publication, String device) {
        return layoutService.getSection(publication, canonical, device)
                .doOnSuccess(beforeEnrich)
                .flatMapPublisher(layoutResponse -> enrich(getBlocks(layoutResponse), publication, "", ""));
    }

    /**
     * Enriches all blocks in parallel and emits them in their original order.
     *
     * @param blocks An ordered list of ZoneBlocks from the /layout endpoint
     * @return a Flowable that emits the enriched BlockResponses
     */
    private Flowable<BlockResponse> enrich(List<ZoneBlock> blocks, String publication, String latitude,
                                           String longitude) {
        // Records the layout order of block ids before fetching, because the parallel fetch below
        // emits results in completion order.
        List<String> order = Flowable.fromIterable(blocks)
                .map(ZoneBlock::id)
                .collect(ArrayList<String>::new, List::add)
                .blockingGet();

        // sorted buffers every result until all blocks finish, so nothing is emitted early. Each
        // comparison looks ids up in order: blocks A, B, C that finish as C, A, B come out as A,
        // B, C. An id missing from order gets -1 and sorts first.
        return Flowable.fromIterable(blocks)
                .parallel()
                .runOn(Schedulers.io())
                .flatMap(block -> enrich(block, publication, latitude, longitude))
                .sequential()
                .sorted((lhs, rhs) -> Integer.compare(order.indexOf(lhs.block().id()), order.indexOf(rhs.block().id())));
    }

    /**
     * Emits at most one BlockResponse per block, and none when a content or video fetch fails or
     * returns no content list.
     */
    private Flowable<BlockResponse> enrich(ZoneBlock block, String publication, String latitude, String longitude) {
        // Only frontpage NUFolder blocks take this branch, and their brochure request uses the
        // location. On failure the error is logged and the helper's empty response is emitted, so
        // the block is kept. That empty response is created when the chain is built, even if the
        // request succeeds.
        if (KEY_FRONTPAGE.contentEquals(publication) &&
                (block instanceof ContentList) &&
                nuFolderInterceptHelper.isNUFolder(block)) {
            return nufolderService
                    .brochureList(nuFolderInterceptHelper.getConfig().getNufolderApiUrl(),
                            nuFolderInterceptHelper.formatLocation(latitude, longitude),
                            new GraphQLRequest(NUFolderService.operationName, NUFolderService.query))
                    .map(d -> nuFolderInterceptHelper.mapNUFolderData(d, block,
                            ((ContentList) block).context().section()))
                    .doOnError(Timber::e)
                    .onErrorReturnItem(nuFolderInterceptHelper.createEmptyResponse(block))
                    .toFlowable();
        }

        // Blocks that are neither content nor video lists pass through unchanged as a single
        // response.
        if (!needEnrich(block)) {
            return Flowable.just(BlockResponse.create(block)); // Nothing to do here
        }

        Flowable<BlockResponse> response;
        // The video list is copied with the fetched videos and keeps its original id, type and
        // zone, so it still sorts into place. An error becomes a BlockErrorResponse that the
        // filter removes, which drops the block.
        if (block instanceof VideoList) {
            response = videoService.getRelatedVideos(((VideoList) block).context().playlist(),
                    ((VideoList) block).context().limit())
                    .map(jwVideoListResponse -> BlockResponse.create(((VideoList) block).copy(((VideoList) block).context(),
                            jwVideoListResponse.getVideos(), block.getId(), block.getType(), block.getZone()), jwVideoListResponse.getVideos()))
                    .onErrorReturnItem(BlockErrorResponse.create())
                    .doOnError(e -> Timber.e("VideoList: playlists/%s/videos?limit=%d&type=%s",
                            ((VideoList) block).context().playlist(),
                            ((VideoList) block).context().limit(), "jw"))
                    .filter(r -> !(r instanceof BlockErrorResponse))
                    .toFlowable();
        } else {
            // Relation paths sent to getBlock along with the block link.
            List<String> eagerloading = new ArrayList<>();
            eagerloading.add("items.canonical_section");
            eagerloading.add("items.article.sections");
            eagerloading.add("items.article");
            eagerloading.add("items.video");
            eagerloading.add("items.audio");

            // A fetched block that is not a ContentList yields no item, so that block is dropped
            // just like a failed one. Otherwise the layout's block is copied with the fetched
            // items and keeps its own id, type, zone and meta.
            response = blockService.getBlock(block.meta().link(), eagerloading)
                    .filter(r -> r.block() instanceof ContentList)
                    .map(r -> {
                        ContentList cbl = (ContentList) r.block();
                        return BlockResponse.create(((ContentList) block).copy(((ContentList) block).context(),
                                cbl.items(), block.getId(), block.getType(), block.getZone(), block.meta()), r);
                    }) // Convert r into a BlockResponse, with a reference to the block response
                    .onErrorReturnItem(BlockErrorResponse.create()) // If it fails we'll filter this out
                    .doOnError(e -> Timber.e(block.meta().link()))
                    .filter(r -> !(r instanceof BlockErrorResponse)) // Drop failed blocks
                    .toFlowable();
        }
        // Only errors that get past the fallbacks above reach this debug log.
        return response.doOnError((Consumer<Throwable>) Timber::d);
    }

    /**
     * Adding a type here needs its own branch in enrich, because every enriched block that is not
     * a VideoList is cast to ContentList.
     */
    private boolean needEnrich(ZoneBlock block) {
        return block instanceof ContentList || block instanceof VideoList;
    }

    @NonNull
    private List<ZoneBlock> getBlocks(LayoutResponse layoutResponse) {
        // Stays empty when the response, its layout or a body zone is missing, and then enrich
        // emits nothing.
        List<ZoneBlock> blocks = Collections.emptyList();
        if (layoutResponse != null && layoutResponse.layout() != null) {
            for (Zone zone : layoutResponse.layout().zones()) {
                if (Type.BODY == zone.getSlug()) {
                    blocks = zone.getBlocks();
                    // Nulls are removed from the zone's own list in place, so that list must be
                    // mutable and the layout object changes too; only the first body zone is used.
                    blocks.removeAll(Collections.singleton(null));
                    break;
                }
            }
        }
        return blocks;
    }
}
