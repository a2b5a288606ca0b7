/*
 * Popup states whose toString yields the lowercase value, e.g. DECLINE prints decline instead of
 * DECLINE.
 */
package nl.bririlio.android.core.block.models;

public enum TagsPopupState {
    OK("ok"),
    CANCEL("cancel"),
    SHOW("show"),
    DECLINE("decline");

    private String value;

    TagsPopupState(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
