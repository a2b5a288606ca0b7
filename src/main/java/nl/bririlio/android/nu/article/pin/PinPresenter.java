/*
 * Display callbacks for showing and hiding the pin-section block and popup.
 */
package nl.bririlio.android.nu.article.pin;

public interface PinPresenter {

    void showPinSectionBlock();

    void hidePinSectionBlock();

    void showPinSectionPopup();

    void hidePinSectionPopup();
}
