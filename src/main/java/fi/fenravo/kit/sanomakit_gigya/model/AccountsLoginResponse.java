/*
 * Holds the account fields of a login: the user id, its signature and signature timestamp, and a
 * nested profile with an email and a thumbnail URL. getThumbnailURL reaches into the profile for
 * callers that only need the picture.
 */
package fi.fenravo.kit.sanomakit_gigya.model;

/**
 * The Gigya account that a login returns, as GigyaLoginManager maps it from the account JSON.
 */
public class AccountsLoginResponse {

    private String UID;
    private String UIDSignature;
    private String signatureTimestamp;
    private Profile profile;

    public String getUID() {
        return UID;
    }

    public String getUIDSignature() {
        return UIDSignature;
    }

    public String getSignatureTimestamp() {
        return signatureTimestamp;
    }

    public Profile getProfile() {
        return profile;
    }

    /**
     * Returns null when there is no profile, so callers need not check the profile first.
     */
    public String getThumbnailURL() {
        return profile != null ? profile.getThumbnailURL() : null;
    }

    public static class Profile {

        private String email;
        private String thumbnailURL;

        public String getEmail() {
            return email;
        }

        public String getThumbnailURL() {
            return thumbnailURL;
        }
    }
}
