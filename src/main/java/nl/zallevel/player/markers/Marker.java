package nl.zallevel.player.markers;

/**
 * Marker represents a position on the time when a roll can occur.
 */
public class Marker {

    private String _type;

    private Integer _startOffset;

    private Integer _duration;

    private Integer _delay;

    private boolean _used;

    /**
     * Constructor that initializes marker but leaves _used set to 'false' (not used ). Delay is set to 0 by default.
     *
     * @param type        String describing Marker type,
     * @param startOffset start offset in milliseconds
     * @param duration    duration of the marker
     */
    public Marker(String type, Integer startOffset, Integer duration) {
        this._type = type;
        this._startOffset = startOffset;
        this._duration = duration;

        // by default - not used
        this._used = false;
        // With no delay, the effective start equals startOffset.
        this._delay = 0;
    }

    /**
     * Return a String describing the marker type.
     *
     * @return marker type
     */
    public String getType() {
        return _type;
    }

    /**
     * Return a Marker's duration.
     *
     * @return Integer
     */
    public Integer getDuration() {
        return _duration;
    }

    /**
     * Return a Marker's offset + delay in milliseconds.
     *
     * @return Integer
     */
    public Integer getStartOffsetMilliseconds() {
        // Effective start time, e.g. an offset of 5000 with a delay of 30000 gives 35000. A null
        // startOffset throws here when it is unboxed.
        return _startOffset + _delay;
    }

    /**
     * Set marker as used or unused.
     *
     * @param _used true if marker has been used
     */
    public void setUsed(boolean _used) {
        this._used = _used;
    }

    /**
     * Reset a Marker so it can be used again.
     */
    public void reset() {
        // Clears only the used flag; any delay stays in place.
        this._used = false;
    }

    /**
     * Return whether a Marker has been used.
     *
     * @return true if already used, false otherwise
     */
    public boolean isUsed() {
        return _used;
    }

    public void use() {
        this._used = true;
    }

    /**
     * Set a Marker's delay in milliseconds (to be added to its
     * startOffset property).
     *
     * @param milliseconds amount of delay to be added to the marker time
     */
    public void delayByMilliseconds(int milliseconds) {
        // Replaces any earlier delay instead of adding to it, so delaying twice by 30000 still
        // yields offset + 30000.
        this._delay = milliseconds;
    }
}
