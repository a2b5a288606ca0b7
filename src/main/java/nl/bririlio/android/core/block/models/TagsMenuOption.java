/*
 * Tag menu actions; toString returns the hyphenated value, so REMOVE prints remove-tag instead of
 * its constant name.
 */
package nl.bririlio.android.core.block.models;

public enum TagsMenuOption {

    ENABLE_NOTIFICATION("enable-notification"),
    DISABLE_NOTIFICATION("disable-notification"),
    REMOVE("remove-tag");

    private String value;

    TagsMenuOption(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
