/*
 * Loads one article into a view model in two passes. A database read shows the stored copy
 * quickly. Unless cache-only mode is set, a CMS request then fetches the current copy, writes it
 * and its sections and related articles to the database, and pushes it to the view model. When the
 * plista_enabled feature state is on, a related-article request follows each successful CMS load.
 * setVM, setArticleId and setForceCache must run before onCreate, which starts the loads; work
 * runs on the io scheduler and results arrive on the Android main thread.
 */
package nl.bririlio.android.nu.article.vm.interactor;

import com.fenravo.android.core.extensions.RxExtensionsKt;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nl.bririlio.android.bannerads.tracking.GoogleAdvertisingIdProvider;
import nl.bririlio.android.core.article.vm.ArticleFragmentVM;
import nl.bririlio.android.core.article.vm.Interactor.ArticleInteractor;
import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.core.block.api2.model.article.FullArticleResponse;
import nl.bririlio.android.core.block.api2.services.ArticleService;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.graphql.models.RelatedArticleListData;
import nl.bririlio.android.graphql.services.GraphQLRequest;
import nl.bririlio.android.graphql.services.PlistaRelatedArticleService;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.persistence.db.entities.ArticleAndSection;
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository;
import nl.bririlio.android.nu.persistence.db.repository.SectionDaoWrapper;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

public class ArticleInteractorImpl implements ArticleInteractor {

    /**
     * Receives every result and the downloading flag; it is dereferenced without a null check, so
     * it must be set before onCreate.
     */
    private ArticleFragmentVM vm;

    /**
     * When true, downloadArticle stops after the database read and no network request is made; it
     * is read only inside downloadArticle, so changing it later has no effect on a load already
     * started.
     */
    private boolean forceCache;

    private final ArticleRepository articleDao;
    private final SectionDaoWrapper sectionDao;
    private final ArticleService articleService;
    private final FeatureStateManager featureStateManager;
    /**
     * Each disposable stays null until its stream is subscribed, which is why onDestroy checks
     * each one before disposing it.
     */
    private Disposable downloadDisposable;
    private Disposable dbDisposable;
    private Disposable plistaDisposable;
    /**
     * Used by the database query and the CMS request, and passed on to the related-article
     * request.
     */
    private String articleId;


    @Inject
    public ArticleInteractorImpl(final ArticleRepository articleDao,
                                 final SectionDaoWrapper sectionDao,
                                 final ArticleService articleService,
                                 final FeatureStateManager featureStateManager) {

        this.articleDao = articleDao;
        this.sectionDao = sectionDao;
        this.articleService = articleService;
        this.featureStateManager = featureStateManager;
    }

    @Override
    public void setForceCache(boolean value) {
        this.forceCache = value;
    }

    @Override
    public void setArticleId(final String articleId) {
        this.articleId = articleId;
    }

    @Override
    public void onCreate() {
        downloadArticle();
    }


    @Override
    public void onResume() {
        // Not implemented
    }

    @Override
    public void onPause() {
        // Not implemented
    }

