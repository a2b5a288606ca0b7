/*
 * Reports playback to comScore StreamSense. The constructor asks for an advertising ID in the
 * background and registers a parser for the "comscore" configuration block. That parser creates
 * the StreamSense instance only when the block holds a pixelURL, and until then both callbacks
 * return early. onVideoDataLoaded resets per-video state and builds two label maps: player labels,
 * set once through setLabels, and clip labels, which _notify applies with setClip before each
 * event. onEvent maps player event types to PLAY, PAUSE and END, and _notify adjusts position and
 * type for live streams and drops a PLAY that directly follows another PLAY.
 */
package nl.zallevel.player.analytics;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.comscore.analytics.comScore;
import com.comscore.streaming.StreamSense;
import com.comscore.streaming.StreamSenseEventType;

import java.util.HashMap;
import java.util.List;

import nl.zallevel.player.configuration.ConfigurationDataRequest;
import nl.zallevel.player.log.GlobalLogger;
import nl.zallevel.player.metadata.Metadata;
import nl.zallevel.player.metadata.VideoData;
import nl.zallevel.player.plugin.Event;
import nl.zallevel.player.plugin.Plugin;
import nl.zallevel.player.utils.AdvertisingIdRequest;

import org.json.JSONObject;

public class ComScorePlugin extends Plugin {

    private static final String TAG = ComScorePlugin.class.getName();

    /**
     * Null until configuration parsing finds a pixelURL, so both callbacks check it before any
     * use.
     */
    private StreamSense _streamSense;
    /**
     * When true, _notify logs each event type, its position and the current labels.
     */
    private boolean _debugStreamSenseCalls = false;

    /**
     * Clip labels rebuilt for each video and applied again with setClip on every notification.
     */
    private HashMap<String, String> _clipLabels;
    /**
     * Player-level labels; _notify reads their ns_st_li entry to decide whether the stream is
     * live.
     */
    private HashMap<String, String> _labels;

    /**
     * Position from the latest type 6 event. Type 5 uses it for END when the event carries no
     * position of its own, and it is cleared for each new video.
     */
    private Long _lastPosition;
    /**
     * Holds the position when a type 21 event paused a playing player, or null when that event
     * found the player not playing. Type 24 reports END at this position if it is set.
     */
    private Long _pausePosition;
    /**
     * Set by _notify whenever END is sent. Type 24 skips its END while this is true, and type 3
     * clears it.
     */
    private boolean _didSendEndEvent = false;
    /**
     * Blocks consecutive PLAY notifications; any other notification clears it.
     */
    private boolean _didSendPlayEvent = false;

    /**
     * Filled in by the asynchronous callback, so videos loaded before it arrives get no sko_idfa
     * label.
     */
    private String _googleAdId;

    public ComScorePlugin(Context context) {
        AdvertisingIdRequest.requestAdvertisingId(context, true, new AdvertisingIdRequest.AdvertisingIdCallback() {
            @Override
            public void onRetrieve(String adId) {
                _googleAdId = adId;
            }
        });

        comScore.setAppContext(context.getApplicationContext());
        comScore.setPublisherSecret("YOUR_COMSCORE_PUBLISHER_SECRET");

        addConfigurationParser("comscore", new ConfigurationDataRequest.PluginConfigurationParser() {
            @Override
            public void parseJson(JSONObject json) {
                try {
                    if(json != null && json.has("pixelURL")) {
                        String pixelURL = json.getString("pixelURL");
                        if (pixelURL.startsWith("//")) {
                            pixelURL = "http:" + pixelURL;
                        }
                        comScore.setPixelURL(pixelURL);

                        // Each parse that finds a pixelURL creates a fresh StreamSense, replacing
                        // any earlier one.
                        _streamSense = new StreamSense();
                        GlobalLogger.get().i(TAG, "StreamSense analytics initialized.");
                    } else {
                        GlobalLogger.get().i(TAG, "Config does not enable comScore tracking.");
                    }
                } catch (Exception e) {
                    GlobalLogger.get().w(TAG, "Error parsing the pixel URL from the configuration. The StreamSense analytics will not be created.", e);
                }
            }
        });
    }

    // ANALYTICS

