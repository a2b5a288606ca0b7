/*
 * A page view for search whose category is always "search".
 */
package nl.bririlio.android.nu.analytics.event;

public class SearchPageViewEvent extends SimplePageView {

	public SearchPageViewEvent() {
		super("search", null);
	}

	@Override
	public String getCat() {
		return "search";
	}
}
