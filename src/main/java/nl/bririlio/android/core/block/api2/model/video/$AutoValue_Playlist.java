/*
 * Immutable playlist value with a title, an id and an ArrayList of VideoModel items. All three are
 * required to be non-null, and equality and hashing compare them property by property.
 */
package nl.bririlio.android.core.block.api2.model.video;

import java.util.ArrayList;
import nl.bririlio.android.core.block.models.VideoModel;

abstract class $AutoValue_Playlist extends Playlist {

  private final String title;

  private final ArrayList<VideoModel> videos;

  private final String id;

  $AutoValue_Playlist(
      String title,
      ArrayList<VideoModel> videos,
      String id) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (videos == null) {
      throw new NullPointerException("Null videos");
    }
    // The list reference is stored as given, not copied, so later changes made through the
    // caller's list show up in videos(), equals and hashCode.
    this.videos = videos;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public ArrayList<VideoModel> videos() {
    return videos;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String toString() {
    return "Playlist{"
        + "title=" + title + ", "
        + "videos=" + videos + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Playlist) {
      Playlist that = (Playlist) o;
      // List equality depends on order, so the same videos in a different order make two playlists
      // unequal.
      return this.title.equals(that.title())
          && this.videos.equals(that.videos())
          && this.id.equals(that.id());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next property's hash, in declaration order.
    // The int product wraps on overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= videos.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    return h$;
  }

}
