/*
 * Describes a layout made of an id, a name, a list of zones, metadata, a variant, a share URL and
 * an ad zone. Gson reads it from JSON under the keys named by SerializedName, and it is passed
 * between components as a Parcelable.
 */
package nl.bririlio.android.core.block.api2.model.layout;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import nl.bririlio.android.core.block.api2.model.AdZone;
import nl.bririlio.android.core.block.api2.model.Meta;

public abstract class Layout implements Parcelable {

  @SerializedName("id")
  public abstract int id();

  @SerializedName("name")
  public abstract String name();

  @SerializedName("zones")
  public abstract List<Zone> zones();

  @SerializedName("meta")
  public abstract Meta metadata();

  @SerializedName("variant")
  public abstract String variant();

  @SerializedName("share_url")
  public abstract String shareUrl();

  @SerializedName("ad_zone")
  public abstract AdZone adZone();

  public static TypeAdapter<Layout> typeAdapter(Gson gson) {
    return new $AutoValue_Layout.GsonTypeAdapter(gson);
  }

}
