/*
 * Holds the settings of one screen: its type, carousel pages, three buttons, logo, background
 * asset and color, a nested skip screen, a hideAfter value and an animation flag. Only the type is
 * fixed at construction. Every other field starts at its Java default (null, 0 or false) and
 * changes only through its setter.
 */
package fi.fenravo.kit.sanomakit_fue.model;

import java.util.List;

public class BaseScreenData {

    private String screenType;
    private List<CarouselPage> carousel;
    private Button actionButton;
    private Button leftButton;
    private Button rightButton;

    private String logoImage;
    private String backgroundAsset;
    private ColorCode backgroundColor;

    /**
     * The skip screen reuses this same type, so a skip entry can carry its own carousel, buttons
     * and even a further skip; it is null when none is set.
     */
    private BaseScreenData skip;
    private int hideAfter;

    /**
     * BasicFueScreen.isLogoAnimated reads this flag to decide whether a screen's views animate; it
     * stays false unless set.
     */
    private boolean animateViews;

    /**
     * No setter exists for the screen type, so the value given here stays for the object's life.
     */
    public BaseScreenData(String screenType) {
        this.screenType = screenType;
    }

    public String getScreenType() {
        return screenType;
    }

    public List<CarouselPage> getCarousel() {
        return carousel;
    }

    public void setCarousel(List<CarouselPage> carousel) {
        this.carousel = carousel;
    }

    public Button getActionButton() {
        return actionButton;
    }

    public void setActionButton(Button actionButton) {
        this.actionButton = actionButton;
    }

    public Button getLeftButton() {
        return leftButton;
    }

    public void setLeftButton(Button leftButton) {
        this.leftButton = leftButton;
    }

    public Button getRightButton() {
        return rightButton;
    }

    public void setRightButton(Button rightButton) {
        this.rightButton = rightButton;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public String getBackgroundAsset() {
        return backgroundAsset;
    }

    public void setBackgroundAsset(String backgroundAsset) {
        this.backgroundAsset = backgroundAsset;
    }

    public ColorCode getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(ColorCode backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public BaseScreenData getSkip() {
        return skip;
    }

    public void setSkip(BaseScreenData skip) {
        this.skip = skip;
    }

    public int getHideAfter() {
        return hideAfter;
    }

    public void setHideAfter(int hideAfter) {
        this.hideAfter = hideAfter;
    }

    public boolean isAnimateViews() {
        return animateViews;
    }

    public void setAnimateViews(boolean animateViews) {
        this.animateViews = animateViews;
    }
}
