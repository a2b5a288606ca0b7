/*
 * Receives clicks on settings app-promotion and login blocks. Each handler has an empty body, so a
 * click does nothing unless a subclass overrides the method.
 */
package nl.bririlio.android.nu.settings;

import android.view.View;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.nu.settings.models.SettingsAppPromotionBlock;
import nl.bririlio.android.nu.settings.models.SettingsLoginBlock;

/**
 * Extending BlockBaseClickHandler lets an instance go wherever that base handler type is expected,
 * with four settings callbacks added.
 */
public class SettingsBlockClickHandler extends BlockBaseClickHandler {

    public void onSettingsAppPromotionClicked(View view, SettingsAppPromotionBlock settingsAppPromotionBlock) {
        // Empty implementation
    }

    public void onSettingsLoginExpandAdvantagesClicked(View view, SettingsLoginBlock block, final boolean shouldExpand) {
        // Empty implementation
    }

    public void onSettingsLoginRowClicked(View view, SettingsLoginBlock block) {
        // Empty implementation
    }

    public void onSettingsLoginCreateAccountClicked(View view, SettingsLoginBlock block) {
        // Empty implementation
    }
}
