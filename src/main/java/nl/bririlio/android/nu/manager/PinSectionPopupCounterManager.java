/*
 * Counts, per section URL, the articles opened and the popup dismissals, and decides when to offer
 * a pin popup. The counters live in one map guarded by this object's lock; init loads them from an
 * app-private JSON file, and every change writes them back. Loading and every save run as tasks on
 * one single-thread executor, so they run in the order queued and never overlap.
 */
package nl.bririlio.android.nu.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import nl.bririlio.android.nu.di.LegacyNunlDependencyProvider;

import timber.log.Timber;

/**
 * Keeps track of how many articles were opened per pinnable section and how often the
 * pin popup was dismissed as not interesting.
 */
public class PinSectionPopupCounterManager {

    /**
     * The name of the app-private file that holds the counters as JSON.
     */
    private static final String PREFERENCE_KEY = "opened_articles_per_pinnable_section";
    /**
     * A section stops getting the popup once it has been dismissed more than this many times, that
     * is, from the fourth dismissal.
     */
    private static final int COUNTER_NOT_INTERESTED_LIMIT = 3;
    /**
     * The factor by which the popup threshold grows; see getLimit.
     */
    static final int COUNTER_MULTIPLIER = 3;

    private Map<String, PinnableSectionCounterModel> articleOpenedBySectionMap = new HashMap<>();

    private final Executor executor;

    public PinSectionPopupCounterManager() {
        this.executor = getExecutor();
    }

    public void init(Context context) {
        restoreOpenedArticlesCounterAsync(context);
    }

    /**
     * Protected so a subclass can supply another executor. Because the constructor calls it, an
     * override runs before the subclass's own fields are initialised.
     */
    protected Executor getExecutor() {
        return Executors.newSingleThreadExecutor();
    }

    private synchronized void setArticleOpenedBySection(Map<String, PinnableSectionCounterModel> articleOpenedBySection) {
        this.articleOpenedBySectionMap = articleOpenedBySection;
    }

    private synchronized Map<String, PinnableSectionCounterModel> getArticleOpenedBySection() {
        return articleOpenedBySectionMap;
    }

    public synchronized void increaseArticleOpenedCounter(String explicitSectionUrl) {
        // A null section is ignored, and nothing is saved.
        if (explicitSectionUrl == null) {
            return;
        }
        Map<String, PinnableSectionCounterModel> articleOpenedBySectionLocal = getArticleOpenedBySection();
        // A missing entry and a null entry both start at one opened article and no dismissals.
        if (articleOpenedBySectionLocal.containsKey(explicitSectionUrl)) {
            PinnableSectionCounterModel counterModel =
                    articleOpenedBySectionLocal.get(explicitSectionUrl);
            if (counterModel != null) {
                counterModel.increaseArticleOpenedCounter();
                articleOpenedBySectionLocal.put(explicitSectionUrl, counterModel);
            } else {
                articleOpenedBySectionLocal.put(explicitSectionUrl, new PinnableSectionCounterModel(1, 0));
            }
        } else {
            articleOpenedBySectionLocal.put(explicitSectionUrl, new PinnableSectionCounterModel(1, 0));
        }
        // Each change queues a full rewrite of the file.
        saveCountersAsync();
    }

    int getArticleOpenedCount(String explicitSectionUrl) {
        Map<String, PinnableSectionCounterModel> articleOpenedBySectionLocal = getArticleOpenedBySection();
        final boolean isArticleOpenedEqualsCounterLimit =
                articleOpenedBySectionLocal.containsKey(explicitSectionUrl);

        // Returns 0 both for an unknown section and for a null entry.
        return isArticleOpenedEqualsCounterLimit
                ? articleOpenedBySectionLocal.get(explicitSectionUrl) != null
                ? articleOpenedBySectionLocal.get(explicitSectionUrl).getArticleOpenedCounter()
                : 0
                : 0;
    }

    int getNotInterestedPressedCount(String explicitSectionUrl) {
        Map<String, PinnableSectionCounterModel> articleOpenedBySectionLocal = getArticleOpenedBySection();
        return articleOpenedBySectionLocal.containsKey(explicitSectionUrl)
                ? articleOpenedBySectionLocal.get(explicitSectionUrl) != null
                ? articleOpenedBySectionLocal.get(explicitSectionUrl).getNotInterestedPressedCounter()
                : 0
                : 0;
    }

    public synchronized void increaseNotInterestedPressedCounter(String explicitSectionUrl) {
        Map<String, PinnableSectionCounterModel> articleOpenedBySectionLocal = getArticleOpenedBySection();
        if (articleOpenedBySectionLocal.containsKey(explicitSectionUrl)) {
            PinnableSectionCounterModel pinnableSectionCounterModel =
                    articleOpenedBySectionLocal.get(explicitSectionUrl);
            if (pinnableSectionCounterModel != null) {
                pinnableSectionCounterModel.increaseNotInterestedPressedCounter();
                articleOpenedBySectionLocal.put(explicitSectionUrl, pinnableSectionCounterModel);
            } else {
                // A dismissal in a section with no entry also counts one opened article, which
                // gives (1, 1).
                articleOpenedBySectionLocal.put(explicitSectionUrl, new PinnableSectionCounterModel(1, 1));
            }
        } else {
            articleOpenedBySectionLocal.put(explicitSectionUrl, new PinnableSectionCounterModel(1, 1));
        }
        saveCountersAsync();
    }

