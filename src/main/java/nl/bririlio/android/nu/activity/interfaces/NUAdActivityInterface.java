/*
 * Contract for an activity that can be asked to request an ad.
 */
package nl.bririlio.android.nu.activity.interfaces;

public interface NUAdActivityInterface {

    void requestAd();

}
