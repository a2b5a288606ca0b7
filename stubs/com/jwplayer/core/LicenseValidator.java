// Stand-in for the JW Player SDK, which the registry does not serve: checks that a licence key was set for the app.
package com.jwplayer.core;

import android.content.Context;
import android.text.TextUtils;
import com.jwplayer.pub.api.license.LicenseUtil;

public class LicenseValidator {
    private final Context context;
    private final LicenseUtil licenseUtil;

    public LicenseValidator(Context context, Object webView, Object loadState, Object mediaState, Object environment,
                            LicenseUtil licenseUtil, Object licenseDecoder, Object licenseKeyParser, Object licenseJsonHelper) {
        this.context = context;
        this.licenseUtil = licenseUtil;
    }

    public boolean isLicenseValid() {
        return !TextUtils.isEmpty(licenseUtil.getLicenseKey(context));
    }
}
