/*
 * One shop offer taken from a price element: total price, logo, customer, and an optional rating
 * with a count attribute. It is built from XML by NUKieskeurigModel or restored from a Parcel. The
 * constructor that reads the Parcel must read fields in the order writeToParcel writes them.
 */
package nl.bririlio.android.nu.api.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class NUKieskeurigPriceModel implements Parcelable {
	public static final Creator<NUKieskeurigPriceModel> CREATOR = new Creator<NUKieskeurigPriceModel>() {
		@Override
		public NUKieskeurigPriceModel createFromParcel(Parcel source) {
			return new NUKieskeurigPriceModel(source);
		}

		@Override
		public NUKieskeurigPriceModel[] newArray(int size) {
			return new NUKieskeurigPriceModel[size];
		}
	};

	/**
	 * Not final, because these stay 0 unless a rating element with a first child node is present.
	 */
	private float ratingValue;
	private int ratingCount;
	private final float price;
	private final String logo;
	private final String customer;

	public NUKieskeurigPriceModel(Element priceNode) {
		// price
		String price = NUKieskeurigModel.getValueForTag(priceNode, "pricetotal");
		// A missing or empty pricetotal gives 0. Float.parseFloat needs a decimal point, and text
		// it cannot read throws NumberFormatException, which is not caught here.
		this.price = (price == null || price.length() == 0) ? 0 : Float.parseFloat(price);

		// logo
		this.logo = NUKieskeurigModel.getValueForTag(priceNode, "logo");
		// customer
		this.customer = NUKieskeurigModel.getValueForTag(priceNode, "customer");

		// rating.value
		// rating.count
		NodeList ratingNodeList = priceNode.getElementsByTagName("rating");
		// getElementsByTagName also matches nested elements; only the first rating found is used.
		if (ratingNodeList != null && ratingNodeList.getLength() > 0) {
			Node ratingNode = ratingNodeList.item(0);
			if (ratingNode != null && ratingNode.getChildNodes().getLength() > 0) {
				String ratingString = ratingNode.getChildNodes().item(0).getNodeValue();
				// The comma is turned into a point before parsing, so "4,5" becomes 4.5f; empty
				// text gives 0.
				this.ratingValue = (ratingString == null || ratingString.length() == 0) ? 0 : Float.parseFloat(ratingString.replace(",", "."));

				if (ratingNode.getAttributes() != null) {
					Node countNode = ratingNode.getAttributes().getNamedItem("count");
					if (countNode != null) {
						String countNodeValue = countNode.getNodeValue();
						// The count attribute must be a plain integer, for example "12"; an empty
						// value gives 0.
						this.ratingCount = (countNodeValue == null || countNodeValue.length() == 0) ? 0 : Integer.parseInt(countNodeValue);
					}
				}
			}
		}
	}

	/**
	 * Order: ratingValue, ratingCount, price, logo, customer.
	 */
	public NUKieskeurigPriceModel(Parcel in) {
		this.ratingValue = in.readFloat();
		this.ratingCount = in.readInt();
		this.price = in.readFloat();
		this.logo = in.readString();
		this.customer = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeFloat(this.ratingValue);
		dest.writeInt(this.ratingCount);
		dest.writeFloat(this.price);
		dest.writeString(this.logo);
		dest.writeString(this.customer);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public float getRatingValue() {
		return ratingValue;
	}

	public int getRatingCount() {
		return ratingCount;
	}

	public float getPrice() {
		return price;
	}

	public String getLogo() {
		return logo;
	}

	public String getCustomer() {
		return customer;
	}
}
