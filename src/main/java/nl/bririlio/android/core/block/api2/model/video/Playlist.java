/*
 * Immutable playlist value with a title, an id and a list of videos, read from and written to JSON
 * through its Gson adapter under the keys "title", "videos" and "id".
 */
package nl.bririlio.android.core.block.api2.model.video;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;

import nl.bririlio.android.core.block.models.VideoModel;

@AutoValue
public abstract class Playlist {

  /**
   * A new adapter is created on each call, so defaults set on one adapter instance do not carry
   * over to another.
   */
  public static TypeAdapter<Playlist> typeAdapter(Gson gson) {
    return new AutoValue_Playlist.GsonTypeAdapter(gson);
  }

  public abstract String title();
  public abstract ArrayList<VideoModel> videos();
  public abstract String id();

}
