// Stand-in for the Krux (Salesforce DMP) SDK, which the registry does not serve: an audience-data service, not
// rebuilt. Page views and events are written to the device log; no segments are delivered.
package com.krux.androidsdk.aggregator;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class KruxEventAggregator {

    private static final String TAG = "Krux";

    public static void initialize(Context context, String configId, KruxSegments segmentsCallback, boolean debug) {
        Log.d(TAG, "initialize " + configId);
    }

    public static void trackPageView(String pageName, Bundle pageAttributes, Bundle userAttributes) {
        Log.d(TAG, "page view " + pageName + " " + pageAttributes + " " + userAttributes);
    }

    public static void fireEvent(String eventUid, Bundle eventAttributes) {
        Log.d(TAG, "event " + eventUid + " " + eventAttributes);
    }
}
