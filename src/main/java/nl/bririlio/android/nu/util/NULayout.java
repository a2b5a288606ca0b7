/*
 * Two layout kinds, each pairing a layout string with an article string that its getters return
 * unchanged.
 */
package nl.bririlio.android.nu.util;

public enum NULayout {
    SLUG("slug", ""),
    SECTION("section", "section");

    private final String layout;
    private final String article;

    NULayout(String layout, String article) {
        this.layout = layout;
        this.article = article;
    }

    public String getLayout() {
        return layout;
    }

    public String getArticle() {
        return article;
    }
}
