/*
 * An article block made of a type code, an id, an update time and a type-specific context object.
 * parseJson uses NUBlockType twice: to turn the type code into an int, and to parse the "context"
 * object for that type. The Parcel form writes translatedType, id, update time in milliseconds,
 * type and context, and readFromParcel reads them back in that same order.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import nl.bririlio.android.nu.models.articleblock.NUBlockContextModel;
import nl.bririlio.android.nu.models.articleblock.NUBlockType;

import org.json.JSONObject;

public class NUBlockModel extends NUModel {

    @SerializedName("type")
    private String type;
    @SerializedName("id")
    private long id;
    @SerializedName("updated_at")
    private Date updatedAt;
    @SerializedName("context")
    private NUBlockContextModel blockContext;

    /**
     * Int form of type, cached at construction; getType does not read it.
     */
    private int translatedType;

    public NUBlockModel(JSONObject json) {
        // Fields are filled directly by parseJson rather than through super(json).
        parseJson(json);
    }

    public NUBlockModel(Parcel in) {
        readFromParcel(in);
    }

    public NUBlockModel(String type, long id, NUBlockContextModel blockContext) {
        this.translatedType = NUBlockType.convertToInt(type);
        this.type = type;
        this.id = id;
        this.blockContext = blockContext;
    }

    @Override
    protected void parseJson(JSONObject json) {
        // A missing "type" gives an empty string, and a missing "id" gives 0.
        this.type = json.optString("type");
        this.translatedType = NUBlockType.convertToInt(this.type);
        this.id = json.optLong("id");
        this.updatedAt = parseJsonDate(json, "updated_at");
        // optJSONObject gives null when "context" is missing or is not an object.
        this.blockContext = NUBlockType.parseBlockContextByType(this.type, json.optJSONObject("context"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.translatedType);
        out.writeLong(this.id);
        // A null updatedAt is written as 0.
        out.writeLong(this.updatedAt == null ? 0 : this.updatedAt.getTime());
        out.writeString(this.type);
        out.writeParcelable(this.blockContext, flags);
    }

    private void readFromParcel(Parcel in) {
        this.translatedType = in.readInt();
        this.id = in.readLong();
        long updatedAt = in.readLong();
        // 0 is read back as null, so an update time of exactly epoch zero would also come back as
        // null.
        if (updatedAt != 0) {
            this.updatedAt = new Date(updatedAt);
        } else {
            this.updatedAt = null;
        }
        this.type = in.readString();
        // Uses the context class loader so the parcel can rebuild whichever context type was
        // written.
        this.blockContext = in.readParcelable(NUBlockContextModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<NUBlockModel> CREATOR
            = new Parcelable.Creator<NUBlockModel>() {
        public NUBlockModel createFromParcel(Parcel in) {
            return new NUBlockModel(in);
        }

        public NUBlockModel[] newArray(int size) {
            return new NUBlockModel[size];
        }
    };

    /**
     * Converts the type string again on every call instead of returning translatedType.
     */
    public int getType() {
        return NUBlockType.convertToInt(this.type);
    }

    public String getTypeCode() {
        return this.type;
    }

    public long getId() {
        return id;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public NUBlockContextModel getBlockContext() {
        return blockContext;
    }

    /**
     * This method has not been implemented yet.
     */
    @Override
    public boolean isValid() {
        throw new UnsupportedOperationException("This method has not been implemented yet.");
    }
}
