package nl.bririlio.android.nu.manager;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import nl.bririlio.android.livetimeline.managers.interfaces.SectionManagerInterface;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.helper.SectionsHelper;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NULastModified;
import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.util.Callback;

/**
 * Class that saves and provides access to the sections.
 */
public class NUSectionManager implements SectionManagerInterface, SectionsHelper.SectionsListener, NUContentServiceBase.ErrorListener {

    private static NUSectionManager sharedInstance = null;
    /**
     * Read from R.array.parent_sections on the first findParentSlug call and kept from then on,
     * shared by all callers.
     */
    private static List<String> parentSections = null;
    /**
     * Keyed by slug. setSections replaces all entries, and a later section with the same slug
     * overwrites an earlier one.
     */
    private final Map<String, NUSectionModel> sections = new HashMap<>();
    private boolean sectionsLoaded = false;
    private boolean isLoading = false;
    private final ArrayList<Callback<?>> callbacks = new ArrayList<>();
    private final NULastModified lastModified = new NULastModified();

    public static synchronized NUSectionManager getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new NUSectionManager();
        }
        return sharedInstance;
    }

    public void setSections(List<NUSectionModel> contents) {
        sections.clear();
        for (NUSectionModel section : contents) {
            sections.put(section.getSlug(), section);
        }
        sectionsLoaded = true;
    }

    public NUSectionModel findSectionBySlug(String slug) {
        return sections.get(slug);
    }

    /**
     * type must not be null. Sections whose type is null never match.
     */
    public List<NUSectionModel> findSectionsByType(String type) {
        ArrayList<NUSectionModel> sections = new ArrayList<>();
        for (NUSectionModel section : this.sections.values()) {
            if (type.equalsIgnoreCase(section.getType())) {
                sections.add(section);
            }
        }
        return sections;
    }

    /**
     * Provide a mapping between section slug to parent ad slug that's usable in the app
     *
     * @param slug   the section slug
     * @param isPost true if is a post
     * @return a parent slug that's usable for Ad targeting
     */
    public String findParentAdSlug(String slug, boolean isPost) {
        // Adds a suffix to the menu parent slug: a parent "abc" becomes "abc.artikel" for a post
        // and "abc.katern" otherwise.
        StringBuilder parentSlug = new StringBuilder(findParentSlug(slug, isPost));
        if (isPost) {
            parentSlug.append(".artikel");
        } else {
            parentSlug.append(".katern");
        }
        return parentSlug.toString();
    }

    /**
     * Provide a mapping between section slug to a parent slug that's usable in the app
     *
     * @param slug   the section slug
     * @param isPost true if is a post
     * @return a parent slug that's usable for the menu system
     */
    public String findParentSlug(String slug, boolean isPost) {
        Resources resources = NUApplication.getAppContext().getResources();
        // Runs before the null check. equalsIgnoreCase returns false for null, so a null slug
        // falls through to the default.
        if (!isPost && "weekend".equalsIgnoreCase(slug)) {
            return slug;
        }
        if (parentSections == null) {
            parentSections = Arrays.asList(resources.getStringArray(R.array.parent_sections));
        }
        // Slug is not set, also not needed to go on
        if (slug == null || slug.isEmpty()) {
            return resources.getString(R.string.parent_slug_default);
        }
        NUSectionModel section = null;
        // Walks up the parent chain and returns the first slug found in parent_sections. For
        // non-posts, a section of type "files" is matched before the list. An unknown slug ends
        // the walk with the default slug.
        while (slug != null && !slug.isEmpty()) {
            section = getInstance().findSectionBySlug(slug);
            if (!isPost && section != null && "files".equalsIgnoreCase(section.getType())) {
                return "files";
            }
            if (parentSections.contains(slug)) {
                return slug;
            }
            if (section == null) {
                break;
            }
            slug = section.getParentSlug();
            if (slug != null && parentSections.contains(slug)) {
                return slug;
            }
            if (slug == null && section.getSlug() != null && parentSections.contains(section.getSlug())) {
                return section.getSlug();
            }
        }
        // This is a fallback value to prevent errors
        return resources.getString(R.string.parent_slug_default);
    }

    /**
     * Used to determine if the sections from the sections service are loaded into the manager.
     *
     * @return True if loaded; false otherwise.
     */
    public boolean areSectionsLoaded() {
        return sectionsLoaded;
    }

    public void loadSections() {
        loadSections(null);
    }

    public void loadSections(Callback<Map<String, NUSectionModel>> callback) {
        // Only one request is made at a time. While it runs, callbacks are queued; once sections
        // are loaded, callbacks are answered at once with the map.
        if (!isLoading && !sectionsLoaded) {
            isLoading = true;
            if (callback != null) {
                callbacks.add(callback);
            }
            SectionsHelper helper = SectionsHelper.getInstance(this, this);
            helper.getSections(null);
        } else if (callback != null) {
            if (sectionsLoaded) {
                callback.call(sections);
            } else {
                callbacks.add(callback);
            }
        }
    }

    @Override
    public int getSection(String slug) {
        return 0;
    }

    /**
     * Clearing isLoading lets a later loadSections call try again. Queued callbacks stay queued
     * until sections arrive.
     */
    @Override
    public void onContentServiceError(APIHelper helper, Throwable error, String errorMessage) {
        isLoading = false;
    }

    @Override
    public void onContentServiceIgnored(APIHelper helper, int errorCode) {
        isLoading = false;
    }

    @Override
    public void onReceivedSections(ArrayList<NUSectionModel> sectionModels) {
        isLoading = false;
        // Sections are stored before the callbacks run, so each callback sees the new map and
        // areSectionsLoaded already returns true.
        setSections(sectionModels);
        Iterator<Callback<?>> i = callbacks.iterator();
        while (i.hasNext()) {
            // The cast holds because loadSections only queues Callback<Map<String,
            // NUSectionModel>>. Removing through the iterator avoids a
            // ConcurrentModificationException.
            Callback<Map<String, NUSectionModel>> callback = (Callback<Map<String, NUSectionModel>>) i.next();
            callback.call(sections);
            i.remove();
        }
    }
}
