/*
 * Tag list kinds whose toString gives a hyphenated value, e.g. POPULAR prints popular-tags rather
 * than POPULAR.
 */
package nl.bririlio.android.core.block.models;

public enum TagsEventType {
    POPULAR("popular-tags"),
    RECENT("recent-tags"),
    SEEN("seen-tags"),
    PROMOTED("promoted-tags");

    private String value;

    TagsEventType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
