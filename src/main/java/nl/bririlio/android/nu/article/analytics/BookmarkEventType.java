/*
 * Bookmark actions whose toString gives the lowercase label stored for each constant.
 */
package nl.bririlio.android.nu.article.analytics;

public enum BookmarkEventType {

    ADD("add"),

    REMOVE("remove"),

    CANCEL("cancel");

    private String type;

    BookmarkEventType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }
}
