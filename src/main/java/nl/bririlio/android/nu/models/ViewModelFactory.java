/*
 * Builds the list screens' view models for the androidx ViewModelProvider and holds every
 * collaborator they need, so a screen can ask for a view model by its class alone. The injected
 * constructor only stores the dependencies. create then picks a branch by the requested class and
 * passes the matching subset of them into that view model's constructor. Each view model it makes
 * gets its own new ItemsCollector built from the article, section and item repositories. Every
 * other collaborator is the same stored instance for all view models this factory makes.
 */
package nl.bririlio.android.nu.models;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenravo.android.core.dagger.LegacySingleton;
import com.fenravo.android.core.performance.TraceManager;

import javax.inject.Inject;

import nl.bririlio.android.core.block.api2.model.block.BlockDownloader;
import nl.bririlio.android.core.block.api2.model.item.ItemDownloader;
import nl.bririlio.android.core.block.manager.BookmarkManager;
import nl.bririlio.android.core.block.manager.TagsManager;
import nl.bririlio.android.nu.abtest.NUAbTestManager;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.api2.model.ItemsCollector;
import nl.bririlio.android.nu.api2.model.vm.MijnNUDetailsListViewModel;
import nl.bririlio.android.nu.api2.model.vm.MijnNUListViewModel;
import nl.bririlio.android.nu.api2.model.vm.SearchListViewModel;
import nl.bririlio.android.nu.api2.model.vm.SectionListViewModel;
import nl.bririlio.android.nu.api2.model.vm.TenSecListViewModel;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;
import nl.bririlio.android.nu.article.analytics.SlideshowEventTracker;
import nl.bririlio.android.nu.config.AppConfig;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.manager.PreferencesManager;
import nl.bririlio.android.nu.manager.location.LocationUtil;
import nl.bririlio.android.nu.persistence.db.dao.BookmarkDao;
import nl.bririlio.android.nu.persistence.db.dao.TagDao;
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository;
import nl.bririlio.android.nu.persistence.db.repository.SectionDaoWrapper;
import nl.bririlio.android.nu.tag.TagItemDownloader;

