package fi.fenravo.kit.sanomakit_fue.model;

/**
 * A button of a FUE screen, read from the config JSON: its title, an optional URL that the button
 * opens in the internal web view, and its font, border and button styles. Any of them may be null.
 */
public class Button {

    private String title;
    private String url;
    private FontStyle fontStyle;
    private BorderStyle borderStyle;
    private ButtonStyle buttonStyle;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public FontStyle getFontStyle() {
        return fontStyle;
    }

    public BorderStyle getBorderStyle() {
        return borderStyle;
    }

    public ButtonStyle getButtonStyle() {
        return buttonStyle;
    }
}
