/*
 * Page view built from a section plus optional sub sections, all joined with "/". The name, the
 * path and the category are the same string, and the vmspot page travels alongside without
 * affecting them.
 */
package nl.bririlio.android.nu.analytics.event;

import android.text.TextUtils;

public class SimplePageView implements PageViewEvent {

    private final String section;
    private final String[] subSections;
    private final String vmspotPage;

    public SimplePageView(String section) {
        // A one-element array holding null is the marker the varargs constructor turns into "no
        // sub sections". The shorter constructors rely on it.
        this(section, null, new String[]{ null });
    }

    public SimplePageView(String section, String vmspotPage) {
        this(section, vmspotPage, new String[]{ null });
    }

    public SimplePageView(String section, String vmspotPage, String ... subSections) {
        this.section = section;
        this.vmspotPage = vmspotPage;
        // a leading null marks "no sub sections"
        if (subSections != null && subSections[0] == null) {
            this.subSections = null;
        } else {
            this.subSections = subSections;
        }
    }

    public String getPath() {
        return getName();
    }

    /**
     * The sub sections are appended only when they join to a non-empty string. Section "news" with
     * {"sport", "live"} gives "news/sport/live", and with no sub sections it gives "news".
     */
    public String getName() {
        String concat = concatItems();
        if (TextUtils.isEmpty(concat)) {
            return section;
        } else {
            return section + SEPARATOR + concat;
        }
    }

    private String concatItems() {
        // A null or zero-length array yields "", which makes getName return the bare section.
        if (subSections != null && subSections.length > 0) {
            return TextUtils.join(SEPARATOR, subSections);
        }
        return "";
    }

    public String getCat() {
        return getName();
    }

    public String getVMSpotPage() {
        return vmspotPage;
    }
}
