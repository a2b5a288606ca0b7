// Stand-in for the JW Player SDK, which the registry does not serve: one video of a playlist.
package com.jwplayer.pub.api.media.playlists;

/**
 * Keeps only file, media ID, title, image, description and duration; the SDK's playlist item also
 * carries sources, caption tracks and an ad schedule.
 */
public class PlaylistItem {
    private final String file;
    private final String mediaId;
    private final String title;
    private final String image;
    private final String description;
    private final double duration;

    private PlaylistItem(Builder b) {
        file = b.file; mediaId = b.mediaId; title = b.title; image = b.image; description = b.description; duration = b.duration;
    }

    public String getFile() { return file; }
    public String getMediaId() { return mediaId; }
    public String getTitle() { return title; }
    public String getImage() { return image; }
    public String getDescription() { return description; }
    public double getDuration() { return duration; }

    public static class Builder {
        private String file, mediaId, title, image, description;
        private double duration;
        public Builder file(String file) { this.file = file; return this; }
        public Builder mediaId(String mediaId) { this.mediaId = mediaId; return this; }
        public Builder title(String title) { this.title = title; return this; }
        public Builder image(String image) { this.image = image; return this; }
        public Builder description(String description) { this.description = description; return this; }
        public Builder duration(double duration) { this.duration = duration; return this; }
        public PlaylistItem build() { return new PlaylistItem(this); }
    }
}
