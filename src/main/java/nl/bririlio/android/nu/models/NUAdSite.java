/*
 * Holds an ad network site's ids, name and URL plus a map of named ad zones, and picks the ad zone
 * to show for a section. addZone fills the map, and getZone looks up a main key with an optional
 * fallback key. getZoneBySlug builds a zone key from a section's ad slug with a format string. It
 * walks up through parent sections until a zone matches, then falls back to a default section key.
 * Zone lookups in getZoneBySlug go through the site held by NUAdManager, not through this
 * instance.
 */
package nl.bririlio.android.nu.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

import nl.bririlio.android.nu.manager.NUAdManager;
import nl.bririlio.android.nu.manager.NUSectionManager;

import org.json.JSONObject;

public class NUAdSite extends NUModel {

    private int networkId;

    private String name;

    private String url;

    private int siteId;

    /**
     * Keyed by zone name; adding a zone under an existing name replaces the earlier zone.
     */
    private final HashMap<String, NUAdZone> zones = new HashMap<>();

    public NUAdSite(int networkId, String name, String url, int siteId) {
        this.networkId = networkId;
        this.name = name;
        this.url = url;
        this.siteId = siteId;
    }

    public NUAdSite(Parcel in) {
        super(in);
    }

    /**
     * Each new zone keeps a weak back-reference to this site.
     */
    public void addZone(String name, String id) {
        zones.put(name, new NUAdZone(this, name, id));
    }

    /**
     * @see #getZone(String, String)
     */
    @Deprecated
    public NUAdZone getZone(String name) {
        return zones.get(name);
    }

    /**
     * subZone is tried only when mainZone has no entry and subZone is non-null; returns null when
     * neither key matches.
     */
    public NUAdZone getZone(String mainZone, String subZone) {
        NUAdZone adZone = zones.get(mainZone);

        if (adZone == null && subZone != null) {
            adZone = zones.get(subZone);
        }

        return adZone;
    }

    public NUAdZone getZoneBySlug(NUSectionModel section, String defaultSection, String adzoneFormat) {
        if (section != null) {
            // Prefers the section registered with the section manager under the same slug, and
            // falls back to the passed object when that lookup returns null.
            NUSectionModel foundSection = NUSectionManager.getInstance().findSectionBySlug(section.getSlug());
            if (foundSection == null) {
                foundSection = section;
            }

            // For example, with format "%s_top", a section whose ad slug is "football" and parent
            // slug "sport": it tries "football_top", then "sport_top" on the parent, and stops at
            // the first match or when no parent is found.
            do {
                String id = String.format(adzoneFormat, foundSection.getAdSlug());
                // A null subZone means only the exact formatted key counts.
                NUAdZone adZone = NUAdManager.getInstance().getSite().getZone(id, null);

                if (adZone != null) {
                    return adZone;
                }

                foundSection = NUSectionManager.getInstance().findSectionBySlug(foundSection.getParentSlug());

            } while (foundSection != null);
        }

        // Reached when section is null or no ancestor matched; this lookup can still return null.
        if (defaultSection != null) {
            String id = String.format(adzoneFormat, defaultSection);
            return NUAdManager.getInstance().getSite().getZone(id, null);
        }

        return null;
    }

    public int getNetworkId() {
        return networkId;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getSiteId() {
        return siteId;
    }

    @Override
    protected void parseJson(JSONObject json) {

    }

    /**
     * This method has not been implemented yet.
     */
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

    }

    public static final Parcelable.Creator<NUAdSite> CREATOR
        = new Parcelable.Creator<NUAdSite>() {
        public NUAdSite createFromParcel(Parcel in) {
            return new NUAdSite(in);
        }

        public NUAdSite[] newArray(int size) {
            return new NUAdSite[size];
        }
    };
}
