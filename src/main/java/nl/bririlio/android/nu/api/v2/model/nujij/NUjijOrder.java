/*
 * Sort directions whose toString gives the short ASC or DESC token, not the constant name.
 */
package nl.bririlio.android.nu.api.v2.model.nujij;

public enum  NUjijOrder {
    ASCENDING("ASC"),
    DESCENDING("DESC");

    private final String value;

    NUjijOrder(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
