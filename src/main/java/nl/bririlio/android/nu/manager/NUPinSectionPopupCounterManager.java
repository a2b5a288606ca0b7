/*
 * Counts, per section slug, how many articles were opened and how many times the not-interested
 * action was pressed, and decides from those counts when the pin-section popup is due. The
 * counters live in one map that the singleton and its background tasks share, and updates, reset,
 * restore and save all run under the same lock object. Each change starts a daemon thread that
 * writes the map as JSON to a private app file, and getInstance starts a daemon thread that reads
 * that file back into the map. The popup limit starts at the caller's first limit and is
 * multiplied by three each time the opened count passes it.
 */
package nl.bririlio.android.nu.manager;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import nl.bririlio.android.nu.NUApplication;

/**
 * Manager that determines when the user is prompted to pin a section.
 * The limit of opened articles for the popup is multiplied by a fixed amount each time it is passed.
 * There are 2 counters per section: one for counting opened articles and the other for counting how many
 * times the user pressed the "not interested" popup cta.
 */
public class NUPinSectionPopupCounterManager {

    /**
     * Name of the private app file, opened through openFileInput and openFileOutput, that holds
     * the counters as JSON.
     */
    private static final String PREFERENCE_KEY = "opened_articles_per_pinnable_section";
    /**
     * The popup is still allowed while a section's not-interested count is at or below this value,
     * so the fourth press stops it.
     */
    public static final int COUNTER_NOT_INTERESTED_LIMIT = 3;
    /**
     * Factor between successive popup limits: with a first limit of 5, the popup is due at 5, 15
     * and 45 opened articles.
     */
    public static final int COUNTER_MULTIPLIER = 3;
    private static NUPinSectionPopupCounterManager instance;
    private final Object lock = new Object();

    /**
     * Maps each section slug to its two counters; restore replaces this reference with the map
     * parsed from disk.
     */
    private Map<String, PinnableSectionCounterModel> articleOpenedBySection = new HashMap<>();

    public Map<String, PinnableSectionCounterModel> getArticleOpenedBySection() {
        return articleOpenedBySection;
    }

    public void setArticleOpenedBySection(Map<String, PinnableSectionCounterModel> articleOpenedBySection) {
        this.articleOpenedBySection = articleOpenedBySection;
    }

    private NUPinSectionPopupCounterManager() {
    }

    /**
     * The restore runs on a background thread, so the instance returned by the first call can
     * still hold an empty map and report zero counts until the file has been read.
     */
    public static NUPinSectionPopupCounterManager getInstance() {
        if (instance == null) {
            instance = new NUPinSectionPopupCounterManager();
            //restore the counters from disk
            instance.restoreOpenedArticlesCounter();
        } else if (instance.getArticleOpenedBySection().size() == 0) { //reload when the counters are empty
            // An empty map may mean the file has not been read yet, so another restore is started,
            // each on a new thread.
            instance.restoreOpenedArticlesCounter();
        }
        return instance;
    }

    /**
     * A null slug is ignored and nothing is saved; a section seen for the first time starts at one
     * opened article and zero presses, and the whole map is saved after every change.
     */
    public void increaseArticleOpenedCounter(String sectionSlug) {
        if (sectionSlug != null) {
            synchronized (lock) {
                if (articleOpenedBySection.containsKey(sectionSlug)) {
                    PinnableSectionCounterModel counterModel = articleOpenedBySection.get(sectionSlug);
                    counterModel.increaseArticleOpenedCounter();
                    articleOpenedBySection.put(sectionSlug, counterModel);
                } else {
                    articleOpenedBySection.put(sectionSlug, new PinnableSectionCounterModel(1, 0));
                }
                saveCounters(articleOpenedBySection);
            }
        }
    }

    public int getArticleOpenedCount(String sectionSlug) {
        return articleOpenedBySection.containsKey(sectionSlug) ? articleOpenedBySection.get(sectionSlug).getArticleOpenedCounter() : 0;
    }

    public int getNotInterestedPressedCount(String sectionSlug) {
        return articleOpenedBySection.containsKey(sectionSlug) ? articleOpenedBySection.get(sectionSlug).getNotInterestedPressedCounter() : 0;
    }

    /**
     * A section seen for the first time gets one opened article as well as one press, so a press
     * also counts as an opened article.
     */
    public void increaseNotInterestedPressedCounter(String sectionSlug) {
        synchronized (lock) {
            if (articleOpenedBySection.containsKey(sectionSlug)) {
                PinnableSectionCounterModel counterModel = articleOpenedBySection.get(sectionSlug);
                counterModel.increaseNotInterestedPressedCounter();
                articleOpenedBySection.put(sectionSlug, counterModel);
            } else {
                articleOpenedBySection.put(sectionSlug, new PinnableSectionCounterModel(1, 1));
            }
            saveCounters(articleOpenedBySection);
        }
    }

    /**
     * Decide if user should be prompted with the pin section popup.
     *
     * @param sectionSlug the slug of the section.
     * @param firstLimit  the number of articles read for the first prompt.
     * @return true if user should be prompted with the pin section popup or false if not.
     */
    public boolean shouldShowPinSectionPopup(String sectionSlug, int firstLimit) {
        boolean result = false;
        // With a first limit of zero or less the popup is never shown and getLimit is not called.
        if (firstLimit > 0) {
            int nextLimit = getNextCounterLimitForSection(sectionSlug, firstLimit);
            int articleOpened = getArticleOpenedCount(sectionSlug);
            int notInterested = getNotInterestedPressedCount(sectionSlug);
            // The limit is the smallest value in the sequence at or above the opened count, so
            // this holds only when the count equals a limit exactly: with a first limit of 5, 15
            // opened gives a limit of 15 and shows, while 16 gives 45 and does not.
            if (nextLimit <= articleOpened && notInterested <= COUNTER_NOT_INTERESTED_LIMIT) {
                result = true;
            }
        }
        return result;
    }

