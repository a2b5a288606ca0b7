/*
 * Holds the int event type codes that Event carries and plugins check in onEvent. EventUtil maps a
 * code back to its constant name by reflection, which works only while every value stays unique.
 * Codes are grouped by range: playback 0-10, player state 20-27, ads and markers 30-37, interface
 * actions 40-45.
 */
package nl.zallevel.player.plugin;

/**
 * Class definition for a few read only vars the VideoPlayer is going to use
 *
 */
public class EventType {
    public static final int VIDEO_BUFFERING_STARTED = 0;
    public static final int VIDEO_BUFFERING_STOPPED = 1;
    public static final int VIDEO_START = 2;
    public static final int VIDEO_PLAY = 3;
    public static final int VIDEO_PAUSE = 4;
    public static final int VIDEO_STOP = 5;

    /**
     * Called when the player playhead reports progress.
     */
    public static final int VIDEO_PROGRESS = 6;

    public static final int VIDEO_SEEKING = 7;
    public static final int VIDEO_SOUGHT = 8;
    public static final int VIDEO_COMPLETED = 9;
    public static final int VIDEO_FIRST_PLAY = 10;

    /**
     * Ad and marker codes start at 30, above the player range at 20, so the numeric order of the
     * groups differs from the order they are declared in.
     */
    public static final int AD_PREROLL = 30;
    public static final int AD_MIDROLL = 31;
    public static final int AD_POSTROLL = 32;
    public static final int MARKER_FOUND = 33;
    public static final int AD_FIRST_PLAY = 34;
    public static final int AD_PLAY = 35;
    public static final int AD_PAUSE = 36;
    public static final int AD_COMPLETED = 37;

    public static final int PLAYER_CHECK_RESUME = 20;
    public static final int PLAYER_CHECK_PAUSE = 21;
    public static final int PLAYER_CHECK_EVERYTHING_COMPLETED = 22;
    public static final int PLAYER_EVERYTHING_COMPLETED = 23;
    public static final int PLAYER_DESTROY = 24;
    public static final int PLAYER_ERROR = 25;
    public static final int PLAYER_VOLUME_CHANGED = 26;
    public static final int PLAYER_CONFIGURATION_READY = 27;
    /**
     * A new code must not reuse an existing number, or EventUtil returns whichever matching field
     * reflection lists first.
     */
    public static final int THEME_SWITCH = 40;
    public static final int PLAY_BUTTON_PRESSED = 41;
    public static final int PAUSE_BUTTON_PRESSED = 42;
    public static final int VIEW_RESIZE = 43;
    public static final int PLAYER_ENTERED_FULLSCREEN = 44;
    public static final int PLAYER_LEFT_FULLSCREEN = 45;




}
