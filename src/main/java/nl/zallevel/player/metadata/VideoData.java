/*
 * Groups one video's identifiers (media id, asset id, vpaKey) with its Metadata, a URL, markers
 * and an optional playlist. The constructor sets the identifiers and metadata; URL, markers,
 * playlist and parent stay null until their setters are called.
 */
package nl.zallevel.player.metadata;

import java.util.List;

import nl.zallevel.player.markers.Marker;

public class VideoData {

	private String _mediaId;
	private String _assetId;
	private String _vpaKey;
	private Metadata _metadata;
	private String _url;
	private List<Marker> _markers;

	private Playlist _playlist;	
	/**
	 * Another VideoData, null unless setParent is called.
	 */
	private VideoData _parent;

	public VideoData(String mediaId, String assetId, String vpaKey, Metadata metadata) {
		super();
		this._mediaId = mediaId;
		this._assetId = assetId;
		this._vpaKey = vpaKey;
		this._metadata = metadata;
	}
	
	public String getMediaId() {
		return _mediaId;
	}
	public void setMediaId(String mediaId) {
		this._mediaId = mediaId;
	}
	public String getAssetId() {
		return _assetId;
	}
	public void setAssetId(String assetId) {
		this._assetId = assetId;
	}
	
	public String getVpaKey() {
		return _vpaKey;
	}
	public void setVpaKey(String vpaKey) {
		this._vpaKey = vpaKey;
	}
	public Metadata getMetadata() {
		return _metadata;
	}
	public void setMetadata(Metadata metadata) {
		this._metadata = metadata;
	}
	
	public void setUrl(String url) {
		this._url = url;
	}
	
	public String getUrl() {
		return _url;
	}
	
	public void setMarkers(List<Marker> markers) {
		this._markers = markers;
	}
	
	public List<Marker> getMarkers() {
		return _markers;
	}

	public Playlist getPlaylist() {
		return _playlist;
	}

	public void setPlaylist(Playlist playlist) {
		this._playlist = playlist;
	}
	
	/**
	 * True only when a playlist is set and its folders hold at least one item in total, so an
	 * empty playlist counts as none. Calls size, so the playlist's folders must already be set.
	 */
	public boolean isPlaylist(){
		return _playlist != null && _playlist.size() > 0;
	}

	public void setParent(VideoData parent) {
		this._parent = parent;
	}

	public VideoData getParent() {
		return _parent;
	}
	
}
