/*
 * Callbacks telling whether a requested banner became available or not.
 */
package nl.bririlio.android.nu.manager.banners;

public interface NUBannerListenerInterface {

    void onBannerInfoAvailable(NUBannerInfo bannerInfo);

    void onBannerInfoUnavailable(NUBannerInfo bannerInfo);
}
