/*
 * Concrete ContentView with convenience constructors. When not given, they default the screen name
 * to null, the duration to 0 and the event type to Appear. The last two constructors also leave
 * the title, the reference and the ActionRef null.
 */
package nl.bririlio.android.nu.analytics.skit.views;

import nl.bririlio.android.nu.analytics.skit.models.ActionRef;

public class OtherContentView extends ContentView {

	private static final long serialVersionUID = 6023240182194308154L;

	public OtherContentView(
		String title,
		ContentView contentRef,
		ActionRef ref,
		String screenName,
		long duration,
		ViewEventType eventType,
		String... sectionHierarchy
	) {
		super(title, contentRef, ref, screenName, duration, eventType, sectionHierarchy);
	}

	/**
	 * postfixUrl and alternativeUrl are accepted but not forwarded or stored.
	 */
	public OtherContentView(
		String title,
		ContentView contentRef,
		ActionRef ref,
		String screenName,
		String postfixUrl,
		String alternativeUrl,
		String... sectionHierarchy
	) {
		super(title, contentRef, ref, screenName, 0, ViewEventType.Appear, sectionHierarchy);
	}

	/**
	 * With no hierarchy, varargs passes an empty array, so getGTMString returns its fallback.
	 */
	public OtherContentView(String title, ContentView contentRef, ActionRef ref) {
		super(title, contentRef, ref, null, 0, ViewEventType.Appear);
	}

	public OtherContentView(String title, ContentView contentRef, ActionRef ref, long duration, ViewEventType eventType) {
		super(title, contentRef, ref, null, duration, eventType);
	}

    /**
     * With a null title, the label is just the joined sections, e.g. "news - tech".
     */
    public OtherContentView(String... sectionHierarchy) {
        super(null, null, null, null, 0, ViewEventType.Appear, sectionHierarchy);
    }

    public OtherContentView(long duration, ViewEventType eventType, String... sectionHierarchy) {
        super(null, null, null, null, duration, eventType, sectionHierarchy);
    }

}
