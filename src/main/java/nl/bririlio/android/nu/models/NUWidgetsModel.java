/*
 * Summarises several dashboard widgets from one JSON object: how many football matches are in
 * progress, current temperature and weather code, traffic count and total length in km, one stock
 * quote, and a train incident count. parseJson reads each group only when its nested object is
 * present and otherwise leaves that group's fields at their defaults. writeToParcel and the Parcel
 * constructor carry the ten values in one shared order.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class NUWidgetsModel extends NUModel {

    private int footballLiveCounter;
    private float weatherTemperature;
    private String weatherCode;
    private int trafficCount;
    private int trafficTotalLengthKm;
    private String stocksSymbol;
    private float stocksLast;
    private String stocksName;
    private float stocksChange;
    private int incidentsCount;

    public NUWidgetsModel(Parcel in) {
        // Reads the parent part, then the ten fields in exactly the order writeToParcel writes
        // them.
        super(in);
        footballLiveCounter = in.readInt();
        weatherTemperature = in.readFloat();
        weatherCode = in.readString();
        trafficCount = in.readInt();
        trafficTotalLengthKm = in.readInt();
        stocksSymbol = in.readString();
        stocksLast = in.readFloat();
        stocksName = in.readString();
        stocksChange = in.readFloat();
        incidentsCount = in.readInt();
    }

    public NUWidgetsModel(JSONObject jsonObject) {
        super(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) {
        // A null object leaves every field at its default: 0, 0f or null.
        if (jsonObject != null) {
            final JSONObject jFootball = jsonObject.optJSONObject("football");
            if (jFootball != null) {
                // Each key of "football" is one match; it counts as live when b_Started is true
                // and b_Finished is false or missing, so matches flagged (true, false), (true,
                // true) and (false, false) give 1. Entries that are not JSON objects are skipped.
                // The count adds to the field's current value, 0 on a fresh model.
                final Iterator<String> iterator = jFootball.keys();
                while (iterator.hasNext()) {
                    final String key = iterator.next();
                    try {
                        final JSONObject match = jFootball.getJSONObject(key);
                        final boolean started = match.optBoolean("b_Started", false);
                        final boolean ended = match.optBoolean("b_Finished", false);
                        if (started && !ended) {
                            footballLiveCounter++;
                        }
                    } catch (JSONException e) {
                        // do nothing
                    }
                }
            }

            final JSONObject jWeather = jsonObject.optJSONObject("weather");
            if (jWeather != null) {
                // optDouble yields NaN when temperature_c is absent or not numeric, and the cast
                // keeps NaN; optString gives an empty string for a missing weather_code.
                weatherTemperature = (float) jWeather.optDouble("temperature_c");
                weatherCode = jWeather.optString("weather_code");
            }

            final JSONObject jTraffic = jsonObject.optJSONObject("traffic");
            if (jTraffic != null) {
                // A missing or non-numeric count or length becomes 0.
                trafficCount = jTraffic.optInt("count");
                trafficTotalLengthKm = jTraffic.optInt("total_length_km");
            }

            final JSONObject jStocks = jsonObject.optJSONObject("stocks");
            if (jStocks != null) {
                stocksSymbol = jStocks.optString("symbol");
                // The stock values follow the same NaN and empty-string defaults as the weather
                // group.
                stocksLast = (float) jStocks.optDouble("last");
                stocksName = jStocks.optString("name");
                stocksChange = (float) jStocks.optDouble("change");
            }

            final JSONObject jTrain = jsonObject.optJSONObject("train");
            if (jTrain != null) {
                incidentsCount = jTrain.optInt("incidents_count");
            }
        }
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
    public void writeToParcel(Parcel parcel, int flags) {
        // Any added field must go in the same position here and in the Parcel constructor.
        parcel.writeInt(footballLiveCounter);
        parcel.writeFloat(weatherTemperature);
        parcel.writeString(weatherCode);
        parcel.writeInt(trafficCount);
        parcel.writeInt(trafficTotalLengthKm);
        parcel.writeString(stocksSymbol);
        parcel.writeFloat(stocksLast);
        parcel.writeString(stocksName);
        parcel.writeFloat(stocksChange);
        parcel.writeInt(incidentsCount);
    }

    public int getFootballLiveCounter() {
        return footballLiveCounter;
    }

    public float getWeatherTemperature() {
        return weatherTemperature;
    }

    public String getWeatherCode() {
        return weatherCode;
    }

    public int getTrafficCount() {
        return trafficCount;
    }

    public int getTrafficTotalLengthKm() {
        return trafficTotalLengthKm;
    }

    public String getStocksSymbol() {
        return stocksSymbol;
    }

    public float getStocksLast() {
        return stocksLast;
    }

    public String getStocksName() {
        return stocksName;
    }

    public float getStocksChange() {
        return stocksChange;
    }

    public int getIncidentsCount() {
        return incidentsCount;
    }

    public static final Parcelable.Creator<NUWidgetsModel> CREATOR = new Parcelable.Creator<NUWidgetsModel>() {
        @Override
        public NUWidgetsModel createFromParcel(Parcel p) {
            return new NUWidgetsModel(p);
        }

        @Override
        public NUWidgetsModel[] newArray(int size) {
            return new NUWidgetsModel[size];
        }
    };
}
