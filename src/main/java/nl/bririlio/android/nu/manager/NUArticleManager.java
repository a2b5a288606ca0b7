/*
 * Keeps the IDs of articles marked as read in a sorted long array and stores them as a Gson JSON
 * array in a private app file. The first getInstance call creates the singleton and starts a
 * daemon thread that reads the file and merges its IDs into memory. addItem inserts an ID,
 * re-sorts and writes the whole array on another daemon thread. isItemRead relies on binary
 * search, so every path that replaces the array sorts it first. refreshReadState and applyAlpha
 * copy that read state onto article models and their TextViews.
 */
package nl.bririlio.android.nu.manager;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.models.NUArticleModel;

public class NUArticleManager {
    /**
     * Singleton instance, created lazily by getInstance.
     */
    public static NUArticleManager articleManager;

    private static final String PREFERENCE_KEY = "read_items";
    /**
     * Text alpha for read articles, about half of the fully opaque 255 used for unread ones.
     */
    private static final int READ_ALPHA_VALUE = 127;

    /**
     * Sorted ascending so Arrays.binarySearch gives correct answers; null until getReadItems first
     * replaces it with an empty array.
     */
    private long[] readItems;

    // Private constructor for singleton
    private NUArticleManager() {
        // Constructor is singleton, use a method to retrieve the instance.
    }

    /**
     * Restoring runs on a background thread, so the returned instance may not hold the stored IDs
     * yet.
     */
    public static NUArticleManager getInstance() {
        if (articleManager == null) {
            articleManager = new NUArticleManager();
            articleManager.restoreReadItems();
        } else if (articleManager.getReadItems().length == 0) {
            articleManager.restoreReadItems();
        }
        return articleManager;
    }

    public long[] getReadItems() {
        if (readItems == null) {
            readItems = new long[0];
        }
        return readItems;
    }

    public void setReadItems(long[] items) {
        readItems = items;
    }

    /**
     * Example: read items {3, 7} and an article with ID 5 become {3, 7, 5}, sorted to {3, 5, 7},
     * then saved. The model is marked read even when its ID was already stored.
     */
    public synchronized NUArticleModel addItem(NUArticleModel model) {
        if (!isItemRead(model.getId())) {
            long[] current = getReadItems();
            long[] newArray = new long[current.length + 1];
            System.arraycopy(current, 0, newArray, 0, current.length);
            newArray[current.length] = model.getId();
            Arrays.sort(newArray);  // Keep sorted for the binary search in isItemRead.

            setReadItems(newArray);
            saveReadItems(newArray);
        }
        model.setRead(true);

        return model;
    }

    /**
     * Returns the read state, so callers can apply the alpha and branch on it in one call.
     */
    public static boolean applyAlpha(NUArticleModel article, TextView textView) {
        int alpha = article.isRead() ? READ_ALPHA_VALUE : 255;
        textView.setTextColor(textView.getTextColors().withAlpha(alpha));
        textView.setHintTextColor(textView.getHintTextColors().withAlpha(alpha));
        textView.setLinkTextColor(textView.getLinkTextColors().withAlpha(alpha));
        return article.isRead();
    }

    public boolean isItemRead(long id) {
        return Arrays.binarySearch(getReadItems(), id) >= 0;
    }

    /**
     * Set the read state of the article.
     * @param article The article to set.
     * @return true if the article read state has changed.
     */
    public boolean refreshReadState(NUArticleModel article) {
        boolean previousReadState = article.isRead();

        article.setRead(isItemRead(article.getId()));

        // Example: a model flagged unread whose ID is stored becomes read, and the method returns
        // true.
        return !(previousReadState == article.isRead());
    }

    private void restoreReadItems() {
        Thread restoreItemsThread = new Thread(new RestoreItemsAsyncTask());
        // Daemon threads do not keep the process alive when it shuts down.
        restoreItemsThread.setDaemon(true);
        restoreItemsThread.start();
    }

    /**
     * Example: held {4} and restored {2, 4} give {4, 2}, trimmed and sorted to {2, 4}.
     */
    private synchronized void mergeReadItems(long[] restored) {
        long[] current = getReadItems();
        long[] merged = Arrays.copyOf(current, current.length + restored.length);
        int size = current.length;
        for (long id : restored) {
            // Skip IDs already held, so repeated restores do not duplicate them.
            if (Arrays.binarySearch(current, id) < 0) {
                merged[size++] = id;
            }
        }
        merged = Arrays.copyOf(merged, size);
        Arrays.sort(merged);  // Keep sorted for the binary search in isItemRead.
        setReadItems(merged);
        // When nothing was held before, the merged array only holds what the file already
        // contains, so it is not written back.
        if (current.length > 0) {
            saveReadItems(merged);
        }
    }

    private void saveReadItems(long [] readItems) {
        Thread saveItemsThread = new Thread(new SaveItemsAsyncTask(readItems));
        saveItemsThread.setDaemon(true);
        saveItemsThread.start();
    }

    private class SaveItemsAsyncTask implements Runnable {

        private final long[] readItems;

        private SaveItemsAsyncTask(long[] readItems) {
            this.readItems = readItems;
        }

        @Override
        public void run() {
            Gson gson = new Gson();
            // Serialized as a JSON array of numbers, the same form RestoreItemsAsyncTask parses.
            String output = gson.toJson(readItems, long[].class);
            FileOutputStream fileOutputStream = null;
            try {
                // MODE_PRIVATE replaces any earlier file content with the full array.
                fileOutputStream = NUApplication.getAppContext().openFileOutput(
                        PREFERENCE_KEY, Context.MODE_PRIVATE);
                fileOutputStream.write(output.getBytes());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Close resources
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private class RestoreItemsAsyncTask implements Runnable {

        @Override
        public void run() {
            BufferedReader reader;

            try {
                // Opening fails when the file has never been written; the empty merge still sets
                // readItems.
                reader = new BufferedReader(new InputStreamReader(NUApplication.getAppContext()
                        .openFileInput(PREFERENCE_KEY)));
            } catch (Exception e) {
                // No stored items available.
                mergeReadItems(new long[0]);
                return;
            }

            try {
                Gson gson = new Gson();
                // A null result, as for an empty file, becomes an empty array before merging.
                long[] restored = gson.fromJson(reader, long[].class);
                if (restored == null) {
                    restored = new long[0];
                }
                mergeReadItems(restored);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
