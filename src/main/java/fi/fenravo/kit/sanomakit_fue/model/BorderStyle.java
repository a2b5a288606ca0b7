package fi.fenravo.kit.sanomakit_fue.model;

/**
 * Border of a FUE button: its color, its width in pixels and its corner radius in dp.
 */
public class BorderStyle {

    private ColorCode color;
    private int size;
    private int cornerRadius;

    public ColorCode getColor() {
        return color;
    }

    public int getSize() {
        return size;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }
}
