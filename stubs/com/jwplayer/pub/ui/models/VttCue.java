// Stand-in for the JW Player SDK, which the registry does not serve: one cue of a chapters track.
package com.jwplayer.pub.ui.models;

public class VttCue {
    private final String text;
    private final double start;
    public VttCue(String text, double start) { this.text = text; this.start = start; }
    public String getText() { return text; }
    public double getStart() { return start; }
}
