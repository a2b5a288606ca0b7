/*
 * ContentView for a section page, with a flag that marks the front page. The title is taken from
 * the hierarchy.
 */
package nl.bririlio.android.nu.analytics.skit.views;

import nl.bririlio.android.nu.analytics.skit.models.ActionRef;

public class SectionView extends ContentView {

	private static final long serialVersionUID = 8631780406794636854L;

    public SectionView(ContentView contentRef, ActionRef ref, String screenName, boolean frontPage, long duration, ViewEventType eventType, String... sectionHierarchy) {
        // The title is the last section, e.g. {"news","tech"} gives "tech". A null or empty
        // hierarchy gives "".
        super((sectionHierarchy == null || sectionHierarchy.length == 0) ? "" : sectionHierarchy[sectionHierarchy.length - 1], contentRef, ref, screenName, duration, eventType, sectionHierarchy);
        this.frontPage = frontPage;
    }

    private final boolean frontPage;

    public boolean isFrontPage() {
        return frontPage;
    }

}
