package nl.bririlio.android.nu.util;

/**
 * The MRAID 2.0 values that NUMraid20Bridge reports to an ad's page.
 */
public class NUMraid20Consts {

    public enum PlacementType {
        Inline,
        Interstitial
    }

    public enum State {
        Loading,
        Default,
        Hidden,
        Resized,
        Expanded
    }

    public enum Feature {
        SMS,
        Tel,
        Calendar,
        StorePicture,
        InlineVideo
    }
}
