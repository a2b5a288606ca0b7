/*
 * Six regions used as forecast map keys; each constant's JSON name is the string in its
 * SerializedName annotation, not the constant name.
 */
package nl.bririlio.android.core.block.api2.model.weather;

import com.google.gson.annotations.SerializedName;

public enum WeatherRegion {

    @SerializedName("noordwest")
    NORTHWEST,
    @SerializedName("noord")
    NORTH,
    @SerializedName("midden")
    CENTER,
    @SerializedName("oost")
    EAST,
    @SerializedName("zuidwest")
    SOUTHWEST,
    @SerializedName("zuidoost")
    SOUTHEAST
}
