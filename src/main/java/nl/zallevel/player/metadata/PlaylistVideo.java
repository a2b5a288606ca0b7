/*
 * Mutable holder for one playlist entry: title, vpaKey, asset id, thumbnail URL, description and a
 * currentPlaying string. Playlist tracks the current entry by object identity, so two entries with
 * equal fields still count as different.
 */
package nl.zallevel.player.metadata;

public class PlaylistVideo {
	private String _title;
	private String _vpaKey;
	private String _assetId;
	private String _thumbUrl;
	private String _description;
	private String _currentPlaying;
		
	public String getTitle() {
		return _title;
	}
	public void setTitle(String title) {
		this._title = title;
	}
	/**
	 * Playlist.getVideo calls equals on this value, so an entry with a null vpaKey throws
	 * NullPointerException when that lookup reaches it.
	 */
	public String getVpaKey() {
		return _vpaKey;
	}
	public void setVpaKey(String vpaKey) {
		this._vpaKey = vpaKey;
	}
	public String getAssetId() {
		return _assetId;
	}
	public void setAssetId(String assetId) {
		this._assetId = assetId;
	}
	public String getThumbUrl() {
		return _thumbUrl;
	}
	public void setThumbUrl(String thumbUrl) {
		this._thumbUrl = thumbUrl;
	}
	public String getDescription() {
		return _description;
	}
	public void setDescription(String description) {
		this._description = description;
	}
	
	public void setCurrentPlaying(String currentPlaying) {
		this._currentPlaying = currentPlaying;
	}
	
	public String getCurrentPlaying() {
		return _currentPlaying;
	}
	
}
