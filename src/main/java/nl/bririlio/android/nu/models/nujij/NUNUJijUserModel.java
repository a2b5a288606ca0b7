/*
 * Holds a user's numeric id, image URL and name, filled from a JSON object through parseJson or
 * read back from a Parcel. writeToParcel writes the fields as a long and then two strings, in the
 * same order the Parcel constructor reads them.
 */
package nl.bririlio.android.nu.models.nujij;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.nu.models.NUModel;

import org.json.JSONObject;

public class NUNUJijUserModel extends NUModel {

	public static final Parcelable.Creator<NUNUJijUserModel> CREATOR = new Parcelable.Creator<NUNUJijUserModel>() {
		@Override
		public NUNUJijUserModel createFromParcel(Parcel in) {
			return new NUNUJijUserModel(in);
		}

		@Override
		public NUNUJijUserModel[] newArray(int size) {
			return new NUNUJijUserModel[size];
		}
	};

	private long id;
	private String imageUrl;
	private String name;

	public NUNUJijUserModel(JSONObject json) {
		super(json);
	}

	public NUNUJijUserModel(Parcel in) {
		super(in);

		// These reads come after the superclass constructor has read from the same Parcel, and
		// they must follow writeToParcel's order (long, string, string) or every value shifts.
		id = in.readLong();
		imageUrl = in.readString();
		name = in.readString();
	}

	@Override
	protected void parseJson(JSONObject json) {
		if (json != null) {

			// optLong yields 0 when "id" is missing or is not a number.
			id = json.optLong("id");
			// isNull is true both for an absent key and for a JSON null, so either case stores
			// null instead of letting optString return the text "null".
			imageUrl = json.isNull("image") ? null : json.optString("image", null);
			name = json.isNull("name") ? null : json.optString("name", null);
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

		// This write order is the contract with the Parcel constructor; reordering one side alone
		// corrupts the fields.
		dest.writeLong(getId());
		dest.writeString(getImageUrl());
		dest.writeString(getName());
	}

	// ==== GETTERS ===============================================================

	public long getId() {
		return id;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getName() {
		return name;
	}
}
