/*
 * Extends the block click contract with five front-page widget tap callbacks, each of which
 * receives the tapped view.
 */
package nl.bririlio.android.nu.redesign;

import android.view.View;

import nl.bririlio.android.core.block.BlockClickInterface;

public interface NUBlockClickInterface extends BlockClickInterface {
    void onWidgetWeatherClicked(View v);

    void onWidgetTvGuideClicked(View v);

    void onWidgetSoccerClicked(View v);

    void onWidgetTrafficClicked(View v);

    void onWidgetStockClicked(View v);
}
