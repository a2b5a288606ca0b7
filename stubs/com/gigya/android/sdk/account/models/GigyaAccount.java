// Stand-in for the Gigya (SAP Customer Data Cloud) Android SDK, which the registry does not serve: the account.
package com.gigya.android.sdk.account.models;

public class GigyaAccount {
    private Profile profile;

    public Profile getProfile() {
        return profile;
    }

    public static class Profile {
        private String email;
        private String firstName;
        private String lastName;

        public String getEmail() {
            return email;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }
    }
}
