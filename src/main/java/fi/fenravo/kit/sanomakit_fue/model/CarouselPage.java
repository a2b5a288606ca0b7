/*
 * Pairs a title element and a body element for one carousel page; both stay null until their
 * setters run.
 */
package fi.fenravo.kit.sanomakit_fue.model;

public class CarouselPage {

    private CarouselPageDataElement title;

    private CarouselPageDataElement body;

    public CarouselPageDataElement getTitle() {
        return title;
    }

    public void setTitle(CarouselPageDataElement title) {
        this.title = title;
    }

    public CarouselPageDataElement getBody() {
        return body;
    }

    public void setBody(CarouselPageDataElement body) {
        this.body = body;
    }
}
