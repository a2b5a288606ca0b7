package nl.bririlio.android.nu.ui.interfaces;

/**
 * Interface for every fragment that shows banners.
 */
public interface NUFragmentBannerInterface {

    /**
     * Enqueues banners to be shown.
     */
    public void enqueueBanners();

    /**
     * Called if a new banner is needed.
     */
    public void requestBanner();
}
