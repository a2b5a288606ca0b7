/*
 * Holds the background color, logo image and carousel pages of a skip screen; each is set on its
 * own and stays null until set.
 */
package fi.fenravo.kit.sanomakit_fue.model;

import java.util.List;

public class SkipScreen {
    private ColorCode backgroundColor;
    private String logoImage;
    /**
     * Uses the same CarouselPage type that CarouselPagerAdapter turns into pager fragments.
     */
    private List<CarouselPage> carousel;

    public ColorCode getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(ColorCode backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public List<CarouselPage> getCarousel() {
        return carousel;
    }

    public void setCarousel(List<CarouselPage> carousel) {
        this.carousel = carousel;
    }
}