@LegacySingleton
public class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Only these three fields are final, but the others are likewise assigned only in the
     * constructor and are never reassigned in this class.
     */
    private final ArticleRepository articleRepository;
    private final SectionDaoWrapper sectionDaoWrapper;
    private final ItemDownloader itemDownloader;
    private LocationUtil locationUtil;
    private NUApplicationConfigurationModel configurationModel;
    private Context context;
    private BlockDownloader blockDownloader;

    private TagItemDownloader tagItemDownloader;

    private TagDao tagDao;
    private BookmarkDao bookmarkDao;

    private TagsManager tagsManager;
    private ItemRepository itemRepository;
    private AppConfig appConfig;
    private BookmarkManager bookmarkManager;
    private TraceManager traceManager;
    private FeatureStateManager featureStateManager;
    private NUAbTestManager nuAbTestManager;
    private SlideshowEventTracker slideshowEventTracker;
    private PageTracker pageTracker;
    private NavigationTracker navigationTracker;
    private ArticleEventTracker articleEventTracker;
    private PreferencesManager preferencesManager;

    /**
     * ViewModelFactory_Factory calls this constructor with arguments in exactly this parameter
     * order. No argument is checked, so a null is stored as is and passed on to whichever view
     * models use it.
     */
    @Inject
    public ViewModelFactory(ArticleRepository articleRepository,
                            SectionDaoWrapper sectionDaoWrapper,
                            ItemDownloader itemDownloader,
                            LocationUtil locationUtil,
                            NUApplicationConfigurationModel configurationModel,
                            Context context,
                            BlockDownloader blockDownloader,
                            ItemRepository itemRepository,
                            TagItemDownloader tagItemDownloader,
                            TagDao tagDao,
                            BookmarkDao bookmarkDao,
                            TagsManager tagsManager,
                            AppConfig appConfig,
                            BookmarkManager bookmarkManager,
                            FeatureStateManager featureStateManager,
                            TraceManager traceManager,
                            NUAbTestManager nuAbTestManager,
                            SlideshowEventTracker slideshowEventTracker,
                            PageTracker pageTracker,
                            NavigationTracker navigationTracker,
                            ArticleEventTracker articleEventTracker,
                            PreferencesManager preferencesManager) {
        this.articleRepository = articleRepository;
        this.sectionDaoWrapper = sectionDaoWrapper;
        this.itemDownloader = itemDownloader;
        this.locationUtil = locationUtil;
        this.configurationModel = configurationModel;
        this.context = context;
        this.blockDownloader = blockDownloader;
        this.tagItemDownloader = tagItemDownloader;
        this.tagDao = tagDao;
        this.bookmarkDao = bookmarkDao;
        this.tagsManager = tagsManager;
        this.itemRepository = itemRepository;
        this.appConfig = appConfig;
        this.bookmarkManager = bookmarkManager;
        this.traceManager = traceManager;
        this.featureStateManager = featureStateManager;
        this.nuAbTestManager = nuAbTestManager;
        this.slideshowEventTracker = slideshowEventTracker;
        this.pageTracker = pageTracker;
        this.navigationTracker = navigationTracker;
        this.articleEventTracker = articleEventTracker;
        this.preferencesManager = preferencesManager;
    }

    /**
     * Each branch tests modelClass.isAssignableFrom(X.class), which matches when the requested
     * class is X itself or any supertype of X. Branch order therefore matters for broad requests:
     * asking for ViewModel.class would hit the first test and yield a SearchListViewModel. The
     * unchecked casts hold because each branch builds exactly the type its test matched, and that
     * type is assignable to T. SectionListViewModel is the only branch that uses location,
     * configuration, context, block downloads and page tracking. The two MijnNU branches take
     * identical argument lists in identical order.
     */
    @Override public <T extends ViewModel> T create(Class<T> modelClass) {
        // SearchListViewModel and TenSecListViewModel take only a collector and the item
        // downloader, the smallest dependency sets in this method.
        if (modelClass.isAssignableFrom(SearchListViewModel.class)) {
            //noinspection unchecked
            return (T) new SearchListViewModel(createItemCollector(), itemDownloader);
        }
        else if (modelClass.isAssignableFrom(TenSecListViewModel.class)) {
            //noinspection unchecked
            return (T) new TenSecListViewModel(createItemCollector(), itemDownloader);
        }
        else if (modelClass.isAssignableFrom(SectionListViewModel.class)) {
            //noinspection unchecked
            return (T) new SectionListViewModel(createItemCollector(),
                                                locationUtil,
                                                configurationModel,
                                                context,
                                                blockDownloader,
                                                featureStateManager,
                                                traceManager,
                                                nuAbTestManager,
                                                slideshowEventTracker,
                                                pageTracker, preferencesManager);
        }
        else if (modelClass.isAssignableFrom(MijnNUListViewModel.class)) {
            //noinspection unchecked
            return (T) new MijnNUListViewModel(createItemCollector(),
                                               tagItemDownloader,
                                               tagDao,
                                               bookmarkDao,
                                               tagsManager,
                                               appConfig,
                                               bookmarkManager,
                                               traceManager,
                                               articleRepository,
                                               itemRepository,
                                               navigationTracker,
                                               articleEventTracker);
        }
        else if (modelClass.isAssignableFrom(MijnNUDetailsListViewModel.class)) {
            //noinspection unchecked
            return (T) new MijnNUDetailsListViewModel(createItemCollector(),
                                                      tagItemDownloader,
                                                      tagDao,
                                                      bookmarkDao,
                                                      tagsManager,
                                                      appConfig,
                                                      bookmarkManager,
                                                      traceManager,
                                                      articleRepository,
                                                      itemRepository,
                                                      navigationTracker,
                                                      articleEventTracker);
        }

        // Reached when none of the five isAssignableFrom checks matched, so for any other class
        // the caller gets null from this method rather than an exception.
        return null;
    }

    /**
     * Runs once per create call, so two view models never share an ItemsCollector, even though
     * they share the three repositories passed into it. The same itemRepository instance is also
     * passed directly to the MijnNU view models.
     */
    private ItemsCollector createItemCollector() {
        return new ItemsCollector(articleRepository, sectionDaoWrapper, itemRepository);
    }
}
