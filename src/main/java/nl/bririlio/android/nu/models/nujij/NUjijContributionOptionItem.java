/*
 * Holds three int ids for one contribution option: an icon id, a title id and an item id. They are
 * set only by the constructor and read through getters.
 */
package nl.bririlio.android.nu.models.nujij;

public class NUjijContributionOptionItem {

    private int iconId;
    private int titleId;
    private int id;

    public NUjijContributionOptionItem(int icon, int title, int id) {
        this.iconId = icon;
        this.titleId = title;
        this.id = id;
    }

    public int getIconId() {
        return iconId;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getId() {
        return id;
    }

}
