/*
 * Mutable description of one video: display strings and URLs, a duration in seconds, a rating,
 * live and DRM flags, related videos, Nicam values and the nested ComScoreMetadata,
 * ClientOptionsData and GoogleIMAData holders. Most members are plain accessors; the few with
 * logic turn null into a default, so getDurationInMilliseconds, getIsLive and getIsDrm never
 * return null.
 */
package nl.zallevel.player.metadata;

import java.util.List;

public class Metadata {

	private Integer _duration;
	private String _title;
	private String _posterUrl;
	private String _thumbUrl;
	private String _seekThumbUrl;
	private String _rollUrl;
	/**
	 * Boxed and left null until set; unlike the flags, getRating passes null through.
	 */
	private Float _rating;	
	private String _url;
	private String _embedUrl;	
	private String _embedCode;
	private Boolean _isDrm;
	private Boolean _isLive;
	private String _linkUrl;
	private String _channelLogoImage;
	private String _channelLogoLink;
	private List<RelatedVideoData> _related;
	private ComScoreMetadata _comScoreMetadata;
	private ClientOptionsData _clientOptions;
	private List<Nicam> _nicam;
	private GoogleIMAData _googleIma;
	/**
	 * Starts as false, but the setter accepts null, so getDisableAds can return null and callers
	 * that unbox it must allow for that.
	 */
	private Boolean _disableAds = false;
	
	/**
	 * Kept as a list in Metadata, so several values, for example AGE_12 together with VIOLENCE,
	 * can apply to one video.
	 */
	public enum Nicam {
		AGE_6, AGE_12, AGE_16, AGE_ALL, DISCRIMINATION, DRUGS, FEAR, SEX, SWEARING, VIOLENCE;
	}
	
	public String getPosterUrl() {
		return _posterUrl;
	}
	public void setPosterUrl(String poster) {
		this._posterUrl = poster;
	}
	public String getRollUrl() {
		return _rollUrl;
	}
	public void setRollUrL(String roll) {
		this._rollUrl = roll;
	}
	public String getThumbUrl() {
		return _thumbUrl;
	}
	public void setThumbUrl(String thumb) {
		this._thumbUrl = thumb;
	}
	
	public String getSeekThumbUrl() {
		return _seekThumbUrl;
	}
	public void setSeekThumbUrl(String thumb) {
		this._seekThumbUrl = thumb;
	}
	
	public String getTitle() {
		return _title;
	}
	public void setTitle(String title) {
		this._title = title;
	}
	
	public void setRating(Float rating) {
		this._rating = rating;
	}

	public Integer getDuration() {
		return _duration;
	}
	
	/**
	 * Seconds times 1000: a duration of 95 gives 95000, and a null duration gives 0 rather than
	 * null.
	 */
	public Integer getDurationInMilliseconds() {
		return this._duration!=null ? this._duration * 1000 : 0;
	}
	public Float getRating() {
		return _rating;
	}

	public void setDuration(Integer duration) {
		this._duration = duration;
	}
	public String getUrl() {
		return _url;
	}
	public void setUrl(String _url) {
		this._url = _url;
	}
	
	public String getEmbedUrl() {
		return _embedUrl;
	}
	public void setEmbedUrl(String embedUrl) {
		this._embedUrl = embedUrl;
	}
	
	public String getEmbedCode() {
		return _embedCode;
	}
	public void setEmbedCode(String embedCode) {
		this._embedCode = embedCode;
	}
	
	public String getLinkUrl() {
		return _linkUrl;
	}
	public void setLinkUrl(String linkUrl) {
		this._linkUrl = linkUrl;
	}
	
	public String getChannelLogoImage() {
		return _channelLogoImage;
	}
	public void setChannelLogoImage(String channelLogoImage) {
		this._channelLogoImage = channelLogoImage;
	}
	
	public String getChannelLogoLink() {
		return _channelLogoLink;
	}
	public void setChannelLogoLink(String channelLogoLink) {
		this._channelLogoLink = channelLogoLink;
	}
	
	public List<RelatedVideoData> getRelated() {
		return _related;
	}
	public void setRelated(List<RelatedVideoData> _related) {
		this._related = _related;
	}
	
	public ComScoreMetadata getComScoreMetadata() {
		return _comScoreMetadata;
	}
	public void setComScoreMetadata(ComScoreMetadata _comScoreMetadata) {
		this._comScoreMetadata = _comScoreMetadata;
	}
	
	/**
	 * A null flag counts as false, so this returns false until setIsLive(true) is called.
	 */
	public Boolean getIsLive() {
		return _isLive!=null && _isLive;
	}
	public void setIsDrm(Boolean _isDrm) {
		this._isDrm = _isDrm;
	}
	
	/**
	 * Same null-as-false rule as getIsLive.
	 */
	public Boolean getIsDrm() {
		return _isDrm!=null && _isDrm;
	}
	
	public void setIsLive(Boolean _isLive) {
		this._isLive = _isLive;
	}
	
	public List<Nicam> getNicam() {
		return _nicam;
	}
	public void setNicam(List<Nicam> _nicam) {
		this._nicam = _nicam;
	}

	public Boolean getDisableAds() {
		return _disableAds;
	}

	public void setDisableAds(Boolean _disableAds) {
		this._disableAds = _disableAds;
	}

	public ClientOptionsData getClientOptions() {
		return _clientOptions;
	}

	public void setClientOptions(ClientOptionsData _clientOptions) {
		this._clientOptions = _clientOptions;
	}

    public GoogleIMAData getGoogleIma() {
        return _googleIma;
    }

    public void setGoogleIma(GoogleIMAData googleImaData) {
        this._googleIma = googleImaData;
    }
}
