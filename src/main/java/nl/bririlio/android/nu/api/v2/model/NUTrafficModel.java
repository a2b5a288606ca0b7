/*
 * Holds a traffic summary: a total count, alert and jam counts and a total length in kilometres.
 * It is filled from a JSON object with optInt, and the SerializedName annotations map the same
 * keys. writeToParcel writes the four ints, and the Parcel constructor reads them back in the same
 * order after super(in).
 */
package nl.bririlio.android.nu.api.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import nl.bririlio.android.nu.models.NUModel;

import org.json.JSONObject;

public class NUTrafficModel extends NUModel {
	@SerializedName("count")
	private int count;
	@SerializedName("count_alerts")
	private int countAlerts;
	@SerializedName("count_jams")
	private int countJams;
	@SerializedName("total_length_km")
	private int totalLengthKM;
	private Date updatedAt;


	public NUTrafficModel(JSONObject jsonObject) {
		super(jsonObject);
	}

	@Override
	protected void parseJson(JSONObject jsonObject) {
		// A null object leaves all four counts at their default of 0.
		if (jsonObject == null) {
			return;
		}

		// optInt returns 0 for a missing key or a value that is not a number.
		this.count = jsonObject.optInt("count");
		this.countAlerts = jsonObject.optInt("count_alerts");
		this.countJams = jsonObject.optInt("count_jams");
		this.totalLengthKM = jsonObject.optInt("total_length_km");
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
		dest.writeInt(this.getCount());
		dest.writeInt(this.getCountAlerts());
		dest.writeInt(this.getCountJams());
		dest.writeInt(this.getTotalLengthKM());
	}

	/**
	 * Reads count, alerts, jams and length in the order writeToParcel writes them.
	 */
	public NUTrafficModel(Parcel in) {
		super(in);

		this.count = in.readInt();
		this.countAlerts = in.readInt();
		this.countJams = in.readInt();
		this.totalLengthKM = in.readInt();
	}

	public static final Parcelable.Creator<NUTrafficModel> CREATOR = new Parcelable.Creator<NUTrafficModel>() {
		@Override
		public NUTrafficModel createFromParcel(Parcel in) {
			return new NUTrafficModel(in);
		}

		@Override
		public NUTrafficModel[] newArray(int size) {
			return new NUTrafficModel[size];
		}
	};

	// Getters
	public int getCount() {
		return count;
	}

	public int getCountAlerts() {
		return countAlerts;
	}

	public int getCountJams() {
		return countJams;
	}

	public int getTotalLengthKM() {
		return totalLengthKM;
	}
}
