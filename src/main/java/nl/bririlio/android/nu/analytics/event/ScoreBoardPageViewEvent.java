/*
 * Scoreboard page-view event that passes section, vmspot and path parts straight to
 * SimplePageView.
 */
package nl.bririlio.android.nu.analytics.event;

public class ScoreBoardPageViewEvent extends SimplePageView {

	public ScoreBoardPageViewEvent(String section, String vmspot, String... subSections) {
		super(section, vmspot, subSections);
	}
}