    public int getNextCounterLimitForSection(String sectionSlug, int firstLimit) {
        int openedCounter = getArticleOpenedCount(sectionSlug);
        return getLimit(openedCounter, firstLimit);
    }

    /**
     * With firstLimit 5 and openedCounter 12, the loop goes 5 then 15 and returns 15; a count at
     * or below firstLimit returns firstLimit unchanged. When openedCounter is positive, firstLimit
     * must be above zero for the loop to end.
     */
    public int getLimit(int openedCounter, int firstLimit) {
        int nextLimit = firstLimit;
        while (nextLimit < openedCounter) {
            nextLimit = nextLimit * COUNTER_MULTIPLIER;
        }
        return nextLimit;
    }

    private void restoreOpenedArticlesCounter() {
        Thread thread = new Thread(new RestoreItemsAsyncTask());
        thread.setDaemon(true);
        thread.start();
    }

    private void saveCounters(Map<String, PinnableSectionCounterModel> articleOpenedBySection) {
        Thread thread = new Thread(new SaveItemsAsyncTask(articleOpenedBySection));
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Reset the counters for the opened articles and save it on the disk again.
     */
    public void resetCounters() {
        synchronized (lock) {
            // Saving the cleared map writes an empty JSON object, so a later restore also finds no
            // counters.
            articleOpenedBySection.clear();
            saveCounters(articleOpenedBySection);
        }
    }

    /**
     * Task that reads the counters from the private file and parses the json.
     */
    private class RestoreItemsAsyncTask implements Runnable {

        @Override
        public void run() {
            // Holding the lock for the whole read keeps updates and saves from running while the
            // file is read and the map is swapped.
            synchronized (lock) {
                FileInputStream inputStream = null;
                BufferedReader bufferedReader = null;
                try {
                    // This throws when the file has never been written; the reader then stays null
                    // and the map is reset to empty below.
                    inputStream = NUApplication.getAppContext().openFileInput(PREFERENCE_KEY);
                    bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                } catch (Exception e) {
                    // no stored counters; an empty map is set below
                } finally {
                    try {
                        // Parse json
                        if (bufferedReader != null) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<Map<String, PinnableSectionCounterModel>>() {
                            }.getType();
                            try {
                                // The map reference is replaced with the parsed map, so the counts
                                // become whatever the file holds; if parsing throws, the old map
                                // stays and the error is printed below.
                                articleOpenedBySection = gson.fromJson(bufferedReader, type);
                            } finally {
                                bufferedReader.close();
                            }

                            // Gson returns null for an empty file, so an empty map is set to keep
                            // later lookups working.
                            if (articleOpenedBySection == null) {
                                articleOpenedBySection = new HashMap<>();
                            }
                        } else {
                            articleOpenedBySection = new HashMap<>();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Gson serializes these through the two int fields, so the JSON for each slug holds one object
     * with articleOpenedCounter and notInterestedPressedCounter.
     */
    class PinnableSectionCounterModel implements Serializable {
        private int articleOpenedCounter;
        private int notInterestedPressedCounter;

        public PinnableSectionCounterModel(int articleOpenedCounter, int notInterestedPressedCounter) {
            this.articleOpenedCounter = articleOpenedCounter;
            this.notInterestedPressedCounter = notInterestedPressedCounter;
        }

        public int getArticleOpenedCounter() {
            return articleOpenedCounter;
        }

        public int getNotInterestedPressedCounter() {
            return notInterestedPressedCounter;
        }

        public void setArticleOpenedCounter(int articleOpenedCounter) {
            this.articleOpenedCounter = articleOpenedCounter;
        }

        public void setNotInterestedPressedCounter(int notInterestedPressedCounter) {
            this.notInterestedPressedCounter = notInterestedPressedCounter;
        }

        public void increaseArticleOpenedCounter() {
            this.articleOpenedCounter++;
        }

        public void increaseNotInterestedPressedCounter() {
            this.notInterestedPressedCounter++;
        }

    }

    /**
     * Task that serializes the counters to json and writes them to the private file.
     */
    private class SaveItemsAsyncTask implements Runnable {

        private final Map<String, PinnableSectionCounterModel> articleOpenedBySection;

        private SaveItemsAsyncTask(Map<String, PinnableSectionCounterModel> articleOpenedBySection) {
            this.articleOpenedBySection = articleOpenedBySection;
        }

        @Override
        public void run() {
            synchronized (lock) {
                // Saves the manager's current map, so counters that a restore set in between are
                // written back rather than replaced.
                Map<String, PinnableSectionCounterModel> counters = getArticleOpenedBySection();
                Gson gson = new Gson();
                Type type = new TypeToken<Map<String, PinnableSectionCounterModel>>() {
                }.getType();
                String json = gson.toJson(counters, type);

                FileOutputStream fos = null;
                try {
                    // MODE_PRIVATE replaces the file contents, so each save writes a full snapshot
                    // of the map.
                    fos = NUApplication.getAppContext().openFileOutput(PREFERENCE_KEY, Context.MODE_PRIVATE);
                    fos.write(json.getBytes());
                } catch (Exception e) {
                    // A failed write is only printed; the in-memory counters stay as they are, and
                    // the next change saves them again.
                    e.printStackTrace();
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

}
