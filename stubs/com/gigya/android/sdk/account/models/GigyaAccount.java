// Stand-in for the Gigya (SAP Customer Data Cloud) Android SDK, which the registry does not serve: the account.
package com.gigya.android.sdk.account.models;

public class GigyaAccount {
    /**
     * Nothing in this stub fills these fields, so each getter gives null, or 0 for the timestamp.
     */
    private Profile profile;
    private String UID;
    private String UIDSignature;
    private long signatureTimestamp;

    public Profile getProfile() {
        return profile;
    }

    public String getUID() {
        return UID;
    }

    public String getUIDSignature() {
        return UIDSignature;
    }

    public long getSignatureTimestamp() {
        return signatureTimestamp;
    }

    public static class Profile {
        private String email;
        private String firstName;
        private String lastName;
        private String thumbnailURL;

        public String getEmail() {
            return email;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getThumbnailURL() {
            return thumbnailURL;
        }
    }
}
