/*
 * Holds one screen's settings as a mutable data object: a type fixed at construction, three
 * buttons, background, logo, carousel pages, a nested skip screen and a hide-after count. Every
 * other field starts null or 0 and is set through plain setters that check nothing.
 */
package fi.fenravo.kit.sanomakit_fue.model;

import java.util.List;

public class BaseScreen {
//screen structurecomponents

    private Button actionButton, leftButton, rightButton;
    private String backgroundAsset;
    /**
     * Assigned only in the constructor and has no setter, so it cannot change after creation.
     */
    private String screenType;

    private List<CarouselPage> carousel;
    private ColorCode backgroundColor;
    private String logoImage;
    /**
     * Holds another BaseScreen, so screens can chain one to the next.
     */
    private BaseScreen skip;

    /**
     * Stays 0 until setHideAfter is called, and any int, including a negative one, is stored.
     */
    private int hideAfter;


    public BaseScreen(String screenType) {
        this.screenType = screenType;
    }

    public String getScreenType() {
        return screenType;
    }

    public List<CarouselPage> getCarousel() {
        return carousel;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through this
     * screen.
     */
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

    public BaseScreen getSkip() {
        return skip;
    }

    public void setSkip(BaseScreen skip) {
        this.skip = skip;
    }

    public int getHideAfter() {
        return hideAfter;
    }

    public void setHideAfter(int hideAfter) {
        this.hideAfter = hideAfter;
    }
}
