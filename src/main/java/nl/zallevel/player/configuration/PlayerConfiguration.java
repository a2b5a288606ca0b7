/*
 * Holds one parsed player configuration as a mutable bean that ConfigurationDataRequest fills
 * field by field. Fields use boxed types, so null means the JSON did not supply the value. Getters
 * return that null as is, and unboxing it into a primitive throws NullPointerException. The raw
 * JSON is kept alongside so plugin sections can be parsed on demand through parsePlugin.
 */
package nl.zallevel.player.configuration;

import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class PlayerConfiguration {
  /**
   * Set from the required id key, so it is non-null on any configuration the parser returns.
   */
  private String _id;
  private Boolean _autoPlay;
  private Boolean _autoPlayTvod;
  private Boolean _autoMute;
  private Boolean _autoHide;

  private String _normalAppearanceTheme;
  /**
   * A color int from Color.parseColor, or null when the appearance has no color.
   */
  private Integer _normalAppearanceColor;

  private String _fullscreenAppearanceTheme;
  private Integer _fullscreenAppearanceColor;

  private Boolean _showThumb;
  private Boolean _showRating;
  private Boolean _showNicam;
  private Boolean _showTitle;
  private Boolean _showControls;
  private Boolean _showPlaylist;
  private Boolean _showHeader;
  private Boolean _showVideoDuration;
  /**
   * Null unless the JSON had a showInitially object.
   */
  private Boolean _showHeaderInitially;

  /**
   * The parser always sets all three sneak peek values, since sneakpeak and its numbers are
   * required. They are JSON doubles narrowed to float.
   */
  private Float _sneakPeekPercentage;
  private Float _sneakPeekMinRemaining;
  private Float _sneakPeekMaxRemaining;

  /**
   * Null when max_bandwidth was absent.
   */
  private Integer _maxBandwidthBps;

  /**
   * Holds only names that matched an Overrides constant, and is an empty list, not null, when
   * nothing matched.
   */
  private List<Overrides> _overrides;

  /**
   * The whole configuration JSON as received, which parsePlugin reads from.
   */
  private JSONObject _rawFormat;
  /**
   * Loader image URL, with a protocol-relative form already prefixed with "http:", or null when
   * absent.
   */
  private String _loadImage;
  /**
   * Null unless the show object's endscreen was a string.
   */
  private String _endScreen = null;

  public String getId() {
    return _id;
  }

  public void setId(String id) {
    this._id = id;
  }

  public Boolean getAutoPlay() {
    return _autoPlay;
  }

  public void setAutoPlay(Boolean autoPlay) {
    this._autoPlay = autoPlay;
  }

  public Boolean getAutoPlayTvod() {
    return _autoPlayTvod;
  }

  public void setAutoPlayTvod(Boolean autoPlayTvod) {
    this._autoPlayTvod = autoPlayTvod;
  }

  public Boolean getAutoMute() {
    return _autoMute;
  }

  public void setAutoMute(Boolean autoMute) {
    this._autoMute = autoMute;
  }

  public Boolean getAutoHide() {
    return _autoHide;
  }

  public void setAutoHide(Boolean autoHide) {
    this._autoHide = autoHide;
  }

  public String getNormalAppearanceTheme() {
    return _normalAppearanceTheme;
  }

  public void setNormalAppearanceTheme(String normalAppearanceTheme) {
    this._normalAppearanceTheme = normalAppearanceTheme;
  }

  public Integer getNormalAppearanceColor() {
    return _normalAppearanceColor;
  }

  public void setNormalAppearanceColor(Integer normalAppearanceColor) {
    _normalAppearanceColor = normalAppearanceColor;
  }

  public String getFullscreenAppearanceTheme() {
    return _fullscreenAppearanceTheme;
  }

  public void setFullscreenAppearanceTheme(String fullscreenAppearanceTheme) {
    this._fullscreenAppearanceTheme = fullscreenAppearanceTheme;
  }

  public Integer getFullscreenAppearanceColor() {
    return _fullscreenAppearanceColor;
  }

  public void setFullscreenAppearanceColor(Integer fullscreenAppearanceColor) {
    this._fullscreenAppearanceColor = fullscreenAppearanceColor;
  }

  public Boolean getShowThumb() {
    return _showThumb;
  }

  public void setShowThumb(Boolean showThumb) {
    _showThumb = showThumb;
  }

  public Boolean getShowRating() {
    return _showRating;
  }

  public void setShowRating(Boolean showRating) {
    _showRating = showRating;
  }

  public Boolean getShowNicam() {
    return _showNicam;
  }

  public void setShowNicam(Boolean showNicam) {
    _showNicam = showNicam;
  }

  public Boolean getShowTitle() {
    return _showTitle;
  }

  public void setShowTitle(Boolean showTitle) {
    _showTitle = showTitle;
  }

  public Boolean getShowControls() {
    return _showControls;
  }

  public void setShowControls(Boolean showControls) {
    _showControls = showControls;
  }

  public Boolean getShowPlaylist() {
    return _showPlaylist;
  }

  public void setShowPlaylist(Boolean showPlaylist) {
    _showPlaylist = showPlaylist;
  }

  public Boolean getShowHeader() {
    return _showHeader;
  }

  public void setShowHeader(Boolean showHeader) {
    _showHeader = showHeader;
  }

  public Boolean getShowVideoDuration() {
    return _showVideoDuration;
  }

  public void setShowVideoDuration(Boolean showVideoDuration) {
    _showVideoDuration = showVideoDuration;
  }

  public Boolean getShowHeaderInitially() {
    return _showHeaderInitially;
  }

  public void setShowHeaderInitially(Boolean showHeaderInitially) {
    this._showHeaderInitially = showHeaderInitially;
  }

  public Float getSneakPeakPercentage() {
    return _sneakPeekPercentage;
  }

  public void setSneakPeakPercentage(Float sneakPeakPercentage) {
    _sneakPeekPercentage = sneakPeakPercentage;
  }

  public Float getSneakPeakMinRemaining() {
    return _sneakPeekMinRemaining;
  }

  public void setSneakPeakMinRemaining(Float sneakPeakMinRemaining) {
    _sneakPeekMinRemaining = sneakPeakMinRemaining;
  }

  public Float getSneakPeakMaxRemaining() {
    return _sneakPeekMaxRemaining;
  }

  public void setSneakPeakMaxRemaining(Float sneakPeakMaxRemaining) {
    _sneakPeekMaxRemaining = sneakPeakMaxRemaining;
  }

  public Integer getMaxBandwidthBps() {
    return _maxBandwidthBps;
  }

  public void setMaxBandwidthBps(Integer maxBandwidthBps) {
    this._maxBandwidthBps = maxBandwidthBps;
  }

  public List<Overrides> getOverrides() {
    return _overrides;
  }

  public void setOverrides(List<Overrides> overrides) {
    _overrides = overrides;
  }

  public JSONObject getRawFormat() {
    return _rawFormat;
  }

  public void setRawFormat(JSONObject rawFormat) {
    _rawFormat = rawFormat;
  }

  /**
   * Needs _rawFormat to be set first, or it throws NullPointerException. Unlike
   * ConfigurationDataRequest.resolvePluginConfigurationFromJson, it does not register the parser.
   * A missing plugins object or section throws JSONException to the caller instead of being
   * logged.
   */
  public void parsePlugin(String objectName, ConfigurationDataRequest.PluginConfigurationParser parser) throws JSONException {
    JSONObject pluginJson = _rawFormat.getJSONObject("plugins").getJSONObject(objectName);

    parser.parseJson(pluginJson);
  }

  public void setGifUrl(String urlString) {
    _loadImage = urlString;
  }

  @Nullable
  public String getGifUrl() {
    return _loadImage;
  }

  public String getEndScreen() {
    return _endScreen;
  }

  public void setEndScreen(String endScreen) {
    _endScreen = endScreen;
  }

  /**
   * Matched against override entries after upper-casing, so "color" selects COLOR.
   */
  public enum Overrides {
    AUTOPLAY, COLOR;
  }
}
