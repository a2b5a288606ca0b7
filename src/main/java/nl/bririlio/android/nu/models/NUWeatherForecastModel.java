/*
 * Holds one day of a weather forecast read from JSON: weekday abbreviation, weather code, minimum
 * and maximum temperature in Celsius, sun chance, wind force and wind direction. parseJson fills
 * these fields, and writeToParcel and the Parcel constructor carry them in one fixed order.
 * getWeekday turns the stored abbreviation into the Weekday enum.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class NUWeatherForecastModel extends NUModel{

    @SerializedName("weekday")
    private String weekday;

    @SerializedName("weather_code")
    private String weatherCode;

    @SerializedName("temperature_min_c")
    private int temperatureMinimumC;

    @SerializedName("temperature_max_c")
    private int temperatureMaximumC;

    @SerializedName("sun_pct")
    private int sunPercentChance;

    @SerializedName("wind_bft")
    private int windBeaufort;

    @SerializedName("wind_direction")
    private String windDirection;

    private int precipitationMm;
    private int precipitationPercentChance;

    /**
     * Fields are filled by calling parseJson directly; only the parent's no-argument constructor
     * runs before it.
     */
    public NUWeatherForecastModel (JSONObject jsonObject) {
        parseJson(jsonObject);
    }
    public NUWeatherForecastModel(Parcel in) {
        // Reads the parent part, then the seven fields in the order writeToParcel writes them.
        super(in);
        weekday = in.readString();
        weatherCode =  in.readString();
        temperatureMinimumC = in.readInt();
        temperatureMaximumC = in.readInt();
        sunPercentChance = in.readInt();
        windBeaufort = in.readInt();
        windDirection = in.readString();
    }

    @Override
    protected void parseJson(JSONObject jsonObject) {
        // Absent or null keys give null strings; the integer fields use optInt, so missing or
        // non-numeric values become 0.
        weekday = jsonObject.isNull("weekday") ? null : jsonObject.optString("weekday", "ma");
        weatherCode = jsonObject.isNull("weather_code") ? null : jsonObject.optString("weather_code", "");
        temperatureMinimumC = jsonObject.optInt("temperature_min_c");
        temperatureMaximumC = jsonObject.optInt("temperature_max_c");
        sunPercentChance = jsonObject.optInt("sun_pct");
        windBeaufort = jsonObject.optInt("wind_bft");
        windDirection = jsonObject.isNull("wind_direction") ? null : jsonObject.optString("wind_direction", "");
    }

    @Override
    public boolean isValid() {
        throw new UnsupportedOperationException("This method has not been implemented yet.");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order is the read order in the Parcel constructor; change both together.
        parcel.writeString(weekday);
        parcel.writeString(weatherCode);
        parcel.writeInt(temperatureMinimumC);
        parcel.writeInt(temperatureMaximumC);
        parcel.writeInt(sunPercentChance);
        parcel.writeInt(windBeaufort);
        parcel.writeString(windDirection);
    }

    public enum Weekday {Sunday, Monday, Tuesday, Wednesday, Thursday, Friday, Saturday}

    // Maps the Dutch weekday abbreviation, defaulting to Monday
    public Weekday getWeekday() {
        // A null or unrecognised value keeps this Monday default; matching ignores case, so "ZO"
        // gives Sunday.
        Weekday weekday = Weekday.Monday;

        if ("ma".equalsIgnoreCase(this.weekday)) {
            weekday = Weekday.Monday;
        } else if ("di".equalsIgnoreCase(this.weekday)) {
            weekday = Weekday.Tuesday;
        } else if ("wo".equalsIgnoreCase(this.weekday)) {
            weekday = Weekday.Wednesday;
        } else if ("do".equalsIgnoreCase(this.weekday)) {
            weekday = Weekday.Thursday;
        } else if ("vr".equalsIgnoreCase(this.weekday)) {
            weekday = Weekday.Friday;
        } else if ("za".equalsIgnoreCase(this.weekday)) {
            weekday = Weekday.Saturday;
        } else if ("zo".equalsIgnoreCase(this.weekday)) {
            weekday = Weekday.Sunday;
        }

        return weekday;
    }

    public String getWeatherCode() {
        return weatherCode;
    }

    public int getTemperatureMinimumC() {
        return temperatureMinimumC;
    }
    public int getTemperatureMaximumC() {
        return temperatureMaximumC;
    }
    public int getSunPercentChance() {
        return sunPercentChance;
    }
    public int getWindBeaufort() {
        return windBeaufort;
    }
    public String getWindDirection() {
        return windDirection;
    }
}
