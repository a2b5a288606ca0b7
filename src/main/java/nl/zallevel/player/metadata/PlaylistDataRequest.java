/*
 * Resolves a list of vpa keys into VideoData. One VideoDataRequest is started per key, and all of
 * them share a single callback. That callback counts every response, success or error, and stores
 * the successes by vpa key. When the count reaches the number of keys, it builds the playlist in
 * the original key order and calls onPlaylist.
 */
package nl.zallevel.player.metadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.zallevel.player.KijkPlayer;
import nl.zallevel.player.log.GlobalLogger;

public class PlaylistDataRequest {
    private static final String TAG = PlaylistDataRequest.class.getName();

    // interfaces
    public interface PlaylistDataCallback {
        public void onPlaylist(List<VideoData> vd);
    }

    // public methods
    public static void requestVideoData(List<String> vpaKeys, String consumerId, String kijkUserId, KijkPlayer.Environment environment, final PlaylistDataCallback callback) {
        final List<String> vpaKeysFinal = vpaKeys;

        VideoDataRequest.VideoDataCallback videoDataCallback = new VideoDataRequest.VideoDataCallback() {
            // Counts both successes and errors, so one failing request does not stop the playlist
            // from being delivered.
            private int _callbackCount = 0;
            private HashMap<String, VideoData> _videoDataMap = new HashMap<String, VideoData>();

            @Override
            public void onSuccess(VideoData videoData) {
                _callbackCount++;
                // The entry is stored under the key the result reports, and the playlist is later
                // looked up by the requested keys.
                _videoDataMap.put(videoData.getVpaKey(), videoData);
                _checkPlaylist();
            }

            @Override
            public void onError(String error) {
                GlobalLogger.get().e(TAG, "Error resolving video data: " + error);
                _callbackCount++;
                _checkPlaylist();
            }

            private void _checkPlaylist() {
                // For example, with keys [a, b, c] where b fails, the third response produces [a,
                // c], whatever order the responses arrived in. A key that appears twice adds the
                // same entry twice.
                if (_callbackCount == vpaKeysFinal.size()) {
                    List<VideoData> playlist = new ArrayList<VideoData>();
                    for (String vpaKey : vpaKeysFinal)
                        if (_videoDataMap.get(vpaKey) != null)
                            playlist.add(_videoDataMap.get(vpaKey));
                    callback.onPlaylist(playlist);
                }
            }
        };

        // The counter would never reach zero, so an empty key list is answered at once with an
        // empty playlist.
        if (vpaKeys.isEmpty()) {
            callback.onPlaylist(new ArrayList<VideoData>());
            return;
        }

        // get video data for each video
        for (String vpaKey : vpaKeys)
            VideoDataRequest.requestVideoData(vpaKey, consumerId, kijkUserId, environment, videoDataCallback);
    }
}