    public boolean shouldShowPinSectionPopup(String explicitSectionUrl, int pinPopupArticleViews) {
        // Zero or a negative value turns the popup off. This also keeps getLimit from looping
        // forever, since 0 times 3 stays 0.
        if (pinPopupArticleViews <= 0) {
            return false;
        }
        int nextCounterLimit = getNextCounterLimitForSection(explicitSectionUrl, pinPopupArticleViews);
        int articleOpenedCount = getArticleOpenedCount(explicitSectionUrl);
        // The limit is never below the count, so this holds only when the count equals a limit.
        // With 5 views, the popup is due at 5, 15 and 45 opened articles, as long as at most three
        // dismissals are recorded.
        return getNotInterestedPressedCount(explicitSectionUrl) <= COUNTER_NOT_INTERESTED_LIMIT
                && nextCounterLimit <= articleOpenedCount;
    }

    private int getNextCounterLimitForSection(String explicitSectionUrl, int pinPopupArticleViews) {
        int numberOfTimesArticleOpenedInSection = getArticleOpenedCount(explicitSectionUrl);
        return getLimit(numberOfTimesArticleOpenedInSection, pinPopupArticleViews);
    }

    private void restoreOpenedArticlesCounterAsync(Context context) {
        executor.execute(() -> restoreOpenedArticlesCounter(context));
    }

    private void restoreOpenedArticlesCounter(Context context) {
        Timber.d("Restoring counters");
        // Any read or parse failure, including a file that does not exist yet, is logged and falls
        // back to an empty map.
        Map<String, PinnableSectionCounterModel> openedArticles = null;
        try (BufferedReader reader =
                     new BufferedReader(new InputStreamReader(context.openFileInput(PREFERENCE_KEY)))) {
            openedArticles =
                    new Gson()
                            .fromJson(reader, new TypeToken<Map<String, PinnableSectionCounterModel>>() {
                            }.getType());
        } catch (Exception e) {
            Timber.e(e);
        }

        if (openedArticles == null) {
            // No stored counters were found, so start with an empty map
            openedArticles = new HashMap<>();
        }

        Timber.d("Counters restored. Number of sections: %d", openedArticles.size());

        // The loaded map replaces the in-memory map as a whole, under the lock.
        setArticleOpenedBySection(openedArticles);
    }

    private void saveCountersAsync() {
        executor.execute(this::saveCounters);
    }

    private void saveCounters() {
        Map<String, PinnableSectionCounterModel> articleOpenedBySectionLocal =
                getArticleOpenedBySection();
        Type type = new TypeToken<Map<String, PinnableSectionCounterModel>>() {
        }.getType();
        final Gson gson = new Gson();
        final String preferenceJson;
        // Serialising under the lock stops a concurrent increment from changing the map during the
        // conversion; the file write then runs outside the lock.
        synchronized (this) {
            preferenceJson = gson.toJson(articleOpenedBySectionLocal, type);
        }

        // No Context is passed in here, so the application context comes from the dependency
        // provider.
        try (FileOutputStream outputStream =
                     LegacyNunlDependencyProvider.INSTANCE
                             .getDependencies()
                             .getContext()
                             .get()
                             .openFileOutput(PREFERENCE_KEY, Context.MODE_PRIVATE)) {
            outputStream.write(preferenceJson.getBytes());
            outputStream.flush();
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    public synchronized void resetCounters() {
        // Clears the shared map in place and queues a save of the now empty map.
        getArticleOpenedBySection().clear();
        saveCountersAsync();
    }

    /**
     * Gson maps these field names to JSON keys, so renaming a field would leave stored counters
     * unread.
     */
    static class PinnableSectionCounterModel implements Serializable {

        private int articleOpenedCounter;
        private int notInterestedPressedCounter;

        PinnableSectionCounterModel(int articleOpenedCounter, int notInterestedPressedCounter) {
            this.articleOpenedCounter = articleOpenedCounter;
            this.notInterestedPressedCounter = notInterestedPressedCounter;
        }

        int getArticleOpenedCounter() {
            return articleOpenedCounter;
        }

        int getNotInterestedPressedCounter() {
            return notInterestedPressedCounter;
        }

        void increaseArticleOpenedCounter() {
            articleOpenedCounter++;
        }

        void increaseNotInterestedPressedCounter() {
            notInterestedPressedCounter++;
        }
    }

    /**
     * Multiplies the start value by three until it reaches the count; for example, 5 views and 12
     * opened articles go from 5 to 15 and return 15. A count at or below the start value returns
     * the start value unchanged.
     */
    int getLimit(int numberOfTimesArticleOpenedInSection, int pinPopupArticleViews) {
        int limit = pinPopupArticleViews;
        while (limit < numberOfTimesArticleOpenedInSection) {
            limit *= COUNTER_MULTIPLIER;
        }
        return limit;
    }
}