    @Override
    public void onVideoDataLoaded(VideoData videoData) {
        // Reset before the null check so the per-video END and PLAY guards and the last position
        // never carry over from the previous video.
        _didSendEndEvent = false;
        _didSendPlayEvent = false;
        _lastPosition = null;

        if (_streamSense == null) {
            GlobalLogger.get().w(TAG, "StreamSense has not been initialized yet. Did the config parsing fail? Anyways, no comScore tracking :(");
            return;
        }

        // A pixel URL in the video's own comScore metadata overrides the configured one on this
        // StreamSense instance.
        if(videoData.getMetadata() != null
            && videoData.getMetadata().getComScoreMetadata() != null
            && videoData.getMetadata().getComScoreMetadata().getPixelUrl() != null) {
            String pixelURL = videoData.getMetadata().getComScoreMetadata()
                    .getPixelUrl();

            _streamSense.setPixelURL(pixelURL);
        }

        // New maps for each video, so labels from the previous clip never leak into this one.
        _labels = new HashMap<String, String>();
        _clipLabels = new HashMap<String, String>();

        _labels.put("ns_st_pn", "1");
        _labels.put("ns_st_pt", "1");
        _labels.put("ns_st_mv", "1.8.3");
        _labels.put("ns_st_mp", "sbs-ovp-android");
        _labels.put("sbs_partner", getPlayer().getPlayerConfiguration().getId());

        // ns_st_li is set only for live video, and _notify relies on this entry to treat the
        // stream as live.
        if (videoData.getMetadata() != null && videoData.getMetadata().getIsLive()) {
            _labels.put("ns_st_li", "1");
        }

        _clipLabels.put("ns_st_pu", "fenravo");
        _clipLabels.put("ns_st_ci", videoData.getAssetId());

        Metadata metadata = videoData.getMetadata();
        if (metadata != null) {
            if (!TextUtils.isEmpty(metadata.getTitle())) {
                _clipLabels.put("ns_st_ep", metadata.getTitle());
            }

            if (!TextUtils.isEmpty(metadata.getUrl())) {
                _clipLabels.put("ns_st_cu", metadata.getUrl());
            }

            // Clip length is "0" for live video. For on-demand video it is set only when the
            // duration is positive; otherwise the label is left out.
            if (metadata.getIsLive()) {
                _clipLabels.put("ns_st_cl", "0");
            }
            else if (metadata.getDuration() != null && metadata.getDuration().intValue() > 0){
                String durationMilliseconds = String.valueOf(metadata.getDurationInMilliseconds());
                _clipLabels.put("ns_st_cl", durationMilliseconds);
            }

            if (metadata.getIsLive()) {
                _clipLabels.put("ns_st_ty", "live");
            } else {
                _clipLabels.put("ns_st_ty", "video");
            }
        }

        if (_googleAdId != null) {
            _labels.put("sko_idfa", _googleAdId);
        }

        // Custom fields are written after the standard clip labels, so a custom key such as
        // ns_st_ep replaces the standard value.
        if (metadata != null && metadata.getComScoreMetadata() != null && metadata.getComScoreMetadata().getCustomFields() != null) {
            List<Pair<String, String>> customFieldsList = metadata.getComScoreMetadata().getCustomFields();

            for (Pair<String, String> keyValuePair : customFieldsList) {
                _clipLabels.put(keyValuePair.first, keyValuePair.second);
            }

            GlobalLogger.get().v(TAG, "Added " + metadata.getComScoreMetadata().getCustomFields().size() + " additional custom fields.");
        } else {
            GlobalLogger.get().w(TAG, "No comScore metadata for the video '" + videoData.getVpaKey() + "', because none provided. Tracking will work, but will have no additional custom metadata.");
        }

        // Only the player labels are set here; the clip labels are applied in _notify before each
        // event.
        _streamSense.setLabels(_labels);
    }

