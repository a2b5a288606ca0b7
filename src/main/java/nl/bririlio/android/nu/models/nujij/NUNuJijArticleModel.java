/*
 * Holds discussion statistics for one article: id, click, comment and vote counts, and whether the
 * discussion is locked. Values come from a JSON object through parseJson or from a Parcel, and
 * writeToParcel writes them in the same order the Parcel constructor reads them.
 * getCommentCountAsString turns the comment count into a short display label.
 */
package nl.bririlio.android.nu.models.nujij;

import android.os.Parcel;
import android.os.Parcelable;

import nl.bririlio.android.nu.models.NUModel;

import org.json.JSONObject;

public class NUNuJijArticleModel extends NUModel {

	public static final Parcelable.Creator<NUNuJijArticleModel> CREATOR = new Parcelable.Creator<NUNuJijArticleModel>() {
		@Override
		public NUNuJijArticleModel createFromParcel(Parcel in) {
			return new NUNuJijArticleModel(in);
		}

		@Override
		public NUNuJijArticleModel[] newArray(int size) {
			return new NUNuJijArticleModel[size];
		}
	};

	private long id;
	private int clickCount;
	private int commentCount;
	private int voteCount;
	private boolean lockDiscussion;

	/**
	 * Leaves every field at its Java default: 0 for the numbers and false for lockDiscussion.
	 */
	public NUNuJijArticleModel() {
	}

	public NUNuJijArticleModel(JSONObject json) {
		super(json);
	}

	public NUNuJijArticleModel(Parcel in) {
		super(in);

		id = in.readLong();
		clickCount = in.readInt();
		commentCount = in.readInt();
		voteCount = in.readInt();
		// The flag travels as one byte, written as 1 or 0; any byte other than 1 reads back as
		// false.
		lockDiscussion = in.readByte() == 1;
	}

	@Override
	protected void parseJson(JSONObject json) {
		if (json != null) {

			// Each missing or non-numeric count becomes 0 and a missing lockDiscussion becomes
			// false, so a partial JSON object still yields a usable model.
			id = json.optLong("id");
			clickCount = json.optInt("clickCount", 0);
			commentCount = json.optInt("commentCount", 0);
			voteCount = json.optInt("voteCount", 0);
			lockDiscussion = json.optBoolean("lockDiscussion", false);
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

		dest.writeLong(getId());
		dest.writeInt(getClickCount());
		dest.writeInt(getCommentCount());
		dest.writeInt(getVoteCount());
		dest.writeByte((byte) (getLockDiscussion() ? 1 : 0));
	}

	// ==== GETTERS ===============================================================

	public long getId() {
		return id;
	}

	public int getClickCount() {
		return clickCount;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public String getCommentCountAsString() {

		// Integer division truncates to whole thousands: 1999 gives "1k+", 12345 gives "12k+", and
		// 999 stays "999".
		if (commentCount >= 1000) {
			return String.format("%dk+", commentCount / 1000);
		}
		else {
			return String.valueOf(commentCount);
		}
	}

	public int getVoteCount() {
		return voteCount;
	}

	public boolean getLockDiscussion() {
		return lockDiscussion;
	}
}
