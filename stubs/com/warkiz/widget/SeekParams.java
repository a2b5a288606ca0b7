// Stand-in for the IndicatorSeekBar library (not served): what IndicatorSeekBar reports while it is moved;
// thumbPosition is the tick under the thumb.
package com.warkiz.widget;

public class SeekParams {

    public IndicatorSeekBar seekBar;
    public int progress;
    public boolean fromUser;
    public int thumbPosition;

    SeekParams(IndicatorSeekBar seekBar, int progress, boolean fromUser) {
        this.seekBar = seekBar;
        this.progress = progress;
        this.fromUser = fromUser;
        this.thumbPosition = progress;
    }
}
