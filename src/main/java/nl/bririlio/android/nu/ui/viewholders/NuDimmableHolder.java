/*
 * Declares a dim-state setter, optionally animated, together with shared alpha and fade length
 * constants.
 */
package nl.bririlio.android.nu.ui.viewholders;

public interface NuDimmableHolder {

    float ALPHA = 0.1f;
    float TEXT_ALPHA = 0.15f;
    int FADE_IN_ANIM_LENGTH = 200;
    int FADE_OUT_ANIM_LENGTH = 600;

    void setDimState(boolean dim, boolean animation);
}
