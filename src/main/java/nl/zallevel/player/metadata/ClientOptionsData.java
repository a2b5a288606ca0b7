/*
 * Carries four strings as plain fields with getters and setters: a base URL, an app token, an
 * owner UID and a user token. Metadata keeps one instance through setClientOptions, and each field
 * stays null until its setter is called.
 */
package nl.zallevel.player.metadata;

/**
 * Holder class for client options data.
 */
public class ClientOptionsData {

    private String _baseURL;
    private String _appToken;
    private String _ownerUID;
    private String _userToken;
    

    public String getAppToken() {
        return _appToken;
    }

    public void setAppToken(String appToken) {
        _appToken = appToken;
    }

    public String getBaseURL() {
        return _baseURL;
    }

    public void setBaseURL(String baseURL) {
        _baseURL = baseURL;
    }

    public String getOwnerUID() {
        return _ownerUID;
    }

    public void setOwnerUID(String ownerUID) {
        _ownerUID = ownerUID;
    }

    public String getUserToken() {
        return _userToken;
    }

    public void setUserToken(String userToken) {
        this._userToken = userToken;
    }
}
