/*
 * Holds a show name, a pixel URL and a list of custom key/value pairs, attached to a video's
 * Metadata through setComScoreMetadata.
 */
package nl.zallevel.player.metadata;

import android.util.Pair;

import java.util.List;

public class ComScoreMetadata {

	private String _show;
	/**
	 * A list of Pair rather than a map, so order and repeated keys are kept; the setter stores the
	 * caller's list itself.
	 */
	private List<Pair<String,String>> _customFields;
	private String _pixelUrl;

	public String getShow() {
		return _show;
	}

	public void setShow(String show) {
		this._show = show;
	}

	public List<Pair<String, String>> getCustomFields() {
		return _customFields;
	}

	public void setCustomFields(List<Pair<String, String>> customFields) {
		this._customFields = customFields;
	}

	public String getPixelUrl() {
		return _pixelUrl;
	}

	public void setPixelUrl(String pixelUrl) {
		this._pixelUrl = pixelUrl;
	}
	
}
