/*
 * Maps a Simple XML playlist element onto a plain object with four required attributes and an
 * optional tracklist of track models, read back through getters. The root is not strict, so
 * unknown elements and attributes are ignored. getTrack looks up one track by media id in the
 * parsed list.
 */
package nl.bririlio.android.nu.models.mediatool;

import java.util.ArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@SuppressWarnings("unused")
@Root(name = "playlist", strict = false)
public class NUMediatoolPlaylistModel {

    @Attribute
    private int version;

    @Attribute(name = "baseurl")
    private String baseUrl;

    @Attribute(name = "basepath")
    private String basePath;

    @Attribute(name = "channelid")
    private int channelId;

    @ElementList(name = "tracklist", required = false)
    private ArrayList<NUMediatoolTrackModel> tracklist;

    public NUMediatoolPlaylistModel() {

    }

    public int getVersion() {
        return version;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getBasePath() {
        return basePath;
    }

    public int getChannelId() {
        return channelId;
    }

    public ArrayList<NUMediatoolTrackModel> getTracklist() {
        return tracklist;
    }

    /**
     * Scans the list in document order and returns the first track whose media id equals the
     * argument, so with duplicate ids the earliest one wins; it returns null when the id is null,
     * when no tracklist was parsed, or when nothing matches.
     */
    public NUMediatoolTrackModel getTrack(String mediaId) {
        if (mediaId != null && tracklist != null) {
            for (NUMediatoolTrackModel track : tracklist) {
                if (mediaId.equals(track.getMediaId()))
                    return track;
            }
        }
        return null;
    }

}
