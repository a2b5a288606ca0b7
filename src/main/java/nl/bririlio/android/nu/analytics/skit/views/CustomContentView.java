/*
 * Abstract ContentView whose subclasses build their own URL and title for a given domain.
 * ContentView.getGTMString calls constructTitle instead of assembling a label from the sections.
 */
package nl.bririlio.android.nu.analytics.skit.views;

import nl.bririlio.android.nu.analytics.skit.models.ActionRef;

public abstract class CustomContentView extends ContentView {

    public abstract String constructUrl(String domain);

    public abstract String constructTitle(String domain);

    /**
     * The extra string arguments are not stored or passed on.
     */
    public CustomContentView(String title, ContentView contentRef, ActionRef ref, String screenName, String s, String... sectionHierarchy) {
        super(title, contentRef, ref, screenName, 0, ViewEventType.Appear, sectionHierarchy);
    }

    public CustomContentView(String title, ContentView contentRef, ActionRef ref, String screenName, String s1, String s2, long duration, ViewEventType eventType, String... sectionHierarchy) {
        super(title, contentRef, ref, screenName, duration, eventType, sectionHierarchy);
    }
}
