/*
 * Maps each starting-screen constant to the fixed string id of a Gigya screen, which callers read
 * through getScreenName when choosing where a flow begins.
 */
package fi.fenravo.kit.sanomakit_gigya.model;

/**
 * Gigya screen lookup references for starting scene selection with enum lookup table
 */
public enum StartScreen {
    COMPLETE_REGISTRATION("gigya-complete-registration-screen"),
    EMAIL_VERIFICATION("gigya-email-verification-screen"),
    VERIFICATION_PENDING("gigya-verification-pending-screen"),
    FORGOT_PASSWORD("gigya-forgot-password-screen"),
    FORGOT_PASSWORD_SUCCESS("gigya-forgot-password-success-screen"),
    LOGIN("gigya-login-screen"),
    PASSWORD_CHANGE_REQUIRED("gigya-password-change-required-screen"),
    REGISTRATION("gigya-register-screen"),
    TFA_REGISTRATION("gigya-tfa-registration-screen"),
    TFA_VERIFICATION("gigya-tfa-verification-screen"),
    VERIFICATION_SENT("gigya-verification-sent-screen"),
    LINK_ACCOUNT("gigya-link-account-screen"),
    UPDATE_PROFILE("gigya-update-profile-screen"),
    TFA_EDIT("gigya-tfa-edit-screen"),
    CHANGE_PASSWORD("gigya-change-password-screen"),
    REAUTHENTICATION("gigya-reauthentication-screen"),
    RECENT_LOGIN("gigya-recent-login-screen"),
    THANK_YOU("gigya-thankyou-screen");

    /**
     * Set once by the constructor, so each constant keeps the string it was declared with for the
     * life of the program.
     */
    private String screenName;

    StartScreen(String name) {
        this.screenName = name;
    }

    public String getScreenName() {
        return this.screenName;
    }
}
