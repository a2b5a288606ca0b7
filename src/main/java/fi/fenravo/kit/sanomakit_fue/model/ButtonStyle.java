package fi.fenravo.kit.sanomakit_fue.model;

import java.util.List;

/**
 * Background of a FUE button: one color, or two or more for a gradient, its corner radius in dp and
 * its elevation.
 */
public class ButtonStyle {

    private List<ColorCode> backgroundColors;
    private int cornerRadius;
    private float elevation;

    public List<ColorCode> getBackgroundColors() {
        return backgroundColors;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public float getElevation() {
        return elevation;
    }
}
