// Stand-in for the JW Player SDK, which the registry does not serve: one quality of a stream.
package com.jwplayer.pub.api.media.adaptive;

public class QualityLevel {
    private final int width;
    private final int height;
    public QualityLevel(int width, int height) { this.width = width; this.height = height; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
