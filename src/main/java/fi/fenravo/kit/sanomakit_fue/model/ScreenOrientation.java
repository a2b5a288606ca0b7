package fi.fenravo.kit.sanomakit_fue.model;

/**
 * Orientations the FUE screens may allow.
 */
public enum ScreenOrientation {
    /**
     * Portrait orientation.
     */
    PORTRAIT,

    /**
     * Landscape orientation.
     */
    LANDSCAPE,

    /**
     * Both orientations, user may rotate his/her device.
     */
    BOTH
}
