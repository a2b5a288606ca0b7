/*
 * Builds ad request URLs for a player and its video, and takes the advertising id.
 */
package nl.zallevel.player.ads;

import nl.zallevel.player.metadata.VideoData;
import nl.zallevel.player.view.KijkPlayerView;

public interface AdTagUrlGenerator {

    String getAdTagUrl(KijkPlayerView player, int eventType, VideoData videoData);

    void setGoogleAdId(String googleAdId);
}
