/*
 * Base class for view events. It holds a title, an optional reference to another view, a
 * visibility duration, an event type and a section hierarchy. getGTMString joins these into a " -
 * " separated label. Subclasses set the fields through this constructor, and AdView also writes
 * the protected id directly.
 */
package nl.bririlio.android.nu.analytics.skit.views;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

import nl.bririlio.android.nu.analytics.skit.events.UiEvent;
import nl.bririlio.android.nu.analytics.skit.models.ActionRef;

public abstract class ContentView extends UiEvent {

	public enum ViewEventType {
		Appear, Disappear, Click, Save, Fav, ScrollDepth
	}

	private static final long serialVersionUID = -5497786868522222219L;

	protected String id;
    private String title;
	private ContentView contentRef;
	private long visibilityTime;
	private ViewEventType eventType;
    private String[] sectionHierarchy;
    private String customTitle;
    private boolean ignoreSpring;

	public ContentView(
		String title,
		ContentView contentRef,
		ActionRef ref,
		String screenName,
		long duration,
		ViewEventType eventType,
		String... sectionHierarchy
	) {
		super(ref, screenName);
		this.sectionHierarchy = sectionHierarchy;
		this.title = title;
		// Clears the referenced view's own reference, so references are at most one level deep.
		// This changes the object the caller passed in.
		if (contentRef != null) {
			contentRef.setContentRef(null);
		}
		this.contentRef = contentRef;
		visibilityTime = duration;
		this.eventType = eventType;
	}

    public String[] getSectionHierarchy() {
		return sectionHierarchy;
	}

    public void setSectionHierarchy(String[] hierarchy) {
		sectionHierarchy = hierarchy;
	}

	public String getTitle() {
		return title;
	}

	public ContentView getContentRef() {
		return contentRef;
	}

	public void setContentRef(ContentView contentRef) {
		this.contentRef = contentRef;
	}

	public long getVisibilityTime() {
		return visibilityTime;
	}

	public void setVisibilityTime(long time) {
		visibilityTime = time;
	}

	public ViewEventType getEventType() {
		return eventType;
	}

	public void setEventType(ViewEventType type) {
		eventType = type;
	}

    public String getCustomTitle() {
        return customTitle;
    }

    public void setCustomTitle(String customTitle) {
        this.customTitle = customTitle;
    }

    public boolean isIgnoreSpring() {
        return ignoreSpring;
    }

    public void setIgnoreSpring(boolean ignoreSpring) {
        this.ignoreSpring = ignoreSpring;
    }

    public String getId() {
		return id;
	}

    /**
     * Builds the label in one of three ways. A CustomContentView uses its own constructTitle. A
     * custom title replaces the whole hierarchy. ArticleView prefixes its title. Example:
     * hierarchy {"news","tech"}, title "Foo" gives "news - tech - Foo"; an ArticleView gives "Foo
     * - news - tech - Foo".
     */
    public String getGTMString() {
        if (this instanceof CustomContentView) {
            return ((CustomContentView) this).constructTitle("android.news.example");
        }
        String[] hierarchy = getCustomTitle() != null ? new String[]{getCustomTitle()} : getSectionHierarchy();
        String categoryName = constructSectionTitle(hierarchy, "android.news.example");

        if (this instanceof ArticleView) {
            categoryName = getTitle() + " - " + categoryName;
        }

        return categoryName;
    }

	private String constructSectionTitle(String[] sectionHierarchy, String fallback) {
        // A null or empty hierarchy returns the fallback alone, without the title.
        if (sectionHierarchy != null && sectionHierarchy.length > 0) {
            // With a null title only the joined sections are returned, e.g. "news - tech".
            String hierarchyString = TextUtils.join(" - ", new ArrayList<String>(Arrays.<String>asList(sectionHierarchy)));
            return title != null ? hierarchyString + " - " + title : hierarchyString;
        }
        return fallback;
	}
}
