/*
 * Immutable Layout value that stores seven fields and exposes them through accessors annotated
 * with their JSON key names. It defines toString, equals and hashCode over all seven fields. The
 * constructor rejects null for name, zones, metadata and adZone but allows null for variant and
 * shareUrl, and equals and hashCode rely on that split.
 */
package nl.bririlio.android.core.block.api2.model.layout;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import java.util.List;
import nl.bririlio.android.core.block.api2.model.AdZone;
import nl.bririlio.android.core.block.api2.model.Meta;

abstract class $$AutoValue_Layout extends Layout {

  private final int id;

  private final String name;

  private final List<Zone> zones;

  private final Meta metadata;

  private final String variant;

  private final String shareUrl;

  private final AdZone adZone;

  $$AutoValue_Layout(
      int id,
      String name,
      List<Zone> zones,
      Meta metadata,
      @Nullable String variant,
      @Nullable String shareUrl,
      AdZone adZone) {
    // id is a primitive int, so it needs no null check, and 0 is accepted like any other value.
    this.id = id;
    // The exception message names the first null argument in parameter order; for example, "Null
    // zones" is thrown when name is set but zones is null.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (zones == null) {
      throw new NullPointerException("Null zones");
    }
    this.zones = zones;
    if (metadata == null) {
      throw new NullPointerException("Null metadata");
    }
    this.metadata = metadata;
    this.variant = variant;
    this.shareUrl = shareUrl;
    if (adZone == null) {
      throw new NullPointerException("Null adZone");
    }
    this.adZone = adZone;
  }

  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("zones")
  @Override
  public List<Zone> zones() {
    return zones;
  }

  /**
   * The accessor is called metadata(), but its JSON key is "meta".
   */
  @SerializedName("meta")
  @Override
  public Meta metadata() {
    return metadata;
  }

  @SerializedName("variant")
  @Nullable
  @Override
  public String variant() {
    return variant;
  }

  @SerializedName("share_url")
  @Nullable
  @Override
  public String shareUrl() {
    return shareUrl;
  }

  @SerializedName("ad_zone")
  @Override
  public AdZone adZone() {
    return adZone;
  }

  @Override
  public String toString() {
    return "Layout{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "zones=" + zones + ", "
        + "metadata=" + metadata + ", "
        + "variant=" + variant + ", "
        + "shareUrl=" + shareUrl + ", "
        + "adZone=" + adZone
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Layout can equal this one, compared through its accessors. Only variant and shareUrl are
    // compared null-safely, because they are the only fields that may be null here.
    if (o instanceof Layout) {
      Layout that = (Layout) o;
      return this.id == that.id()
          && this.name.equals(that.name())
          && this.zones.equals(that.zones())
          && this.metadata.equals(that.metadata())
          && (this.variant == null ? that.variant() == null : this.variant.equals(that.variant()))
          && (this.shareUrl == null ? that.shareUrl() == null : this.shareUrl.equals(that.shareUrl()))
          && this.adZone.equals(that.adZone());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field, in the same field order as
    // equals, and int overflow wraps silently. For example, with id 5 the first steps give 1000003
    // ^ 5 = 1000006 before name is mixed in. A null variant or shareUrl contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= zones.hashCode();
    h$ *= 1000003;
    h$ ^= metadata.hashCode();
    h$ *= 1000003;
    h$ ^= (variant == null) ? 0 : variant.hashCode();
    h$ *= 1000003;
    h$ ^= (shareUrl == null) ? 0 : shareUrl.hashCode();
    h$ *= 1000003;
    h$ ^= adZone.hashCode();
    return h$;
  }

}
