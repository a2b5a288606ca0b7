// Stand-in for the JW Player SDK, which the registry does not serve: the quality a player shows.
package com.jwplayer.pub.api.media.adaptive;

public class VisualQuality {
    private final QualityLevel qualityLevel;
    public VisualQuality(QualityLevel qualityLevel) { this.qualityLevel = qualityLevel; }
    public QualityLevel getQualityLevel() { return qualityLevel; }
}
