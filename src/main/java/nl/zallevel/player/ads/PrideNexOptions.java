/*
 * Holds the four PrideNex ad tag options (content format, tags, flags, category content partner)
 * as plain fields with getters and setters, plus a copy constructor used to derive per-video
 * options.
 */
package nl.zallevel.player.ads;

import java.util.List;

/**
 * Video Plaza specific ad tag options.
 */
public class PrideNexOptions {
	private String _contentFormat;
	private List<String> _tags;
	private List<String> _flags;
	private String _categoryContentPartner;

	public PrideNexOptions() {
	}

	/**
	 * Copies the given options; the lists are shared.
	 */
	public PrideNexOptions(PrideNexOptions other) {
		// Setting a new list on the copy leaves the source untouched, but changing the contents of
		// a shared list affects both objects.
		this._contentFormat = other._contentFormat;
		this._tags = other._tags;
		this._flags = other._flags;
		this._categoryContentPartner = other._categoryContentPartner;
	}
	
	public void setTags(List<String> tags) {
	  this._tags = tags;	
	}
	public List<String> getTags() {
	  return this._tags;	
	}
	public void setFlags(List<String> flags) {
	  this._flags = flags;	
	}
	public List<String> getFlags() {
	  return this._flags;	
	}
	public void setContentFormat(String contentFormat) {
		  this._contentFormat = contentFormat;  
	}
	public String getContentFormat() {
		return this._contentFormat;
	}
  public String getCategoryContentPartner() {
    return _categoryContentPartner;
  }
  
  public void setCategoryContentPartner(String categoryContentPartner) {
    this._categoryContentPartner = categoryContentPartner;
  }
}
