/*
 * Shared base for the single-tag add and remove calls: appends the segments tags and the tag name
 * to the base URI, with Uri.Builder encoding the name as a path segment.
 */
package com.zallavex.spns.client.android;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;

abstract class SPNSTagEditApiCall extends SPNSApiCall<Void> {

    @NonNull
    private final String tag;

    SPNSTagEditApiCall(@NonNull Context context, @NonNull SPNSPreferences preferences, @NonNull String tag)
            throws SPNSConfigurationException {
        super(context, preferences);

        this.tag = tag;
    }

    @Override
    protected void buildUri(@NonNull Uri.Builder builder) {
        super.buildUri(builder);

        builder.appendPath("tags");
        builder.appendPath(this.tag);
    }

    @Override
    protected boolean shouldSetDirtyDataFlag() {
        return true;
    }

    /**
     * Success leaves the dirty flag set, unlike the full sync, which clears it.
     */
    @Override
    protected boolean shouldClearDirtyDataFlagOnSuccess() {
        return false;
    }

}
