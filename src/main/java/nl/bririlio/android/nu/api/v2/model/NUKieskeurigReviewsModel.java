/*
 * Holds one review score as a label and a number, read from a part element of the Reviews section,
 * and carries it as a Parcelable.
 */
package nl.bririlio.android.nu.api.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.w3c.dom.Element;

public class NUKieskeurigReviewsModel implements Parcelable {
	public static final Creator<NUKieskeurigReviewsModel> CREATOR = new Creator<NUKieskeurigReviewsModel>() {
		@Override
		public NUKieskeurigReviewsModel createFromParcel(Parcel source) {
			return new NUKieskeurigReviewsModel(source);
		}

		@Override
		public NUKieskeurigReviewsModel[] newArray(int size) {
			return new NUKieskeurigReviewsModel[size];
		}
	};

	private final String label;
	private final float value;

	public NUKieskeurigReviewsModel(Element reviewNode) {
		this.label = NUKieskeurigModel.getValueForTag(reviewNode, "label");

		String value = NUKieskeurigModel.getValueForTag(reviewNode, "value");
		// Commas become points before parsing, so "8,5" gives 8.5f; a missing or empty value gives
		// 0.
		this.value = (value == null || value.length() == 0) ? 0 : Float.parseFloat(value.replace(",", "."));
	}

	/**
	 * Reads the label and then the value, the same order writeToParcel writes them.
	 */
	public NUKieskeurigReviewsModel(Parcel in) {
		this.label = in.readString();
		this.value = in.readFloat();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.label);
		dest.writeFloat(this.value);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getLabel() {
		return label;
	}

	public float getValue() {
		return value;
	}
}
