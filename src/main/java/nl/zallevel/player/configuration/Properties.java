/*
 * Shared string constants for logging, preferences and metadata keys, with no logic.
 */
package nl.zallevel.player.configuration;

public class Properties {
  /** Tag for default logger */
  public static final String DEFAULT_TAG = "KijkPlayer";

  public static final String PLAYER_PREFERENCES = "kijk_player_preferences";

  /**
   * Each metadata key, like AD_TYPE, is its constant's name in lowercase, so a key seen at runtime
   * maps straight back to its constant.
   */
  public static final String METADATA_VIDEO_DURATION_MILLIS = "metadata_video_duration_millis";
  public static final String METADATA_VIDEO_POSITION_MILLIS = "metadata_video_position_millis";
  public static final String METADATA_VIDEO_SEEK_POSITION_MILLIS = "metadata_video_seek_position_millis";
  public static final String METADATA_MARKER_POSITION_MILLIS = "metadata_marker_position_millis";
  public static final String METADATA_VIDEO_SOUND_MAX = "metadata_video_sound_max";
  public static final String METADATA_VIDEO_SOUND_VOLUME = "metadata_video_sound_volume";
  public static final String METADATA_PLAYER_ERROR_CODE = "metadata_player_error_code";
  public static final String METADATA_PLAYER_ERROR_MESSAGE = "metadata_player_error_message";

  public static final String AD_TYPE = "ad_type";
}
