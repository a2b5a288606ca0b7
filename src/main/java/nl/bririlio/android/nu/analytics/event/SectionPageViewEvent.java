/*
 * Builds the page view for a section. The name and category gain a "dossier/" prefix when the
 * section type is "files" in any letter case. The path gains a "section/" prefix unless the
 * section is the front page or the path is empty.
 */
package nl.bririlio.android.nu.analytics.event;

import android.text.TextUtils;

import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil;

public class SectionPageViewEvent extends SimplePageView {

    public static final String KEY_DOSSIER = "dossier/";

    private final Section section;

    public SectionPageViewEvent(Section section, String vmspot) {
        super(section.id(), vmspot);
        this.section = section;
    }

    @Override
    public String getName() {
        // Example: a dossier section with a base name of "x" gives "dossier/x".
        return (isDossier() ? KEY_DOSSIER : "") + super.getName();
    }

    @Override
    public String getPath() {
        final String path = super.getPath();
        // Example: a base path of "sport" on a non-front section becomes "section/sport", while an
        // empty path is returned unchanged.
        if (AnalyticsUtil.isFrontPage(section.id()) || TextUtils.isEmpty(path)) {
            return path;
        }
        return "section/" + path;
    }

    private boolean isDossier() {
        final String type = section.type();
        // equalsIgnoreCase means "Files" and "FILES" also count as a dossier.
        return !TextUtils.isEmpty(type) && "files".equalsIgnoreCase(type);
    }

	@Override
	public String getCat() {
        return (isDossier() ? KEY_DOSSIER : "") + section.id();
	}

    public Section getSection() {
        return section;
    }
}
