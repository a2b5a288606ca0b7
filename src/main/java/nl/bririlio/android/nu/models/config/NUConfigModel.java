/*
 * Top-level configuration that gathers region sections, account screens, an app update config and
 * database shards. parseJson builds each part from its key in a JSON object, handing every
 * non-null entry to that model's JSON constructor, and the Parcel constructor restores the same
 * parts. Both paths leave the three lists non-null and empty when nothing was found, while
 * appUpdates may stay null. The key constants feed both the @SerializedName annotations and
 * parseJson, so changing one constant changes both.
 */
package nl.bririlio.android.nu.models.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import nl.bririlio.android.nu.models.NUModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NUConfigModel extends NUModel {

    private static final String REGION_SECTIONS = "region_sections";
    private static final String ACCOUNT_SCREENS = "account_screens_sa_package";
    private static final String APP_UPDATES = "app_updates";
    private static final String LIVE_DATABASE_SHARDS = "live_database_shards";


    @SerializedName(REGION_SECTIONS) private ArrayList<NUConfigRegionSectionModel> regionSectionModels;
    @SerializedName(ACCOUNT_SCREENS) private ArrayList<NUAccountScreen> accountScreens;
    @SerializedName(LIVE_DATABASE_SHARDS) private ArrayList<NUDatabaseShardModel> shards;
    @SerializedName(APP_UPDATES) private NUAppUpdateConfig appUpdates;

    public NUConfigModel(Parcel in) {
        super(in);

        // The lists are created before readList because readList appends into an existing list.
        this.regionSectionModels = new ArrayList<>();
        this.accountScreens = new ArrayList<>();
        this.shards = new ArrayList<>();

        in.readList(this.regionSectionModels, NUConfigRegionSectionModel.class.getClassLoader());
        in.readList(this.accountScreens, NUAccountScreen.class.getClassLoader());
        // appUpdates is read between the account screens and the shards, matching its place in
        // writeToParcel, so the two orders must change together.
        this.appUpdates = in.readParcelable(NUAppUpdateConfig.class.getClassLoader());
        in.readList(this.shards, NUDatabaseShardModel.class.getClassLoader());
    }

    public NUConfigModel(JSONObject jsonObject) {
        parseJson(jsonObject);
    }

    @Override
    protected void parseJson(JSONObject jsonObject) {

        this.regionSectionModels = new ArrayList<>();
        this.accountScreens = new ArrayList<>();
        this.shards = new ArrayList<>();

        // A missing or non-array key gives null here and leaves the list empty, and null slots are
        // skipped, so [{...}, null, {...}] yields two models.
        JSONArray jsonArray = jsonObject.optJSONArray(REGION_SECTIONS);
        if (jsonArray != null) {
            int jsonArrayLength = jsonArray.length();
            for (int i = 0; i < jsonArrayLength; i++) {
                if (!jsonArray.isNull(i)) {
                    this.regionSectionModels.add(new NUConfigRegionSectionModel(jsonArray.optJSONObject(i)));
                }
            }
        }

        jsonArray = jsonObject.optJSONArray(ACCOUNT_SCREENS);
        if (jsonArray != null) {
            int jsonArrayLength = jsonArray.length();
            for (int i = 0; i < jsonArrayLength; i++) {
                if (!jsonArray.isNull(i)) {
                    this.accountScreens.add(new NUAccountScreen(jsonArray.optJSONObject(i)));
                }
            }
        }

        try {
            // A JSONException from a non-object value is caught and printed, which leaves
            // appUpdates null; parsing then continues with the shards.
            this.appUpdates = jsonObject.isNull(APP_UPDATES) ? null : new NUAppUpdateConfig(jsonObject.getJSONObject(APP_UPDATES));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        jsonArray = jsonObject.optJSONArray(LIVE_DATABASE_SHARDS);
        if (jsonArray != null) {
            int jsonArrayLength = jsonArray.length();
            for (int i = 0; i < jsonArrayLength; i++) {
                if (!jsonArray.isNull(i)) {
                    this.shards.add(new NUDatabaseShardModel(jsonArray.optJSONObject(i)));
                }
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
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes each Parcelable element with its class name, and readList uses that
        // name with the given class loader to find the CREATOR.
        dest.writeList(this.regionSectionModels);
        dest.writeList(this.accountScreens);
        dest.writeParcelable(this.appUpdates, flags);
        dest.writeList(this.shards);
    }

    public static final Parcelable.Creator<NUConfigModel> CREATOR = new Parcelable.Creator<NUConfigModel>() {

        public NUConfigModel createFromParcel(Parcel in) {
            return new NUConfigModel(in);
        }

        public NUConfigModel[] newArray(int size) {
            return new NUConfigModel[size];
        }
    };

    /**
     * Returns the live list, so a caller's changes alter this model.
     */
    public ArrayList<NUConfigRegionSectionModel> getRegionSectionModels() {
        return this.regionSectionModels;
    }

    public ArrayList<NUAccountScreen> getAccountScreens() {
        return this.accountScreens;
    }

    public NUAppUpdateConfig getAppUpdates() {
        return this.appUpdates;
    }

    public ArrayList<NUDatabaseShardModel> getShards() {
        return this.shards;
    }
}
