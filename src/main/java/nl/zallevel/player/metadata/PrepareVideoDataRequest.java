/*
 * Thin adapter over VideoDataRequest.requestVideoData: it passes every argument through unchanged
 * and maps that request's success and error callbacks onto onPrepared and onError.
 */
package nl.zallevel.player.metadata;

import android.content.Context;

import nl.zallevel.player.KijkPlayer;
import nl.zallevel.player.log.GlobalLogger;

public class PrepareVideoDataRequest {
	private static final String TAG = PrepareVideoDataRequest.class.getName();
		
	public interface PrepareVideoDataCallback {
		public void onPrepared(VideoData videoData);

		public void onError();
	}
	
	public static void requestVideoData(Context c, String mediaId, String playlistKeys, String vcUID, String setToken, KijkPlayer.Environment env, PrepareVideoDataCallback callback) {
		
		// Wrap callback in our own callback so we can catch the errors
		VideoDataRequest.VideoDataCallback wrappedCb = new VideoDataRequest.VideoDataCallback() {

			@Override
			public void onSuccess(VideoData videoData) {
				callback.onPrepared(videoData);
			}

			@Override
			public void onError(final String message) {
				
				// The message is only logged; onError takes no arguments, so callers learn only
				// that the request failed, not why.
				GlobalLogger.get().e(TAG, "Error resolving video data: " + message);
				callback.onError();
			}
		};
		
		VideoDataRequest.requestVideoData(c, mediaId, playlistKeys, vcUID, setToken, env, wrappedCb);
	}
}
