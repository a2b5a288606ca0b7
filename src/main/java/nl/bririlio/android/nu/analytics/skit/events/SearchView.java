package nl.bririlio.android.nu.analytics.skit.events;

/**
 * A search: its terms and, when given, the category searched in.
 */
public class SearchView extends Event {

    private final String terms;
    private final String category;

    public SearchView(String terms, String category) {
        this.terms = terms;
        this.category = category;
    }

    public String getTerms() {
        return terms;
    }

    public String getCategory() {
        return category;
    }
}