    /**
     * Disposing stops late results from reaching the view model after teardown; disposing a stream
     * that has already finished changes nothing.
     */
    @Override
    public void onDestroy() {
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
        }
        if (dbDisposable != null) {
            dbDisposable.dispose();
        }
        if (plistaDisposable != null) {
            plistaDisposable.dispose();
        }
    }

    @Override
    public void setVM(final ArticleFragmentVM articleFragmentVM) {
        vm = articleFragmentVM;
    }


    public void downloadArticle() {
        // Set before any read starts; the first successful result clears it, and a CMS or
        // related-article failure also clears it.
        vm.setDownloading(true);
        //Loads from Database (fast)
        getCachedFromVersionFromDb();

        // Example: setForceCache(true) followed by onCreate issues one database query and no CMS
        // call.
        if (!forceCache) {
            if (featureStateManager.getStateAsBoolean("plista_enabled")) {
                // Retrieves from CMS (slow but up to date)
                downloadFromCMSWithPlista();
            } else {
                // Retrieves from CMS (slow but up to date)
                downloadFromCMS();
            }
        }

    }

    private void getCachedFromVersionFromDb() {
        // The query runs on io and is delivered on the main thread; errors are only logged, so a
        // failed read leaves clearing the downloading flag to the CMS path.
        dbDisposable = RxExtensionsKt.dropBreadcrumb(articleDao.maybeArticleAndSection(articleId), new Exception())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::cacheRetrieved, Timber::e);
    }

    /**
     * Converts the stored entities into the view model's article and section types; unlike the CMS
     * path, no full response object is passed.
     */
    private void cacheRetrieved(ArticleAndSection section) {
        Timber.d("Loaded article from database: %s", section.getArticle().getId());
        vm.setArticleAndSection(section.getArticle().toArticle(), section.getSection().toSection());
        vm.setDownloading(false);
    }

    private void downloadFromCMS() {
        // The response is stored inside map, on the io thread, before it is switched to the main
        // thread, so the database already holds the new copy when the view model sees it. A
        // failure only clears the downloading flag, and any cached article stays shown.
        downloadDisposable = RxExtensionsKt.dropBreadcrumb(articleService.getArticleByID(articleId, getSideLoad()), new Exception())
                .map(response -> {
                    storeArticle(response);
                    return response;
                })
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateArticleAndSectionVM, e ->
                        vm.setDownloading(false)
                );
    }

    private void downloadFromCMSWithPlista() {
        downloadDisposable = RxExtensionsKt.dropBreadcrumb(articleService.getArticleByID(articleId, getSideLoad()), new Exception())
                .map(response -> {
                    storeArticle(response);
                    return response;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    updateArticleAndSectionVM(response);
                    // The related-article request starts only after the CMS article has been
                    // applied, so it never runs when the CMS request fails.
                    downloadPlista(articleId);
                }, e ->
                        vm.setDownloading(false)
                );
    }

    private void downloadPlista(String articleId) {
        // The service is looked up from Koin at call time, not taken from the constructor.
        PlistaRelatedArticleService plistaRelatedArticleService = KoinJavaComponent.get(PlistaRelatedArticleService.class);
        String plistaAdvertisementId = "";
        // The advertising id is read only when ad tracking is enabled.
        if (GoogleAdvertisingIdProvider.isAdTrackingEnabled()) {
            plistaAdvertisementId = GoogleAdvertisingIdProvider.getId();
        }

        GraphQLRequest graphQLRequestOfferArticleList = new GraphQLRequest("relatedArticleList",
                PlistaRelatedArticleService.buildQueryRelatedArticleList(articleId, plistaAdvertisementId, vm.getConsentString())
        );
        // Sent to the performance API URL from the view model's environment controller; on error
        // the downloading flag is cleared again, although the CMS success has already cleared it.
        plistaDisposable = plistaRelatedArticleService
                .relatedArticleList(vm.getEnvironmentController().getApiUrls().getPerformanceApiUrl(), graphQLRequestOfferArticleList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updatePlistaRecommendedArticle, e ->
                        vm.setDownloading(false)
                );
    }

    /**
     * Runs inside the map step on the io thread. Each list is walked by a Flowable with no
     * scheduler, so the upserts run synchronously on that same thread. The first failing upsert is
     * logged and ends that list's walk without failing the CMS stream.
     */
    private void storeArticle(FullArticleResponse response) {
        articleDao.upsert(response.article());
        // Either list may be null in the response and is then skipped.
        if (response.sections() != null) {
            RxExtensionsKt.dropBreadcrumb(Flowable.fromIterable(response.sections()), new Exception())
                    .subscribe(sectionDao::upsert, Timber::e);
        }
        if (response.articles() != null) {
            RxExtensionsKt.dropBreadcrumb(Flowable.fromIterable(response.articles()), new Exception())
                    .subscribe(articleDao::upsert, Timber::e);

        }
    }

    private void updateArticleAndSectionVM(FullArticleResponse response) {
        // Disposing the database subscription keeps a cache result that arrives later from
        // replacing the newer CMS article.
        if (dbDisposable != null) {
            dbDisposable.dispose();
        }
        Timber.d("Loaded article from CMS: %s", response.article().modelId());
        vm.setDownloading(false);
        FullArticle article = response.article();
        // findSection returns null when nothing matches, so the view model can receive a null
        // section here.
        vm.setArticleAndSection(article, findSection(article.canonicalSection(), response.sections()), response);
    }

    private void updatePlistaRecommendedArticle(RelatedArticleListData relatedArticleListData) {
        vm.setDownloading(false);
        vm.setPlistaRecommendedArticle(relatedArticleListData);
    }

    /**
     * Builds a new list of six related-field paths for every CMS request; both CMS paths pass it
     * to getArticleByID.
     */
    private List<String> getSideLoad() {
        List<String> sectionFields = new ArrayList<>();
        sectionFields.add("related_items.article");
        sectionFields.add("related_items.video");
        sectionFields.add("related_items.canonical_section");
        sectionFields.add("sections.*");
        sectionFields.add("audio");
        sectionFields.add("related_items.audio");
        return sectionFields;
    }

    /**
     * Returns the first section whose id equals canonicalSectionId, ignoring case. It returns null
     * for a null list, for no match, or for a null id argument. Example: canonical id "Sport"
     * matches a section with id "sport".
     */
    public Section findSection(String canonicalSectionId, List<Section> sections) {
        if (sections == null) {
            return null;
        }
        for (Section section : sections) {
            if (section.id().equalsIgnoreCase(canonicalSectionId)) {
                return section;
            }
        }
        return null;
    }
}
