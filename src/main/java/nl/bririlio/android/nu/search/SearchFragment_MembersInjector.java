/*
 * Fills the five @Inject fields of SearchFragment from Dagger providers. The constructor and
 * create only hold the providers, so no dependency is created until injectMembers runs. That
 * method calls get once per provider and assigns the values in a fixed order: search tracker,
 * trace manager, item repository, article repository, view model factory. The static per-field
 * setters write the package-visible fields directly and can also be used on their own.
 * SearchFragment.onCreate requests injection before it reads viewModelFactory to obtain its view
 * model, so the fields must be set by then.
 */
package nl.bririlio.android.nu.search;

import com.fenravo.android.core.performance.TraceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.models.ViewModelFactory;
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository;
import nl.bririlio.android.nu.search.analytics.SearchTracker;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchTracker> searchTrackerProvider;

  private final Provider<TraceManager> traceManagerProvider;

  private final Provider<ItemRepository> itemRepoProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The providers are stored without being called, so building the injector creates no dependency.
   */
  public SearchFragment_MembersInjector(
      Provider<SearchTracker> searchTrackerProvider, Provider<TraceManager> traceManagerProvider,
      Provider<ItemRepository> itemRepoProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.searchTrackerProvider = searchTrackerProvider;
    this.traceManagerProvider = traceManagerProvider;
    this.itemRepoProvider = itemRepoProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchTracker> searchTrackerProvider, Provider<TraceManager> traceManagerProvider,
      Provider<ItemRepository> itemRepoProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SearchFragment_MembersInjector(searchTrackerProvider, traceManagerProvider,
        itemRepoProvider, articleRepositoryProvider, viewModelFactoryProvider);
  }

  /**
   * Each call asks every provider again, so an unscoped binding gives each injected fragment a
   * fresh object.
   */
  @Override
  public void injectMembers(SearchFragment instance) {
    injectSearchTracker(instance, searchTrackerProvider.get());
    injectTraceManager(instance, traceManagerProvider.get());
    injectItemRepo(instance, itemRepoProvider.get());
    injectArticleRepository(instance, articleRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSearchTracker(SearchFragment instance, SearchTracker searchTracker) {
    instance.searchTracker = searchTracker;
  }

  public static void injectTraceManager(SearchFragment instance, TraceManager traceManager) {
    instance.traceManager = traceManager;
  }

  public static void injectItemRepo(SearchFragment instance, ItemRepository itemRepo) {
    instance.itemRepo = itemRepo;
  }

  public static void injectArticleRepository(SearchFragment instance,
      ArticleRepository articleRepository) {
    instance.articleRepository = articleRepository;
  }

  /**
   * SearchFragment.onCreate reads this factory right after injection to build the activity-scoped
   * SearchListViewModel.
   */
  public static void injectViewModelFactory(SearchFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
