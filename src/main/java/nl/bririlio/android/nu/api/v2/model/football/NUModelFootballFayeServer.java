/*
 * Holds the scheme, host and port of a server, filled from a JSONObject by createFromJson or from
 * a Parcel. parseJson reads keys leniently, so missing keys give empty strings and port 0 rather
 * than failing. The Parcel constructor reads scheme, host and port in the same order writeToParcel
 * writes them.
 */
package nl.bririlio.android.nu.api.v2.model.football;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class NUModelFootballFayeServer implements Parcelable {
    @SerializedName("scheme")
    private String scheme;

    @SerializedName("host")
    private String host;

    @SerializedName("port")
    private int port;

    public NUModelFootballFayeServer() {
    }

    public NUModelFootballFayeServer(Parcel in) {
        this.scheme = in.readString();
        this.host = in.readString();
        this.port = in.readInt();
    }

    public static NUModelFootballFayeServer createFromJson(JSONObject jObject) {
        NUModelFootballFayeServer server = new NUModelFootballFayeServer();
        server.parseJson(jObject);
        return server;
    }

    /**
     * From other packages only subclasses can call this; other callers go through createFromJson,
     * which builds an empty object and then calls it.
     */
    protected void parseJson(JSONObject jObject) {
        scheme = jObject.optString("scheme");
        host = jObject.optString("host");
        port = jObject.optInt("port");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(scheme);
        parcel.writeString(host);
        parcel.writeInt(port);
    }

    public String getScheme() {
        return scheme;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    /**
     * Static creator Android uses to rebuild servers from a Parcel; newArray only makes an empty
     * array of the requested size.
     */
    public static final Parcelable.Creator<NUModelFootballFayeServer> CREATOR = new Parcelable.Creator<NUModelFootballFayeServer>() {
        public NUModelFootballFayeServer createFromParcel(Parcel in) {
            return new NUModelFootballFayeServer(in);
        }

        public NUModelFootballFayeServer[] newArray(int size) {
            return new NUModelFootballFayeServer[size];
        }
    };
}
