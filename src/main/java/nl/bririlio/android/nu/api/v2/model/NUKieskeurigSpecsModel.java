/*
 * Holds one product specification as five strings. Each is read from a child element of a
 * specification element through NUKieskeurigModel.getValueForTag and is null when that tag is
 * missing. Instances are carried as Parcelables, and the Parcel constructor reads the same five
 * fields in the order writeToParcel writes them.
 */
package nl.bririlio.android.nu.api.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.w3c.dom.Element;

public class NUKieskeurigSpecsModel implements Parcelable {
	public static final Creator<NUKieskeurigSpecsModel> CREATOR = new Creator<NUKieskeurigSpecsModel>() {
		@Override
		public NUKieskeurigSpecsModel createFromParcel(Parcel source) {
			return new NUKieskeurigSpecsModel(source);
		}

		@Override
		public NUKieskeurigSpecsModel[] newArray(int size) {
			return new NUKieskeurigSpecsModel[size];
		}
	};

	private final String name;
	private final String label;
	private final String header;
	private final String value;
	private final String postfix;

	public NUKieskeurigSpecsModel(Element specNode) {
		// getValueForTag looks for a descendant element named unique_name; it does not read
		// attributes of the specification element itself.
		this.name = NUKieskeurigModel.getValueForTag(specNode, "unique_name");
		this.label = NUKieskeurigModel.getValueForTag(specNode, "label");
		this.header = NUKieskeurigModel.getValueForTag(specNode, "header");
		this.value = NUKieskeurigModel.getValueForTag(specNode, "value");
		this.postfix = NUKieskeurigModel.getValueForTag(specNode, "postfix");
	}

	/**
	 * Order: name, label, header, value, postfix.
	 */
	public NUKieskeurigSpecsModel(Parcel in) {
		this.name = in.readString();
		this.label = in.readString();
		this.header = in.readString();
		this.value = in.readString();
		this.postfix = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.name);
		dest.writeString(this.label);
		dest.writeString(this.header);
		dest.writeString(this.value);
		dest.writeString(this.postfix);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getName() {
		return name;
	}

	public String getLabel() {
		return label;
	}

	public String getHeader() {
		return header;
	}

	public String getValue() {
		return value;
	}

	public String getPostfix() {
		return postfix;
	}
}
