/*
 * An ad zone's name and id, tied to its owning NUAdSite through a weak reference, with an optional
 * NUAdSize. The Parcel form writes the site, name and id in that order. Size is not written, so a
 * zone rebuilt from a parcel has a null size.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class NUAdZone extends NUModel {

    private final String name;

    private final String zoneId;

    /**
     * Weak, so a zone does not keep its site alive; getSite returns null once the site has been
     * collected.
     */
    private final WeakReference<NUAdSite> site;

    private NUAdSize size;

    public NUAdZone(NUAdSite site, String name, String zoneId) {
        this(site, name, zoneId, null);
    }

    public NUAdZone(NUAdSite site, String name, String zoneId, NUAdSize size) {
        this.site = new WeakReference<NUAdSite>(site);

        this.name = name;
        this.zoneId = zoneId;
        this.size = size;
    }

    public NUAdZone(Parcel in) {
        super(in);
        // Read order must match writeToParcel: site, then name, then zone id.
        this.site = new WeakReference<NUAdSite>((NUAdSite) in.readParcelable(getClass().getClassLoader()));
        this.name = in.readString();
        this.zoneId = in.readString();
    }

    @Override
    protected void parseJson(JSONObject json) {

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
    public void writeToParcel(Parcel out, int flags) {
        // getSite may return null here if the site has already been collected.
        out.writeParcelable(getSite(), flags);
        out.writeString(getName());
        out.writeString(getZoneId());
    }

    public static final Parcelable.Creator<NUAdZone> CREATOR
        = new Parcelable.Creator<NUAdZone>() {
        public NUAdZone createFromParcel(Parcel in) {
            return new NUAdZone(in);
        }

        public NUAdZone[] newArray(int size) {
            return new NUAdZone[size];
        }
    };

    /**
     * Can return null after the owning site has been garbage collected.
     */
    public NUAdSite getSite() {
        return site.get();
    }

    public String getName() {
        return name;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setSize(NUAdSize size) {
        this.size = size;
    }

    public NUAdSize getSize() {
        return size;
    }
}
