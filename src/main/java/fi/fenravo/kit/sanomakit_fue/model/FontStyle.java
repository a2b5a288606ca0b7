package fi.fenravo.kit.sanomakit_fue.model;

/**
 * Font of a FUE text: its color, its size in sp (0 keeps the view's size) and its typeface name.
 */
public class FontStyle {

    private ColorCode color;
    private int size;
    private String name;

    public ColorCode getColor() {
        return color;
    }

    public int getSize() {
        return size;
    }

    public String getName() {
        return name;
    }
}
