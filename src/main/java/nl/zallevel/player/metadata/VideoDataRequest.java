/*
 * Fetches a video's metadata over HTTP on a background thread and turns the JSON reply into a
 * VideoData object, which is handed to a callback. requestVideoData builds the request URL and
 * starts an AsyncTask that runs makeCall and then _jsonToVideoData off the main thread.
 * onPostExecute delivers either the parsed result or the message of whatever exception was thrown.
 * _jsonToVideoData reads required fields strictly, so one missing field fails the whole request,
 * and reads optional blocks only when their key is present. _parseMarkers and _getPlaylistItems
 * are lenient: they log failures and return whatever they parsed.
 */
package nl.zallevel.player.metadata;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import nl.zallevel.player.KijkPlayer;
import nl.zallevel.player.log.GlobalLogger;
import nl.zallevel.player.markers.Marker;
import nl.zallevel.player.utils.AuthorizationDataRequest;
import nl.zallevel.player.utils.Utilities;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoDataRequest extends AuthorizationDataRequest {

	/**
	 * Exactly one of these methods is called per request, from onPostExecute, which AsyncTask runs
	 * on the main thread.
	 */
	public interface VideoDataCallback {
		void onSuccess(VideoData videoData);
		void onError(String error);
	}

	private static final String VIDEO_PATH = "api/video/";

	final static String TAG = VideoDataRequest.class.getName();

	/**
	 * Returns at once, and the result arrives later through the callback. For example, with a base
	 * URL that has no trailing slash, vpaKey "abc", consumerId "c1" and playlistKeys "p", the URL
	 * becomes base + "/api/video/abc?id=c1&pl=p".
	 */
	public static void requestVideoData(Context context, String vpaKey, String playlistKeys, String consumerId, String fenravoUserId, KijkPlayer.Environment environment, final VideoDataCallback callback) {
		final String baseUrl = _getBaseUrl(environment);

		// Adds a slash only when the base lacks one, so the path never gets a doubled or missing
		// separator.
		String url = baseUrl + (baseUrl.endsWith("/") ? "" : "/") + VIDEO_PATH + vpaKey + "?id=" + consumerId;
		if(playlistKeys != null) {
			url += "&pl=" + playlistKeys;
		}
		if(fenravoUserId != null) {
			url += "&user_id=" + fenravoUserId;
		}

		GlobalLogger.get().d(TAG, "url: " + url);

		// The result type is Object so one value can carry either a VideoData or the Exception
		// that stopped parsing.
		AsyncTask<String, Void, Object> task = new AsyncTask<String, Void, Object>() {
			@Override
			protected Object doInBackground(String... params) {
				try {
					String result = makeCall(params[0]);
					JSONObject json = new JSONObject(result);
					return VideoDataRequest._jsonToVideoData(json);
				} catch (Exception e) {
					// Network, JSON and number-format failures are all returned rather than
					// thrown, so they reach onError on the main thread instead of being lost in
					// the worker.
					return e;
				}
			}

			@Override
			protected void onPostExecute(Object result) {
				if(result instanceof Exception) {
					// The message may be null for exceptions created without one, and onError
					// receives it as is.
					callback.onError(((Exception) result).getMessage());
					return;
				}
				callback.onSuccess((VideoData) result);
			}
		};
		// The thread pool executor lets several requests run in parallel instead of queueing
		// behind other AsyncTasks on the serial default executor.
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
	}


	/**
	 * Returns an empty list for a null object or a missing "markers" key. A failure stops the loop
	 * but keeps earlier markers: three markers where the second lacks "duration" yield a list of
	 * one.
	 */
	static List<Marker> _parseMarkers(JSONObject videoJson) {
		List<Marker> markersList = new ArrayList<>();
		if(videoJson == null || !videoJson.has("markers")) {
			return markersList;
		}
		try {
			JSONArray markers = videoJson.getJSONArray("markers");
			for(int i = 0; i < markers.length(); i++) {
				JSONObject marker = markers.getJSONObject(i);
				String type = marker.getString("type");
				Integer startOffset = marker.getInt("start_offset");
				Integer duration = marker.getInt("duration");
				Marker m = new Marker(type, startOffset, duration);
				markersList.add(m);
			}
		} catch (Exception e) {
			GlobalLogger.get().e(TAG, "Error parsing markers!", e);
		}
		return markersList;
	}

	/**
	 * Any missing required field throws JSONException, which the caller turns into an error
	 * callback.
	 */
	static VideoData _jsonToVideoData(JSONObject json) throws JSONException {
		String vpakey = json.getString("vpakey");
		String mediaId = json.getString("mediaId");
		String assetId = json.getString("assetId");
		String rollUrl = json.getString("roll");
		JSONObject metadata = json.getJSONObject("metadata");
		String posterUrl = metadata.getString("poster");
		String thumbUrl = metadata.getString("thumb");
		String title = metadata.getString("title");
		// The rating is read as a string and parsed, so both "4.5" and 4.5 in the JSON work. A
		// non-numeric value throws NumberFormatException, which the task's catch also handles.
		Float rating = Float.parseFloat(metadata.getString("rating"));
		// Stays null when "duration" is absent or JSON null, because isNull is true in both cases.
		Integer duration = null;
		if(!metadata.isNull("duration")) {
			duration = Integer.valueOf(metadata.getString("duration"));
		}

		String url = metadata.getString("url");
		String embedURL = metadata.getString("embedURL");
		String embedCode = metadata.getString("embedCode");
		String linkURL = metadata.getString("linkURL");
		boolean disableAds = metadata.getBoolean("disableAds");
		boolean isDrm = Utilities.getDefaultJsonBoolean(metadata, "flashRequired", false);

		Metadata md = new Metadata();

		md.setPosterUrl(posterUrl);
		md.setRollUrL(rollUrl);
		md.setThumbUrl(thumbUrl);
		md.setTitle(title);
		md.setRating(rating);
		md.setDuration(duration);
		md.setUrl(url);
		md.setEmbedUrl(embedURL);
		md.setEmbedCode(embedCode);
		md.setLinkUrl(linkURL);
		md.setDisableAds(disableAds);
		md.setIsDrm(isDrm);

		// The logo block is optional, but once present it needs both "image" and "url".
		if(metadata.has("channelLogo")) {
			JSONObject channelLogo = metadata.getJSONObject("channelLogo");
			String logoUrl = channelLogo.getString("image");
			String logoLink = channelLogo.getString("url");
			md.setChannelLogoImage(logoUrl);
			md.setChannelLogoLink(logoLink);
		}

		if(metadata.has("clientOptions")) {
			JSONObject clientOptions = metadata.getJSONObject("clientOptions");
			String appToken = clientOptions.getString("appToken");
			String baseURL = clientOptions.getString("baseURL");
			String ownerUid = clientOptions.getString("owner_uid");
			String userToken = clientOptions.getString("user_token");

			ClientOptionsData data = new ClientOptionsData();
			data.setAppToken(appToken);
			data.setBaseURL(baseURL);
			data.setOwnerUID(ownerUid);
			data.setUserToken(userToken);
			md.setClientOptions(data);
		}

		// "related" is required, and an empty array gives an empty list.
		JSONArray relatedVideos = metadata.getJSONArray("related");
		List<RelatedVideoData> relatedVideoDatas = new ArrayList<>();
		for(int i = 0; i < relatedVideos.length(); i++) {
			JSONObject relVid = relatedVideos.getJSONObject(i);
			String relVidTitle = relVid.getString("title");
			String relVidPoster = relVid.getString("poster");
			// Unlike the main duration, a related video without a duration gets 0, not null.
			Integer relVidDuration = 0;
			if(!relVid.isNull("duration")) {
				relVidDuration = Integer.valueOf(relVid.getString("duration"));
			}

			JSONObject action = relVid.getJSONObject("action");
			String targetAssetId = action.getString("assetId");
			String targetVpaKey = action.getString("vpakey");
			String target = action.getString("target");
			String targetUrl = action.getString("url");

			Action a = new Action();
			a.setAssetId(targetAssetId);
			a.setVpaKey(targetVpaKey);
			a.setTarget(target);
			a.setUrl(targetUrl);

			RelatedVideoData relVidData = new RelatedVideoData();
			relVidData.setTitle(relVidTitle);
			relVidData.setPoster(relVidPoster);
			relVidData.setDuration(relVidDuration);
			relVidData.setAction(a);
			relatedVideoDatas.add(relVidData);
		}
		md.setRelated(relatedVideoDatas);

		if(metadata.has("comscore")) {
			JSONObject comscore = metadata.getJSONObject("comscore");
			String show = comscore.getString("show");
			// Custom fields may be absent. Each value is stored as its toString form, so 5 becomes
			// "5", in the order keys() returns them.
			JSONObject customFields = comscore.optJSONObject("customFields");
			List<Pair<String, String>> customFieldsList = new ArrayList<>();
			if(customFields != null) {
				Iterator<String> iter = customFields.keys();
				while (iter.hasNext()) {
					String key = iter.next();
					Object value = customFields.get(key);
					Pair<String, String> cfElem = new Pair<>(key, value.toString());
					customFieldsList.add(cfElem);
				}
			}
			ComScoreMetadata comScoreData = new ComScoreMetadata();
			comScoreData.setShow(show);
			comScoreData.setCustomFields(customFieldsList);
			md.setComScoreMetadata(comScoreData);
		}

		if(metadata.has("googleIMA")) {
			// optJSONObject yields null for a non-object value, so a malformed "googleIMA" is
			// skipped instead of failing the request.
			JSONObject googleIMA = metadata.optJSONObject("googleIMA");
			if(googleIMA != null) {
				GoogleIMAData gimaData = new GoogleIMAData();
				if(googleIMA.has("contentFormat")) {
					String contentFormat = googleIMA.getString("contentFormat");
					gimaData.setContentFormat(contentFormat);
				}
				if(googleIMA.has("tags")) {
					String tags = googleIMA.getString("tags");
					// Splits on commas without trimming: "a, b" gives "a" and " b". Arrays.asList
					// returns a fixed-size list.
					List<String> tagsListData = Arrays.asList(tags.split(","));
					gimaData.setTags(tagsListData);
				}
				if(googleIMA.has("flags")) {
					String flags = googleIMA.getString("flags");
					List<String> flagsListData = Arrays.asList(flags.split(","));
					gimaData.setFlags(flagsListData);
				}
				if(googleIMA.has("categoryContentPartner")) {
					String categoryContentPartner = googleIMA.getString("categoryContentPartner");
					gimaData.setCategoryContentPartner(categoryContentPartner);
				}
				md.setGoogleIma(gimaData);
			}
		}

		if(metadata.has("nicam")) {
			JSONArray nicamJsonArray = metadata.getJSONArray("nicam");
			// A fresh list is set before the loop so getNicam below never returns null here.
			md.setNicam(new ArrayList<Metadata.Nicam>());
			for(int i = 0; i < nicamJsonArray.length(); i++) {
				String nicamString = nicamJsonArray.getString(i);
				Metadata.Nicam nicam = null;
				// Use switch with Strings on Java 7+.
				switch (nicamString.toLowerCase()) {
					case "al": nicam = Metadata.Nicam.AGE_ALL; break;
					case "6": nicam = Metadata.Nicam.AGE_6; break;
					case "12": nicam = Metadata.Nicam.AGE_12; break;
					case "16": nicam = Metadata.Nicam.AGE_16; break;
					case "seks": nicam = Metadata.Nicam.SEX; break;
					case "geweld": nicam = Metadata.Nicam.VIOLENCE; break;
					case "drugs": nicam = Metadata.Nicam.DRUGS; break;
					case "discriminatie": nicam = Metadata.Nicam.DISCRIMINATION; break;
					case "eng": nicam = Metadata.Nicam.FEAR; break;
					case "groftaalgebruik": nicam = Metadata.Nicam.SWEARING; break;
				}
				// Unknown ratings are logged and skipped, so the list holds only recognised
				// values.
				if(nicam == null) {
					GlobalLogger.get().w(TAG, "Could not resolve Nicam rating: " + nicamString);
					continue;
				}
				md.getNicam().add(nicam);
			}
		}

		// The VideoData is created first because the playlist is attached to it, not to the
		// Metadata.
		VideoData videoData = new VideoData(mediaId, assetId, vpakey, md);
		if(metadata.has("playlist")) {
			JSONObject playlist = metadata.getJSONObject("playlist");
			Playlist p = new Playlist();
			// A "folders" key wins over "items". Folders without "items" are dropped, and a folder
			// with items must also have a "title".
			if(playlist.has("folders")) {
				List<Folder> folderList = new ArrayList<>();
				JSONArray folders = playlist.getJSONArray("folders");
				for(int i = 0; i < folders.length(); i++) {
					JSONObject folder = folders.getJSONObject(i);
					if(folder.has("items")) {
						String folderTitle = folder.getString("title");
						JSONArray items = folder.getJSONArray("items");
						Folder fold = new Folder(false);
						fold.setTitle(folderTitle);
						fold.setItems(_getPlaylistItems(items));
						folderList.add(fold);
					}
				}
				p.setFolders(folderList);
			} else if (playlist.has("items")) {
				// Add default folder
				Folder fold = new Folder(true);
				JSONArray items = playlist.getJSONArray("items");
				fold.setItems(_getPlaylistItems(items));
				p.setFolders(Collections.singletonList(fold));
			} else {
				// The empty Playlist is still attached below even when neither format matches.
				GlobalLogger.get().e(TAG, "Unknown data format for playlist!");
			}
			videoData.setPlaylist(p);
		}

		return videoData;
	}

	/**
	 * Each item is parsed in its own try block, so one bad item is logged and skipped without
	 * dropping the others.
	 */
	private static List<PlaylistVideo> _getPlaylistItems(JSONArray items) {
		List<PlaylistVideo> folderItems = new ArrayList<>(items.length());
		for(int j = 0; j < items.length(); j++) {
			try {
				JSONObject item = items.getJSONObject(j);
				PlaylistVideo v = new PlaylistVideo();
				v.setTitle(item.getString("title"));
				v.setVpaKey(item.getString("vpa"));
				v.setAssetId(item.getString("assetId"));
				v.setThumbUrl(item.getString("thumb"));
				// Description could be null
				if(!item.isNull("description")) {
					v.setDescription(item.getString("description"));
				}
				v.setCurrentPlaying(item.getString("currentPlaying"));
				// Skip any invalid items
				if(v.getAssetId() != null) {
					folderItems.add(v);
				}
			} catch (Exception e) {
				GlobalLogger.get().w(TAG, "Error parsing playlist item!", e);
			}
		}
		return folderItems;
	}
}
