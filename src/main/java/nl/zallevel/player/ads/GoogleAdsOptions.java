/*
 * Holds the settings a tag URL generator reads: ad unit, language, referrer URL and extra query
 * parameters, each of which may be null.
 */
package nl.zallevel.player.ads;

import java.util.HashMap;
import java.util.Map;

public class GoogleAdsOptions {

    private String _adUnit;

    private String _language;

    private String _referrerUrl;

    private Map<String, String> _additionalParameters;

    public String getAdUnit() {
        return _adUnit;
    }

    public void setAdUnit(String adUnit) {
        this._adUnit = adUnit;
    }

    public String getLanguage() {
        return _language;
    }

    public void setLanguage(String language) {
        this._language = language;
    }

    /**
     * Creates the map on first access, so callers can put entries into the returned map directly.
     */
    public Map<String, String> getAdditionalParameters() {
        if (_additionalParameters == null) {
            _additionalParameters = new HashMap<>();
        }
        return _additionalParameters;
    }

    public void setReferrerUrl(String referrerUrl) {
        _referrerUrl = referrerUrl;
    }

    public String getReferrerUrl() {
        return _referrerUrl;
    }

    /**
     * Checks the field without creating the map; it is true only when at least one entry exists.
     */
    public boolean hasAdditionalParameters() {
        return _additionalParameters != null && _additionalParameters.size() > 0;
    }
}
