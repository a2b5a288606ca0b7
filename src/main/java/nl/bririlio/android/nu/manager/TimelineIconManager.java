/*
 * Implements the timeline icon interface with a fixed answer: getSection returns 0 for every
 * section name and video flag.
 */
package nl.bririlio.android.nu.manager;

import nl.bririlio.android.livetimeline.managers.interfaces.IconManagerInterface;

public class TimelineIconManager implements IconManagerInterface {

    @Override
    public int getSection(String sectionName, boolean isYoutubeVideo) {
        return 0;
    }
}
