package fi.fenravo.kit.sanomakit_fue.model;

/**
 * A text of a carousel page (its title or its body) with the font it is shown in.
 */
public class CarouselPageDataElement {

    private String text;
    private FontStyle fontStyle;

    public String getText() {
        return text;
    }

    public FontStyle getFontStyle() {
        return fontStyle;
    }
}
