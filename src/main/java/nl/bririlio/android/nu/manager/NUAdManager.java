package nl.bririlio.android.nu.manager;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.models.NUAdSite;

/**
 * Singleton that loads the ad site from the bundled asset file and holds the advertising ID.
 */
public class NUAdManager {
    private static NUAdManager sharedInstance = null;
    /**
     * Volatile so that a read on any thread sees the values set in onPostExecute.
     */
    static volatile String advertisingID = null;
    static volatile boolean       limitAdTrackingEnabled = false;

    private NUAdSite site = null;

    public final static String DEFAULT_PHONE_SITE  = "nu.nl - android app 2";
    public final static String DEFAULT_TABLET_SITE = "NU.nl Android Tablet app 1";

    public static synchronized NUAdManager getInstance()  {
        if (sharedInstance == null) {
            sharedInstance = new NUAdManager();
        }

        return sharedInstance;
    }

    /**
     * AdvertisingIdClient must not be queried on the main thread, so the lookup runs in a
     * background task; until it finishes, advertisingID stays null.
     */
    public NUAdManager() {
        new AsyncTask<Void, Void, AdvertisingIdClient.Info>() {
            @Override
            protected AdvertisingIdClient.Info doInBackground(Void... voids) {
                return getAdvertiserIdClientInfo();
            }

            @Override
            protected void onPostExecute(AdvertisingIdClient.Info adInfo) {
                // Null when Play Services could not be reached; the fields then keep their earlier
                // values.
                if (adInfo != null) {
                    advertisingID = adInfo.getId();
                    limitAdTrackingEnabled = adInfo.isLimitAdTrackingEnabled();
                }
            }
        }.execute();
    }

    /**
     * Loads the site for the specified name. If the site is not found, the method returns silently and the site will become null.
     *
     * @param context Context used to access the asset catalog.
     * @param name Name of the Ad site to configure. The value is case-insensitive.
     *
     * @see nl.bririlio.android.nu.models.NUAdSite
     */
    public void loadSiteWithName(final Context context, final String name) {
        // A null context leaves the current site unchanged.
        if (context != null) {
            BufferedReader reader = null;
            NUAdSite       builder = null;
            try {
                // This file (AdZones.csv) is a dump of the adzones per site.
                //
                reader = new BufferedReader(new InputStreamReader(context.getAssets().open("adzones.csv")));
                String line;

                while ((line =  reader.readLine()) != null) {
                    String[] tupels = line.split(";");
                    // Rows with fewer than 7 ';'-separated fields are skipped; fields 1 to 6 are
                    // network ID, site name, URL, site ID, zone name and zone round.
                    if (tupels.length >= 7) {
                        String  siteName = tupels[2];
                        if (name.equalsIgnoreCase(siteName)) {
                            // The first matching row defines the site; later matching rows only
                            // add zones to it.
                            if (builder == null) {
                                // An empty numeric field becomes 0; a non-numeric one throws
                                // NumberFormatException, which the IOException handler does not
                                // catch.
                                int networkID = "".equals(tupels[1]) ? 0 : Integer.parseInt(tupels[1]);
                                String  siteURL = tupels[3];
                                int siteID = "".equals(tupels[4]) ? 0 : Integer.parseInt(tupels[4]);
                                builder = new NUAdSite(networkID, siteName, siteURL, siteID);
                            }

                            String  zoneName = tupels[5];
                            String  zoneRound = "".equals(tupels[6]) ? "0" : tupels[6];
                            builder.addZone(zoneName, zoneRound);
                        }
                    }
                }
            }
            catch (IOException ex) {
                ex.printStackTrace();
            }
            finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }

            // Assigned even when null, so a name with no rows clears any previously loaded site.
            site = builder;
        }
    }

    final AdvertisingIdClient.Info getAdvertiserIdClientInfo() {
        AdvertisingIdClient.Info adInfo = null;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(NUApplication.getAppContext());
        }
        catch (IOException e) {
            // Error connecting to Google Play Services; null is returned.
        }
        catch (GooglePlayServicesRepairableException e) {
            // Error connecting to Google Play Services; null is returned.
        }
        catch (GooglePlayServicesNotAvailableException e) {
            // Google Play Services not available; null is returned.
        }

        return adInfo;
    }

    /**
     *
     * @return The current site.
     * @see #loadSiteWithName(Context, String)
     */
    public NUAdSite getSite() {
        return site;
    }

    /**
    * Atomicly retrieve the AdId out of a information object from Google Play Services
    * Will be 'null' if the user disabled advertisement tracing, or
    * the advertising ID has not been retrieved yet.
    */
    public synchronized String getAccessibleAdvertisingID() {
        String advertisingID = NUAdManager.advertisingID;
        boolean enabled      = limitAdTrackingEnabled;

        // Null while the ID has not arrived yet, or when the user limits ad tracking.
        return (advertisingID == null || enabled == true) ? null : advertisingID;
    }
}
