/*
 * Mutable holder for four string values of an action: asset id, vpaKey, target and url. Each
 * starts as null and changes only through its setter, which stores the value unchecked.
 */
package nl.zallevel.player.metadata;

public class Action {

	private String _assetId;
	private String _vpaKey;
	private String _target;
	private String _url;
	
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
	public String getTarget() {
		return _target;
	}
	public void setTarget(String target) {
		this._target = target;
	}
	public String getUrl() {
		return _url;
	}
	public void setUrl(String url) {
		this._url = url;
	}
}