    /**
     * Translates player event types into StreamSense notifications and always returns false, so no
     * event is consumed.
     */
    @Override
    public boolean onEvent(Event event) {
        if (_streamSense == null) {
            return false;
        }

        switch(event.getType()) {
            case 3: {
                _didSendEndEvent = false;
                _notify(StreamSenseEventType.PLAY, getPlayer().getCurrentPosition());

                break;
            }
            case 4: {
                // A position carried by the event is preferred over the player's current one, and
                // the metadata value must be a Long.
                Long pausePosition = event.getMetadata().containsKey("metadata_video_position_millis") ? (Long)event.getMetadata().get("metadata_video_position_millis") : getPlayer().getCurrentPosition();

                _notify(StreamSenseEventType.PAUSE, pausePosition);

                break;
            }
            case 5: {
                // If the event has no position and no type 6 event has arrived since the video
                // loaded, no END is sent.
                Long endPosition = event.getMetadata().containsKey("metadata_video_position_millis") ? (Long)event.getMetadata().get("metadata_video_position_millis") : _lastPosition;
                if (endPosition != null) {
                    _notify(StreamSenseEventType.END, endPosition);
                }

                break;
            }
            case 24: {
                if (!_didSendEndEvent) {
                    // A position saved by an earlier type 21 event takes precedence over the
                    // player's current position.
                    Long position = _pausePosition != null ? _pausePosition : getPlayer().getCurrentPosition();

                    _notify(StreamSenseEventType.END, position);
                }

                break;
            }
            case 6: {
                // Only records the position; nothing is sent.
                _lastPosition = (Long)event.getMetadata().get("metadata_video_position_millis");

                break;
            }
            case 7: {
                // The event must carry a position; a missing entry fails when it is unboxed to
                // long.
                long position = (Long)event.getMetadata().get("metadata_video_position_millis");

                // Without a seek target a play is reported, otherwise a pause at the old position
                if (event.getMetadata().get("metadata_video_seek_position_millis") == null) {
                    _notify(StreamSenseEventType.PLAY, position);
                } else {
                    _notify(StreamSenseEventType.PAUSE, position);
                }

                break;
            }
            case 9: {
                // END is reported at the full duration rather than at the current position.
                _notify(StreamSenseEventType.END, getPlayer().getDuration());

                break;
            }
            case 21: {
                // A playing player is paused in the report and its position is kept for a later
                // type 24 END. If the player is not playing, any stored position is discarded.
                if (getPlayer().isPlaying()) {
                    _pausePosition = getPlayer().getCurrentPosition();
                    _notify(StreamSenseEventType.PAUSE, _pausePosition);
                } else {
                    _pausePosition = null;
                }

                break;
            }
            default:
                break;
        }

        return false;
    }

    /**
     * For a live stream, every non-ad event is reported at position 0 and PAUSE becomes END, so a
     * live PAUSE at 42000 is sent as END at 0. Clip labels are applied again before every event.
     */
    private void _notify(StreamSenseEventType eventType, long position) {
        HashMap<String, String> notifyParams = new HashMap<>();

        boolean isLive = _labels != null && _labels.get("ns_st_li") != null
                && _labels.get("ns_st_li").equals("1");
        boolean isNotAdEvent = eventType != StreamSenseEventType.AD_PLAY && eventType != StreamSenseEventType.AD_PAUSE && eventType != StreamSenseEventType.AD_END;

        if (isLive && isNotAdEvent) {
            position = 0;
        }

        notifyParams.put("ns_st_po", String.valueOf(position));

        if(isLive) {
            if (eventType == StreamSenseEventType.PAUSE) {
                eventType = StreamSenseEventType.END;
            }
        }

        // For on-demand content the playlist is cleared before each event.
        if (!isLive) {
            _streamSense.setPlaylist(null);
        }

        if (_clipLabels != null && !_clipLabels.isEmpty()) {
            _streamSense.setClip(_clipLabels);
        }

        // Set before the PLAY guard, so a live PAUSE that was turned into END also counts as a
        // sent END.
        if (StreamSenseEventType.END == eventType) {
            _didSendEndEvent = true;
        }

        // to prevent multiple play events
        if (eventType == StreamSenseEventType.PLAY) {
            if (_didSendPlayEvent) {
                return;
            }

            _didSendPlayEvent = true;
        } else {
            _didSendPlayEvent = false;
        }

        // The position goes both into the ns_st_po parameter and into the explicit position
        // argument.
        _streamSense.notify(eventType, notifyParams, position);

        if (_debugStreamSenseCalls) {
            GlobalLogger.get().v(TAG, "StreamSense event: " + eventType.getName() + "; position: " + position);
            GlobalLogger.get().v(TAG, "Labels: " + String.valueOf(_streamSense.getLabels()));
        }
    }

    public void setDebugStreamSenseCalls(boolean debugStreamSenseCalls) {
        _debugStreamSenseCalls = debugStreamSenseCalls;
    }

    private String _getAdType(int adType) {
        switch (adType) {
            case 30:
                return "preroll";
            case 31:
                return "midroll";
            case 32:
                return "postroll";
            default:
                return null;
        }
    }

    // INFORMATION

    @Override
    public String getTag() {
        return TAG;
    }
}
